/*
 * Checked exception that carries only a message, passed on to Exception.
 */
package com.brarilio.driverapp.ui.directDeposit.errors;

public class UploadPhotoException extends Exception {
  public UploadPhotoException(String message) {
    super(message);
  }
}
