/*
 * Connects the hotspot screen's fragment to the views of its inflated layout. bind looks up ten
 * views by id and stores each one in the matching fragment field, and unbind sets those same
 * fields back to null. bind must run after the layout is inflated, because every lookup is
 * required and fails when a view is missing.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.view.View;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class LookingForOrdersFragment$$ViewBinder<T extends LookingForOrdersFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view. The field name in each message shows which field lacked its
   * view when a lookup fails. The default_hotspot_description view is stored in the field named
   * getDefaultHotspotDescription.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.navigation_button, "field 'navigationButton'");
    target.navigationButton = finder.castView(view, R.id.navigation_button, "field 'navigationButton'");
    view = finder.findRequiredView(source, R.id.footer_container, "field 'footerContainer'");
    target.footerContainer = finder.castView(view, R.id.footer_container, "field 'footerContainer'");
    view = finder.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
    target.mapContainer = finder.castView(view, R.id.map_container, "field 'mapContainer'");
    view = finder.findRequiredView(source, R.id.selected_hotspot_container, "field 'selectedHotspot'");
    target.selectedHotspot = finder.castView(view, R.id.selected_hotspot_container, "field 'selectedHotspot'");
    view = finder.findRequiredView(source, R.id.default_hotspot_name, "field 'defaultHotspotName'");
    target.defaultHotspotName = finder.castView(view, R.id.default_hotspot_name, "field 'defaultHotspotName'");
    view = finder.findRequiredView(source, R.id.default_hotspot_description, "field 'getDefaultHotspotDescription'");
    target.getDefaultHotspotDescription = finder.castView(view, R.id.default_hotspot_description, "field 'getDefaultHotspotDescription'");
    view = finder.findRequiredView(source, R.id.hotspot_container, "field 'hotspotContainer'");
    target.hotspotContainer = finder.castView(view, R.id.hotspot_container, "field 'hotspotContainer'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.running_total_pay, "field 'runningTotalPayTextView'");
    target.runningTotalPayTextView = finder.castView(view, R.id.running_total_pay, "field 'runningTotalPayTextView'");
  }

  /**
   * Clearing every field drops the view references, so the fragment holds no views after its
   * layout is torn down. Any use of these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.fragmentContainer = null;
    target.navigationButton = null;
    target.footerContainer = null;
    target.mapContainer = null;
    target.selectedHotspot = null;
    target.defaultHotspotName = null;
    target.getDefaultHotspotDescription = null;
    target.hotspotContainer = null;
    target.progressBar = null;
    target.runningTotalPayTextView = null;
  }
}
