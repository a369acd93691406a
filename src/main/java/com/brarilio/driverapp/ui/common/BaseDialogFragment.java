package com.brarilio.driverapp.ui.common;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialog fragments, shown through the support fragment manager.
 */
public class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
    }
}
