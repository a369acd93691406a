/*
 * Connects the hot spot dialog's views to its fields and handlers. bind looks up the three text
 * views and the navigation container by id, failing with the given description if one is absent.
 * It also attaches debounced click listeners that forward to the dialog's navigation and skip
 * handlers. unbind clears the four view fields but leaves the listeners on the views.
 */
package com.brarilio.driverapp.ui.onDash.goToHotSpot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brarilio.driverapp.R;

public class GoToHotSpotDialog$$ViewBinder<T extends GoToHotSpotDialog>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.hotSpotName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.hot_spot_name, "field 'hotSpotName'"), R.id.hot_spot_name, "field 'hotSpotName'"));
    target.hotSpotOrders = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.hot_spot_orders, "field 'hotSpotOrders'"), R.id.hot_spot_orders, "field 'hotSpotOrders'"));
    target.hotSpotDistance = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.hot_spot_distance, "field 'hotSpotDistance'"), R.id.hot_spot_distance, "field 'hotSpotDistance'"));
    // The lookup is kept in a local because the same view is both cast into startNavigationButton
    // and given the navigation click listener.
    View view = (View)finder.findRequiredView(source, R.id.start_navigation_button, "field 'startNavigationButton' and method 'onNavigationButtonClicked'");
    target.startNavigationButton = ((FrameLayout)finder.castView(view, R.id.start_navigation_button, "field 'startNavigationButton'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onNavigationButtonClicked();
      }
    });
    ((View)finder.findRequiredView(source, R.id.skip_button, "method 'onSkipClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    // The skip button is not stored in a field, so there is nothing to clear for it here.
    target.hotSpotName = null;
    target.hotSpotOrders = null;
    target.hotSpotDistance = null;
    target.startNavigationButton = null;
  }
}
