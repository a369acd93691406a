/*
 * Builds the pickup item list for one delivery. onCreate injects dependencies and looks up the
 * delivery by the id from the arguments. onCreateView inflates the layout, binds the RecyclerView
 * and feeds the adapter a flat list of rows: first a delivery detail row, then either every item,
 * or, when the items span multiple bundles, a section header per bundle followed by its items.
 * onDestroyView undoes the view binding.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryItem;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ItemListFragment extends BaseDasherFragment {

    public static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";

    @Inject TaskManager taskManager;
    @Inject DeliveryHelper deliveryHelper;

    @Bind(R.id.recycler_view) RecyclerView recyclerView;
    /**
     * This is created anew on every onCreateView and stays null when the delivery is missing.
     */
    ItemListAdapter itemListAdapter;

    private Delivery delivery;

    public static ItemListFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);

        ItemListFragment fragment = new ItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        String deliveryId = getArguments().getString(ARG_DELIVERY_ID);
        // The lookup can return null; onCreateView checks for that before using it.
        delivery = taskManager.getDelivery(deliveryId);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        ButterKnife.bind(this, view);

        // With no delivery, the user sees a toast and the view is returned with no adapter, so the
        // list stays empty.
        if (delivery == null) {
            Toast.makeText(getContext(), R.string.error_invalid_data, Toast.LENGTH_SHORT).show();
            return view;
        }

        itemListAdapter = new ItemListAdapter(deliveryHelper);
        // The list is kept raw because it mixes detail, section-header and item row types.
        List listItems = new ArrayList<>();

        listItems.add(new DeliveryDetailListItem(delivery));

        // With a single bundle or none, items are listed in their stored order without headers.
        if (!ItemListAdapterKt.containsMultipleBundles(delivery.items)) {
            // simple list representation
            for (DeliveryItem item : delivery.items) {
                listItems.add(new DeliveryItemListItem(item, false));
            }
        } else {
            // group items by bundle key
            final Map<String, ArrayList<DeliveryItem>> groups = ItemListAdapterKt.groupDeliveryItemsByBundleKey(delivery.items, getString(R.string.other_items));

            // Sections appear in the iteration order of the returned map's keys, which depends on
            // the map type the helper builds.
            for (String group : groups.keySet()) {
                List<DeliveryItem> groupItems = groups.get(group);
                // append group header
                listItems.add(new GroupOrderSectionItem(group, ItemListAdapterKt.getSizeOfBundle(groupItems)));

                // append all group items
                for (DeliveryItem groupItem : groupItems) {
                    listItems.add(new DeliveryItemListItem(groupItem, false));
                }
            }
        }

        recyclerView.setAdapter(itemListAdapter);
        recyclerView.setBackgroundResource(R.color.background_gray);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter and layout manager are attached before the rows are supplied.
        itemListAdapter.setAdapterItems(listItems);

        // The order summary is logged every time the view is created, not once per fragment.
        BILogger.showOrderSummary(delivery);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound RecyclerView reference.
        ButterKnife.unbind(this);
    }
}
