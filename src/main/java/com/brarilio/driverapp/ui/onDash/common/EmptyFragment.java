/*
 * Shows a blank placeholder layout and resets the host toolbar to the app name with an empty
 * subtitle. The reset happens in onResume rather than onCreateView, so it is applied again each
 * time the fragment comes back to the foreground.
 */
package com.brarilio.driverapp.ui.onDash.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;

public class EmptyFragment extends BaseDasherFragment {

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBarTitle();
    }


    /**
     * Does nothing when the host is not an AbstractToolbarActivity or has no support action bar,
     * so the fragment works in any activity.
     */
    private void updateActionBarTitle() {

        FragmentActivity activity = getActivity();
        if (activity instanceof AbstractToolbarActivity) {
            ActionBar bar = ((AbstractToolbarActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setTitle(R.string.app_name);
                // An empty string clears whatever subtitle was already set on the bar.
                bar.setSubtitle("");
            }
        }
    }
}
