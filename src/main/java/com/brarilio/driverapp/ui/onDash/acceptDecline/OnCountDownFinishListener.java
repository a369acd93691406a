/*
 * Callback a countdown calls when it finishes, such as the accept timer running out.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

public interface OnCountDownFinishListener {
    void onCountDownFinish();
}
