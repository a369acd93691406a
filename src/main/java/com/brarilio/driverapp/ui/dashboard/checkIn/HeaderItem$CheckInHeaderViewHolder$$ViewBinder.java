/*
 * Binds the single title TextView of a HeaderItem holder by its resource ID, failing if the view
 * is missing or is not a TextView, and sets the field back to null on unbind.
 */
package com.brarilio.driverapp.ui.dashboard.checkIn;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HeaderItem$CheckInHeaderViewHolder$$ViewBinder<T extends HeaderItem.CheckInHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'"), R.id.tv_title, "field 'titleTextView'");
    }

    @Override
    public void unbind(T target) {
        target.titleTextView = null;
    }
}
