/*
 * Connects the views of an AbstractToolbarActivity screen to its fields, then clears them again.
 * bind looks up each id in source through the finder and casts the view to the field's type.
 * unbind sets the same five fields back to null, so the activity no longer holds those views.
 */
package com.brarilio.driverapp.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class AbstractToolbarActivity$$ViewBinder<T extends AbstractToolbarActivity>
                                    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The fragment frame is looked up as optional, so a layout without R.id.fragment leaves the
    // field null instead of failing. The other four views use findRequiredView, which fails with
    // the given field description when the id is missing.
    target.fragment = (FrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.fragment, null),
                                      R.id.fragment, "field 'fragment'");
    // The toolbar id is read from a different resource class than the other four views.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, com.grab.food.dax.R.id.toolbar,
                                                                              "field 'toolbar'"),
                                     com.grab.food.dax.R.id.toolbar, "field 'toolbar'");
    target.container = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.container,
                                                                                  "field 'container'"),
                                       R.id.container, "field 'container'");
    target.progressContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.progress_container,
                                                                       "field 'progressContainer'"),
                                               R.id.progress_container, "field 'progressContainer'");
    target.progressMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress_message,
                                                                     "field 'progressMessage'"),
                                             R.id.progress_message, "field 'progressMessage'");
  }

  @Override
  public void unbind(T target) {
    target.fragment = null;
    target.toolbar = null;
    target.container = null;
    target.progressContainer = null;
    target.progressMessage = null;
  }
}
