package com.brarilio.driverapp.ui.dashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.dashboard.announcement.AnnouncementsFragment;

import javax.inject.Inject;

/**
 * MainActivity's default screen. It hosts the dashboard header (dash-now button or the imminent
 * dash), the starting-point map, the footer with the vehicle and the scheduled dashes, and the
 * announcements, each in its own container. While shown, it keeps the dashes fresh: the header
 * and the footer redraw when the fetched dashes arrive on the bus.
 */
public class DashboardFragment extends BaseDasherFragment {
    public static final String TAG = "DashboardFragment";

    @Inject
    DashManager dashManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // The child fragment manager restores the children itself after recreation, so they are
        // added only the first time.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.dashboard_header_container, DashboardHeaderFragment.newInstance(),
                            DashboardHeaderFragment.TAG)
                    .replace(R.id.dashboard_map_container, DashboardMapFragment.newInstance(),
                            DashboardMapFragment.TAG)
                    .replace(R.id.dashboard_footer_container, DashboardFooterFragment.newInstance(),
                            DashboardFooterFragment.TAG)
                    .replace(R.id.dashboard_announcements_container, AnnouncementsFragment.newInstance(),
                            AnnouncementsFragment.class.getSimpleName())
                    .commit();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.nav_dashboard));

        // The fetched dashes come back as a GetAllDashesEvent, which the header and the footer
        // handle. Polling keeps the current dash fresh while the dashboard is shown.
        dashManager.refreshCache();
        dashManager.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        dashManager.stopPolling();
    }
}
