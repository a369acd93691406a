/*
 * RecyclerView holder that keeps only its item view and exposes it through getView.
 */
package com.brarilio.driverapp.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }

}
