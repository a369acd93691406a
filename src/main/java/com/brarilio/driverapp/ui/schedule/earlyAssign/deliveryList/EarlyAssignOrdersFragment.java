/*
 * Shows a pull-to-refresh list of preassign deliveries for one date and forwards user actions to
 * the presenter, which answers through this class's View callbacks. onCreate injects dependencies
 * and hands the presenter this view and the date. onCreateView binds the views and builds the
 * adapter, and onResume tells the presenter to resume, which in the shown presenter reloads the
 * list. The callbacks use swipeContainer and adapter, so they rely on onCreateView having run.
 * Opening an order starts a detail screen, and an OK result from it closes the host activity.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.OnRecyclerViewItemClickListener;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EarlyAssignOrdersFragment extends BaseDasherFragment implements EarlyAssignOrdersContract.View,
        OnRecyclerViewItemClickListener, EarlyAssignOrdersAdapter.EarlyAssignOrdersAdapterView {
    /**
     * Key under which newInstance stores the page date; onCreate reads it back and rejects a
     * missing value.
     */
    private static final String ARG_DATE = "arg-date";

    @Bind(R.id.scheduled_delivery_recycler)
    RecyclerView recyclerView;

    @Bind(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @Inject
    EarlyAssignOrdersPresenter presenter;

    private EarlyAssignOrdersAdapter adapter;

    /**
     * The date travels as a Serializable fragment argument rather than a field, so it is still
     * readable when the system re-creates the fragment from its arguments.
     */
    public static EarlyAssignOrdersFragment newInstance(Date date) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        EarlyAssignOrdersFragment fragment = new EarlyAssignOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date pageDate = (Date) getArguments().getSerializable(ARG_DATE);
        // If the arguments carry no date, creation stops here with IllegalStateException instead
        // of handing the presenter a null date.
        if (pageDate == null) {
            throw new IllegalStateException("Required ARG_DATE is null");
        }
        // Injection has to come before presenter.init, because the presenter field stays null
        // until the injector fills it.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter.init(this, pageDate);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_preassign_deliveries, container, false);

        ButterKnife.bind(this, view);

        // This fragment is passed as the adapter's callback target, since it implements both the
        // item-click listener and the adapter's view interface.
        adapter = new EarlyAssignOrdersAdapter(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // set up SwipeRefreshLayout
        swipeContainer.setColorSchemeResources(R.color.red);
        // A pull calls presenter.refreshOrders. The spinner stops when the presenter answers
        // through showNoOrders, showScheduledOrders or showLoadingOrdersError.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshOrders();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls recyclerView and swipeContainer through the view binder, undoing the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }

    //RecyclerView item click callbacks
    @Override
    public void onItemClick(View view, int position, String itemId) {
        // Only the item id is forwarded; the clicked view and position are not used.
        presenter.onClickOrder(itemId);
    }

    @Override
    public void showNoOrders() {
        // Hide swipeContainer spinner
        swipeContainer.setRefreshing(false);
        // The empty state is signalled by giving the adapter null rather than an empty list.
        adapter.setAvailablePreAssignDeliveries(null);
    }

    @Override
    public void showLoadingOrdersError(@NonNull String errorMessage) {
        // Hide swipeContainer spinner
        swipeContainer.setRefreshing(false);
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOrderDetailsUi(@NonNull String deliveryId) {
        //show delivery detail activity
        startActivityForResult(EarlyAssignOrderDetailActivity.makeIntent(getActivity(), deliveryId, EarlyAssignOrderDetailPresenter.CLAIM), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 0 finishes the whole host activity; a cancel or any other
        // code leaves the list showing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public void showScheduledOrders(@NonNull List<Delivery> deliveries) {
        // Hide swipeContainer spinner
        swipeContainer.setRefreshing(false);
        adapter.setAvailablePreAssignDeliveries(deliveries);
    }

    @Override
    public void showEarlyPreassignAccessBanner(Date todaysNextPreassignReleaseTime, boolean isHighDriveTier) {
        // The release time is null when the presenter finds tiering disabled for the dasher.
        adapter.setEarlyAccessBanner(todaysNextPreassignReleaseTime, isHighDriveTier, this);
    }

    @Override
    public void showEarlyPreassignAccessDialog() {
        EarlyPreassignAccessExplanationDialog explanationDialog = EarlyPreassignAccessExplanationDialog.newInstance();
        // The dialog's class name serves as its fragment tag.
        explanationDialog.show(getFragmentManager(), explanationDialog.getClass().getName());
    }

    @Override
    public void onClickEarlyPreassignAccessBanner() {
        presenter.onClickEarlyPreassignAccessBanner();
    }
}
