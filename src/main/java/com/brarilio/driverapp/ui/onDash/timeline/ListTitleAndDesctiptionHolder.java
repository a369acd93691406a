/*
 * Shows a title and a description in the two text views of a list row. update sets both texts on
 * every call and changes nothing else about the row.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class ListTitleAndDesctiptionHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.primary_text)
    TextView title;

    @Bind(R.id.secondary_text)
    TextView description;

    public ListTitleAndDesctiptionHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void update(String title, String description) {
        this.title.setText(title);
        this.description.setText(description);
    }
}
