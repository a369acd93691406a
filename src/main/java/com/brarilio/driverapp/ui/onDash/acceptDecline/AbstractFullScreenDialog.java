/*
 * Base for dialog fragments shown as a full-screen window with no title. Each subclass gets a
 * dialog built with the full-screen theme, with the title feature removed and the window set to
 * fill its parent in both directions.
 */
package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.Window;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.BaseDialogFragment;

public abstract class AbstractFullScreenDialog extends BaseDialogFragment {
    public AbstractFullScreenDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.AppTheme_Dialog_FullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
