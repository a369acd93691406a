/*
 * Binds the announcement dialog's date, title, image and body views into the fragment's fields by
 * id, requiring each id and casting each view to its field type. unbind sets those four fields
 * back to null, so the fragment stops referring to views from that layout.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AnnouncementDialog$$ViewBinder<T extends AnnouncementDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.announcement_creation_date, "field 'creationDateView'");
    target.creationDateView = finder.castView(view, R.id.announcement_creation_date, "field 'creationDateView'");
    view = finder.findRequiredView(source, R.id.announcement_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.announcement_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.announcement_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.announcement_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.announcement_body, "field 'bodyView'");
    target.bodyView = finder.castView(view, R.id.announcement_body, "field 'bodyView'");
  }

  @Override public void unbind(T target) {
    target.creationDateView = null;
    target.titleView = null;
    target.imageView = null;
    target.bodyView = null;
  }
}
