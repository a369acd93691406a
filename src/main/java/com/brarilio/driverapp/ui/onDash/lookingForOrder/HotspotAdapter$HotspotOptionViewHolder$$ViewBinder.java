/*
 * Binds the four views of a hotspot row to the view holder's fields. bind looks up each id in
 * source, fails through findRequiredView if one is missing, and casts the view to the field's
 * type, naming the field in any error. unbind clears the same four fields so the holder no longer
 * references the row's views.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class HotspotAdapter$HotspotOptionViewHolder$$ViewBinder<T extends HotspotAdapter.HotspotOptionViewHolder>
  implements ButterKnife.ViewBinder<T> {
  public HotspotAdapter$HotspotOptionViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hotspot_name, "field \'hotspotName\'");
    target.hotspotName = (TextView) finder.castView(view, R.id.hotspot_name, "field \'hotspotName\'");
    view = finder.findRequiredView(source, R.id.hotspot_distance, "field \'hotspotDistance\'");
    target.hotspotDistance = (TextView) finder.castView(view, R.id.hotspot_distance, "field \'hotspotDistance\'");
    view = finder.findRequiredView(source, R.id.hotspot_sequence, "field \'hotspotSequence\'");
    // The row layout must contain a HotspotSequenceView under hotspot_sequence, or this cast fails
    // when the row is bound.
    target.hotspotSequence = (HotspotSequenceView) finder.castView(view, R.id.hotspot_sequence, "field \'hotspotSequence\'");
    view = finder.findRequiredView(source, R.id.hotspot_selection_container, "field \'hotspotSelectionContainer\'");
    target.hotspotSelectionContainer = (ViewGroup) finder.castView(view, R.id.hotspot_selection_container, "field \'hotspotSelectionContainer\'");
  }

  @Override
  public void unbind(T target) {
    target.hotspotName = null;
    target.hotspotDistance = null;
    target.hotspotSequence = null;
    target.hotspotSelectionContainer = null;
  }
}
