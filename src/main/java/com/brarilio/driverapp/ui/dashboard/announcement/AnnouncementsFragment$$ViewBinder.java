/*
 * Connects the announcements fragment's RecyclerView field to the view in its layout through
 * ButterKnife. bind looks the view up and casts it, and unbind clears the field again.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AnnouncementsFragment$$ViewBinder<T extends com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no
    // fragment_container view, so a missing or renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentContainer = null;
  }
}
