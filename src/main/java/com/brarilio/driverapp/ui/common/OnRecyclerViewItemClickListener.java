/*
 * Single-method callback reporting a clicked item's view, its position and a cardinality string.
 */
package com.brarilio.driverapp.ui.common;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int position, String cardinality);
}
