/*
 * Lists the hotspots from HotspotManager as numbered rows showing each one's name, its distance
 * from the driver and whether it is the current default. Tapping a row makes that hotspot the
 * default, posts a HotspotEvent on the main-thread bus and redraws every row so the highlight
 * moves. The manager's list is copied into allHotSpots at construction and on each reload, so the
 * rows reflect the manager only as of the last load.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.content.Context;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.ui.HotspotEvent;
import com.brarilio.driverapp.helpers.LocationUtils;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Hotspot;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class HotspotAdapter extends RecyclerView.Adapter<HotspotAdapter.HotspotOptionViewHolder> {
    /**
     * Not final because loadLatestHotspots replaces the list, while loadLatestHotSpots refills it
     * in place; it starts empty before the first load.
     */
    private List<Hotspot> allHotSpots;

    private final Context context;

    private final HotspotManager hotspotManager;

    private final MainThreadEventBus mainThreadEventBus;

    private final LocationTracker locationTracker;

    public static class HotspotOptionViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.hotspot_name)
        TextView hotspotName;

        @Bind(R.id.hotspot_distance)
        TextView hotspotDistance;

        @Bind(R.id.hotspot_sequence)
        HotspotSequenceView hotspotSequence;

        @Bind(R.id.hotspot_selection_container)
        ViewGroup hotspotSelectionContainer;

        public HotspotOptionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public HotspotAdapter(Context context, HotspotManager hotspotManager, MainThreadEventBus mainThreadEventBus, LocationTracker locationTracker) {
        allHotSpots = new ArrayList<>();

        this.context = context;
        this.hotspotManager = hotspotManager;
        this.mainThreadEventBus = mainThreadEventBus;
        this.locationTracker = locationTracker;

        // Runs after every field is set, because loading reads hotspotManager and calls
        // notifyDataSetChanged.
        loadLatestHotSpots();
    }

    @Override
    public HotspotOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hotspot_option, parent, false);

        return new HotspotOptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HotspotOptionViewHolder holder, int position) {
        final Hotspot hotspot = allHotSpots.get(position);
        holder.hotspotName.setText(hotspot.name);

        // Distance is recomputed from the last known location each time a row is bound, and left
        // blank while no location is known.
        Location lastKnownLocation = locationTracker.getLastKnownLocation();
        if (lastKnownLocation != null) {
            double distanceKms = LocationUtils.calculateDistanceInKiloMeters(
                    new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()),
                    new LatLng(hotspot.location.lat, hotspot.location.lng)
            );
            holder.hotspotDistance.setText(context.getString(R.string.hotspot_distance, distanceKms));
        } else {
            holder.hotspotDistance.setText("");
        }

        // Sequence numbers are 1-based positions, so the first row shows 1.
        holder.hotspotSequence.setSequenceNumber(position + 1);
        // A row is highlighted when its name matches the default hotspot's name, so two hotspots
        // with the same name would both be highlighted.
        holder.hotspotSequence.setEnabled(hotspot.name.equals(hotspotManager.getDefaultHotspot().name));
        holder.hotspotSelectionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The default is set before the event is posted and the rows are redrawn, so both
                // the listeners and the rebound rows see the new selection.
                hotspotManager.setDefaultHotspot(hotspot);
                // Event type 1: a hotspot was selected.
                mainThreadEventBus.post(new HotspotEvent(1, hotspot));
                // A full refresh is needed because the previously highlighted row must also lose
                // its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return allHotSpots.size();
    }

    /**
     * Swaps in a copy of the manager's list only when it is non-null, otherwise keeping the old
     * list, and does not notify the RecyclerView, so the shown rows change only after a later
     * notify.
     */
    public void loadLatestHotspots() {
        List<Hotspot> hotspots = hotspotManager.getHotspots();
        if (hotspots != null) {
            allHotSpots = new ArrayList<>(hotspots);
        }
    }

    /**
     * Refills the existing list in place with the manager's current hotspots and then refreshes
     * every row.
     */
    public void loadLatestHotSpots() {
        List<Hotspot> hotspots = hotspotManager.getHotspots();

        allHotSpots.clear();
        allHotSpots.addAll(hotspots);

        notifyDataSetChanged();
    }
}
