/*
 * RecyclerView holder that binds the submitButton child of its item view on construction and
 * exposes it through getmSubmitButton.
 */
package com.brarilio.driverapp.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class SubmitButtonViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.submitButton)
    Button submitButton;

    public SubmitButtonViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor makes the button available as soon as the holder exists.
        ButterKnife.bind(this, itemView);
    }

    public Button getmSubmitButton() {
        return submitButton;
    }
}
