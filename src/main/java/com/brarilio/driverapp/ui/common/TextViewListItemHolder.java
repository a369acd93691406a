/*
 * RecyclerView holder that binds one TextView from its item view; its two update overloads put
 * plain text or styled Spanned text into it.
 */
package com.brarilio.driverapp.ui.common;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.grab.food.dax.R;

public class TextViewListItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.text_view)
    TextView textView;

    public TextViewListItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void update(String text) {
        textView.setText(text);
    }

    /**
     * The Spanned overload keeps the text's spans, such as styling, when it is displayed.
     */
    public void update(Spanned text) {
        textView.setText(text);
    }
}
