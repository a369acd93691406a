/*
 * Shows the announcements list in a RecyclerView and acts as the view side of the announcements
 * contract. The presenter is injected in onCreate, bound to this fragment in onCreateView, and
 * told about resume and pause. The presenter then drives the screen through the contract methods,
 * and those methods forward list and referral data to the adapter. The loading indicator is not
 * drawn here; it is shown on the host activity's progress bar when the host is a toolbar activity.
 */
package com.brarilio.driverapp.ui.dashboard.announcement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Announcement;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AnnouncementsFragment extends BaseDasherFragment implements AnnouncementsContract.View {

    /**
     * Filled by the application component in onCreate, which runs before onCreateView, so it is
     * already set when the view binds to it.
     */
    @Inject AnnouncementsPresenter announcementsPresenter;

    /**
     * Created in onCreateView and not cleared in onDestroyView. Every show/set method below
     * forwards to it, so they rely on onCreateView having run.
     */
    private AnnouncementsAdapter announcementsAdapter;

    @Bind(R.id.fragment_container) RecyclerView fragmentContainer;

    public static AnnouncementsFragment newInstance() {
        return new AnnouncementsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onCreateView, which dereferences the presenter.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Fills fragmentContainer from the inflated view, so it must come before the RecyclerView
        // is configured below.
        ButterKnife.bind(this, view);
        announcementsPresenter.bindView(this);

        FragmentActivity activity = getActivity();

        fragmentContainer.setLayoutManager(new LinearLayoutManager(activity));

        // The adapter is given the same presenter instance that this fragment is bound to.
        announcementsAdapter = new AnnouncementsAdapter(activity, announcementsPresenter);
        fragmentContainer.setAdapter(announcementsAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls fragmentContainer through the view binder, but the adapter field stays set.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        announcementsPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        announcementsPresenter.onPause();
        // The request is dropped, so its loading overlay must not stay over the next screen.
        hideLoadingIndicator();
    }

    @Override
    public void showLoadingIndicator() {
        // instanceof is false for a null activity, so a detached fragment, or one hosted by
        // another activity type, shows nothing and throws nothing.
        if (getActivity() instanceof AbstractToolbarActivity) {
            ((AbstractToolbarActivity) getActivity()).showProgressBar(getString(R.string.loading));
        }
    }

    @Override
    public void hideLoadingIndicator() {
        // The same guard applies, so hiding is also a no-op when there is no toolbar activity to
        // dismiss the bar on.
        if (getActivity() instanceof AbstractToolbarActivity) {
            ((AbstractToolbarActivity) getActivity()).dismissProgressBar();
        }
    }

    @Override
    public void showAnnouncements(@NotNull List<? extends Announcement> announcements) {
        // Only replaces the adapter's data; an empty list is passed through unchanged.
        announcementsAdapter.setAnnouncements(announcements);
    }

    @Override
    public void setReferralVisibility(int visibility) {
        announcementsAdapter.setReferralVisibility(visibility);
    }

    @Override
    public void setReferralText(@NonNull String text) {
        announcementsAdapter.setReferralText(text);
    }
}
