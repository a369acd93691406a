/*
 * Shows a dialog for taking an order back to its merchant. It loads the active task whose id is in
 * the arguments and fills in the pickup location name and address. It wires a button that opens a
 * map app at that address, and embeds a map fragment with the pickup point plus the driver's last
 * known location when there is one. newInstance puts the task id into the arguments before
 * onCreateView reads it. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.MapLauncher;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.common.NavigationButton;
import com.brarilio.driverapp.ui.onDash.common.map.OnADashMapWrapperFragment;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderToMerchantDialog extends BaseSelfHelpDialog {

    /**
     * Only the task id travels in the arguments; the task itself is looked up again each time the
     * view is created.
     */
    public static ReturnOrderToMerchantDialog newInstance(final Task task) {
        final Bundle args = new Bundle();
        final ReturnOrderToMerchantDialog fragment = new ReturnOrderToMerchantDialog();

        args.putLong("EXTRA_TASK_ID", task.getId());

        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.return_order_restaurant_name) TextView       resName;
    @Bind(R.id.return_order_restaurant_address) TextView    resAddress;
    @Bind(R.id.return_order_navigation_button) NavigationButton navigationButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View baseLayout = inflater.inflate(R.layout.fragment_inactive_task, container, false);

        // A missing argument yields -1, which is passed to the lookup like any other id.
        final long taskId = getArguments().getLong("EXTRA_TASK_ID", -1);
        task = taskManager.getActiveTask(taskId);

        // Without a task, delivery or restaurant, the placeholder layout is returned and nothing
        // below runs, so the bound fields stay null and no map is added.
        if (task == null || task.getDelivery() == null || task.getDelivery().restaurant == null)
            return baseLayout;

        // The no-title feature is requested here, before the dialog's content is set, because a
        // window accepts feature requests only until then.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);

        final View view = inflater.inflate(R.layout.dialog_return_order_to_merchant, container, false);

        ButterKnife.bind(this, view);

        final Delivery delivery = task.getDelivery();
        final DeliveryAddress address = delivery.pickupAddress;

        resName.setText(delivery.getPickupLocationName());
        resAddress.setText(address.getPrintableAddress());

        // The coordinates and short name are read from the address on each tap, not when the
        // listener is set.
        final MapLauncher mapLauncher = new MapLauncher(getActivity());
        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapLauncher.openMapForLocation(address.getLatitude(), address.getLongitude(),
                        address.getShortname());
            }
        });

        setMap(address);

        return view;
    }

    /**
     * Builds the points for the embedded map: the last known location first when one is available,
     * then the given address, which is always added, so the list holds one or two entries.
     */
    private void setMap(DeliveryAddress address) {
        List<OnADashLatLng> looseOnADashLatLngs = new ArrayList<>();

        Location currentLocation = locationTracker.getLastKnownLocation();
        if (currentLocation != null) {
            looseOnADashLatLngs.add(new OnADashLatLng(OnADashLatLng.LATLNG_CURRENT_LOCATION, currentLocation));
        }

        looseOnADashLatLngs.add(new OnADashLatLng(OnADashLatLng.LATLNG_DROPOFF_LOCATION, address));
        OnADashMapWrapperFragment onADashMapWrapperFragment = OnADashMapWrapperFragment.newInstance(looseOnADashLatLngs, 0, true, false);

        // replace leaves only this map fragment in map_container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.map_container, onADashMapWrapperFragment)
                .commit();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
