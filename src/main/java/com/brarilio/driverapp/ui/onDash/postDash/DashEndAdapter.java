/*
 * Lists the cards shown after a dash ends: an optional extend-dash card and an optional pay
 * overview, both built from the one Shift held in currentDash. getItemCount and getItemViewType
 * derive the list from three size helpers, each returning 0 or 1. The extend card goes before the
 * pay overview when the dash's starting point is busy, and after it otherwise. onCreateViewHolder
 * picks the holder class by type, and onBindViewHolder passes currentDash to that holder's update,
 * adding the starting point and click listener for the extend card.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.OnClickExtendDashListener;

import javax.inject.Inject;

public class DashEndAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject StartingPointManager startingPointManager;

    private static final int EXTEND_DASH_VIEW = 0;
    private static final int DASH_PAY_OVERVIEW = 1;

    /**
     * Stays null until setCurrentDash supplies a Shift. While it is null, every size helper
     * returns 0, so the list is empty and no bind code reads it.
     */
    @Nullable private Shift currentDash;
    @IntDef({EXTEND_DASH_VIEW, DASH_PAY_OVERVIEW})
    @interface DashboardViewType { }

    private final OnClickExtendDashListener clickExtendDashListener;

    public DashEndAdapter(OnClickExtendDashListener clickExtendDashListener) {
        this.clickExtendDashListener = clickExtendDashListener;
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * notifyDataSetChanged makes the list recompute its count and types from the new dash. Passing
     * null empties the list.
     */
    public void setCurrentDash(Shift currentDash) {
        this.currentDash = currentDash;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @DashboardViewType int viewType) {
        switch (viewType) {
            case EXTEND_DASH_VIEW:
                return new ExtendDashCardViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.view_extend_dash, parent, false));
            case DASH_PAY_OVERVIEW:
                return new CurrentDashPayViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.view_current_dash_pay, parent, false));
            // Only the two types that getItemViewType can return are handled.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case EXTEND_DASH_VIEW:
                ((ExtendDashCardViewHolder) holder).update(currentDash,
                        startingPointManager.getStartingPoint(currentDash.getStartingPointId()),
                        clickExtendDashListener);
                break;
            case DASH_PAY_OVERVIEW:
                ((CurrentDashPayViewHolder) holder).update(currentDash);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: an extendable dash at a busy starting point with a nonzero totalPay gives 1 + 1
        // + 0 = 2 items.
        return extendDashHighDdrSize() + payOverviewSize() + extendDashLowDdrSize();
    }

    @Override
    public @DashboardViewType int getItemViewType(int position) {
        // In that example, position 0 is the extend card and position 1 is the pay overview. If
        // the starting point is not busy, the count is 0 + 1 + 1 = 2. Position 0 then falls
        // through to the pay overview, and position 1 reaches the trailing extend card.
        if (position < extendDashHighDdrSize()) {
            return EXTEND_DASH_VIEW;
        }
        if (position < extendDashHighDdrSize() + payOverviewSize()) {
            return DASH_PAY_OVERVIEW;
        }
        return EXTEND_DASH_VIEW;
    }

    private int extendDashHighDdrSize() {
        if (currentDash != null) {
            StartingPoint startingPoint = startingPointManager.getStartingPoint(currentDash.getStartingPointId());
            // A missing starting point counts as not busy, so an extendable dash without one gets
            // the trailing card instead.
            boolean isBusy = startingPoint != null && startingPoint.isBusy();
            return currentDash.isExtendable() && isBusy ? 1 : 0;
        } else {
            return 0;
        }
    }

    private int payOverviewSize() {
        // The pay overview appears only once the dash has a nonzero totalPay.
        if (currentDash != null && currentDash.totalPay != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    private int extendDashLowDdrSize() {
        if (currentDash != null) {
            StartingPoint startingPoint = startingPointManager.getStartingPoint(currentDash.getStartingPointId());
            boolean isBusy = startingPoint != null && startingPoint.isBusy();
            return currentDash.isExtendable() && !isBusy ? 1 : 0;
        } else {
            return 0;
        }
    }
}
