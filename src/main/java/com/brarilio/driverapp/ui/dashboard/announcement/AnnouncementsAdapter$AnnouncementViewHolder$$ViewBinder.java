/*
 * Binds an announcement row's container, icon, title and date views into the holder's fields by
 * id, and fails if any id is missing; unbind sets all four back to null. The container is cast to
 * the holder's ViewGroup field, so castView fails if the layout's announcement_container is not a
 * ViewGroup. The title lookup uses the same announcement_title id as the dialog layout, but each
 * lookup searches only within the source passed to bind.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AnnouncementsAdapter$AnnouncementViewHolder$$ViewBinder<T extends AnnouncementsAdapter.AnnouncementViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.announcement_container, "field 'announcementContainer'");
    target.announcementContainer = finder.castView(view, R.id.announcement_container, "field 'announcementContainer'");
    view = finder.findRequiredView(source, R.id.announcement_icon, "field 'announcementIcon'");
    target.announcementIcon = finder.castView(view, R.id.announcement_icon, "field 'announcementIcon'");
    view = finder.findRequiredView(source, R.id.announcement_title, "field 'announcementTitle'");
    target.announcementTitle = finder.castView(view, R.id.announcement_title, "field 'announcementTitle'");
    view = finder.findRequiredView(source, R.id.announcement_date, "field 'announcementDate'");
    target.announcementDate = finder.castView(view, R.id.announcement_date, "field 'announcementDate'");
  }

  @Override public void unbind(T target) {
    target.announcementContainer = null;
    target.announcementIcon = null;
    target.announcementTitle = null;
    target.announcementDate = null;
  }
}
