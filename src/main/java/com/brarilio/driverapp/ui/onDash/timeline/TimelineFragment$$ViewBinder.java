/*
 * Butter Knife binder that looks up the view with id fragment_container in the given source, casts
 * it to RecyclerView and stores it in timelineRecycler; unbind clears that field again.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class TimelineFragment$$ViewBinder<T extends TimelineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'timelineRecycler'");
    target.timelineRecycler = (RecyclerView) finder.castView(view, R.id.fragment_container, "field 'timelineRecycler'");
  }

  @Override public void unbind(T target) {
    target.timelineRecycler = null;
  }
}
