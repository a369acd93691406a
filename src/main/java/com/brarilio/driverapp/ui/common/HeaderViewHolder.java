/*
 * A recycler view holder for one text header: the constructor binds the header TextView from the
 * item view, and setHeader writes a string into it.
 */
package com.brarilio.driverapp.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.header) TextView header;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setHeader(String header) {
        this.header.setText(header);
    }
}
