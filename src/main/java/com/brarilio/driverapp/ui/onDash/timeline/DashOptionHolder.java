/*
 * Holds one option row and fills it from plain values: an icon resource, a title, an optional
 * subtitle and a click action chosen by the caller.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashOptionHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.option_symbol)
    ImageView optionSymbol;

    @Bind(R.id.option_title)
    TextView optionTitle;

    @Bind(R.id.option_subtitle)
    TextView optionSubtitle;

    public DashOptionHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void update(String title, String subtitle, int symbolResourceId, View.OnClickListener clickListener) {
        optionSymbol.setImageResource(symbolResourceId);
        optionTitle.setText(title);
        // A null subtitle hides the line with GONE so the row collapses; any non-null subtitle
        // keeps it visible.
        optionSubtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        optionSubtitle.setText(subtitle);
        // Setting the listener on every update replaces the one left from the row's previous use.
        itemView.setOnClickListener(clickListener);
    }
}
