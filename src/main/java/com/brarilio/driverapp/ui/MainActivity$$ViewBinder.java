/*
 * Binds the drawer layout and navigation view into the activity's fields after the parent binder
 * has bound its own views, and clears both on unbind. If either id is absent, findRequiredView
 * throws, and the message names the quoted field.
 */
package com.brarilio.driverapp.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends AbstractToolbarActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
  }

  /**
   * The parent's unbind runs first, and then the two fields bound here are nulled so the activity
   * no longer holds these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.drawer = null;
    target.navigationView = null;
  }
}
