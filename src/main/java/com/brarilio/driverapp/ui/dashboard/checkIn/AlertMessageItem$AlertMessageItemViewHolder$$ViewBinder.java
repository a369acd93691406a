/*
 * Fills the holder's two text fields from the item view by id and clears them again on unbind.
 * findRequiredView fails with the field name in its message if either id is missing from the
 * inflated layout.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AlertMessageItem$AlertMessageItemViewHolder$$ViewBinder<T extends AlertMessageItem.AlertMessageItemViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleTextView,
                "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'");
        target.messageTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.messageTextView,
                "field 'messageTextView'"), R.id.messageTextView, "field 'messageTextView'");
    }

    @Override
    public void unbind(T target) {
        target.titleTextView = null;
        target.messageTextView = null;
    }
}
