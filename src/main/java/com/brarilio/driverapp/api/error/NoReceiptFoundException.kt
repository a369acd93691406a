/*
 * Exception with a fixed message saying a delivery has no receipt.
 */
package com.brarilio.driverapp.api.error

class NoReceiptFoundException : Exception("No Receipt found for this delivery")
