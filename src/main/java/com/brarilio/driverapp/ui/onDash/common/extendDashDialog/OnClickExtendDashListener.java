/*
 * Callback for a tap that asks to extend the given dash.
 */
package com.brarilio.driverapp.ui.onDash.common.extendDashDialog;

import com.brarilio.driverapp.models.Shift;

public interface OnClickExtendDashListener {
    void onClickExtendDash(Shift dash);
}
