/*
 * Connects the fragment to its inflated layout. It looks up each required view by id, casts it
 * into the fragment's field, and attaches debouncing listeners that call the fragment's click
 * methods. unbind clears the three view fields but does not remove the listeners from the views.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class DriveIntroFragment$$ViewBinder<T extends DriveIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.faq_questions, "field 'faqSectionLayout'");
    target.faqSectionLayout = finder.castView(view, R.id.faq_questions, "field 'faqSectionLayout'");
    // findRequiredView throws if the id is absent from the layout, and the message string names
    // what the lookup was for.
    view = finder.findRequiredView(source, R.id.get_supplied_button, "field 'getSuppliedButton' and method 'onClockGetSupplied'");
    target.getSuppliedButton = finder.castView(view, R.id.get_supplied_button, "field 'getSuppliedButton'");
    // The listener goes on the same view just stored in getSuppliedButton. Debouncing suppresses
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClockGetSupplied();
      }
    });
    // The video holder is looked up only to attach its click listener, so there is no field for
    // unbind to clear.
    view = finder.findRequiredView(source, R.id.drive_video_view_holder, "method 'onClickDriveVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickDriveVideo();
      }
    });
  }

  @Override public void unbind(T target) {
    target.scrollView = null;
    target.faqSectionLayout = null;
    target.getSuppliedButton = null;
  }
}
