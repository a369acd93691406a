/*
 * Builds the rows of a RecyclerView that lists a set of deliveries and any extra earnings. The
 * rows are a delivery-count header, then one row per delivery, then an extra-earnings header only
 * when some extra amount is positive, followed by rows for extra delivery pay, busy pay and
 * drive-on-time pay in that order. setAdapter stores the data and triggers a full refresh.
 * getItemCount and getItemViewType derive the row layout from the stored amounts,
 * onCreateViewHolder inflates a header or pay-detail holder for each type, and onBindViewHolder
 * fills it. Only the drive-on-time row is clickable, and a click reports its total, count and an
 * injected window value to the AdditionalEarningsView.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DriveOnTimeBonusPay;
import com.brarilio.driverapp.models.Pay;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicPayDeliveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The count header occupies position 0, so delivery i is shown at position i + 1 and every
     * later row is shifted by one.
     */
    private static final int HEADER_SIZE = 1;
    private List<Delivery> deliveries = new ArrayList<>();

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    GlobalVariableManager globalVariableManager;

    public static final int HEADER_TYPE = 1;
    public static final int DELIVERY_DETAIL_TYPE = 2;
    public static final int ADDITIONAL_HEADER_TYPE = 3;
    public static final int EXTRA_DELIVERY_PAY_TYPE = 4;
    public static final int BUSY_PAY_TYPE = 5;
    public static final int DRIVE_ON_TIME_PAY_TYPE = 6;

    /**
     * An amount at or below zero produces no row, and each positive amount adds exactly one row.
     */
    private int extraAmountOwed = 0;
    private int busyPay = 0;
    private int totalDriveOnTimePay = 0;
    /**
     * This value is never displayed; it is only passed on when the drive-on-time row is clicked.
     */
    private int numDriveOnTimePay = 0;

    private AdditionalEarningsView additionalEarningsView;

    /**
     * Injection here fills resourceProvider and globalVariableManager, which binding and the
     * drive-on-time click both need.
     */
    public DynamicPayDeliveryAdapter(AdditionalEarningsView additionalEarningsView) {
        super();
        this.additionalEarningsView = additionalEarningsView;
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both header types share one layout and all four pay types share another, so the holder
        // class depends only on whether the type is a header.
        switch (viewType) {
            case HEADER_TYPE:
                // inflate a new view and setup the view holder for future use
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pay_header_row, parent, false);
                return new HeaderViewHolder(headerView);
            case DELIVERY_DETAIL_TYPE:
                View deliveryDetailView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dynamic_pay_delivery, parent, false);
                return new PayDetailViewHolder(deliveryDetailView);
            case ADDITIONAL_HEADER_TYPE:
                // inflate a new view and setup the view holder for future use
                View additionalHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pay_header_row, parent, false);
                return new HeaderViewHolder(additionalHeaderView);
            case EXTRA_DELIVERY_PAY_TYPE:
                View extraAmountOwedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dynamic_pay_delivery, parent, false);
                return new PayDetailViewHolder(extraAmountOwedView);
            case BUSY_PAY_TYPE:
                View busyDeliveryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dynamic_pay_delivery, parent, false);
                return new PayDetailViewHolder(busyDeliveryView);
            case DRIVE_ON_TIME_PAY_TYPE:
                View driveOnTimePayView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_dynamic_pay_delivery, parent, false);
                PayDetailViewHolder driveOnTimePayViewHolder = new PayDetailViewHolder(driveOnTimePayView);

                return driveOnTimePayViewHolder;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // if location 0 show the header
        int viewType = getItemViewType(position);

        if (viewType == HEADER_TYPE) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The count header is bound even when the list is empty, showing the plural text for
            // zero.
            int deliveryCount = deliveries.size();
            headerViewHolder.header.setText(resourceProvider.getQuantityString(R.plurals.delivery_count, deliveryCount, deliveryCount));
        } else if (viewType == DELIVERY_DETAIL_TYPE) {
            PayDetailViewHolder payDetailViewHolder = (PayDetailViewHolder) holder;
            // Subtracting HEADER_SIZE maps the adapter position back to a delivery index, so
            // position 1 reads deliveries.get(0).
            Delivery delivery = deliveries.get(position - HEADER_SIZE);
            payDetailViewHolder.payName.setText(delivery.getPickupLocationName());

            final int calculatedActualDeliveryPay = delivery.getCalculatedActualDeliveryPay();
            payDetailViewHolder.payAmount.setText(Pay.convertPayToString(calculatedActualDeliveryPay));

            // update records the type and attaches a click listener only for drive-on-time rows,
            // so delivery rows get no click handling.
            payDetailViewHolder.update(viewType);

        } else if (viewType == ADDITIONAL_HEADER_TYPE) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.header.setText(R.string.additional_earnings);
        } else if (viewType == EXTRA_DELIVERY_PAY_TYPE) {
            PayDetailViewHolder payDetailViewHolder = (PayDetailViewHolder) holder;
            payDetailViewHolder.payName.setText(R.string.extra_delivery_pay);
            payDetailViewHolder.payAmount.setText(Pay.convertPayToString(extraAmountOwed));
            payDetailViewHolder.update(viewType);
        } else if (viewType == BUSY_PAY_TYPE) {
            PayDetailViewHolder payDetailViewHolder = (PayDetailViewHolder) holder;
            payDetailViewHolder.payName.setText(resourceProvider.getString(R.string.busy_bonus));

            final int busyBonusAmmount = busyPay;
            payDetailViewHolder.payAmount.setText(Pay.convertPayToString(busyBonusAmmount));
            payDetailViewHolder.update(viewType);
        } else if (viewType == DRIVE_ON_TIME_PAY_TYPE) {
            PayDetailViewHolder payDetailViewHolder = (PayDetailViewHolder) holder;
            payDetailViewHolder.payName.setText(resourceProvider.getString(R.string.drive_on_time_pay_title));
            payDetailViewHolder.payAmount.setText(Pay.convertPayToString(totalDriveOnTimePay));
            payDetailViewHolder.update(viewType);
        }
    }

    @Override
    public int getItemCount() {
        return getBasicItemSize() + getAdditionalItemSize();
    }

    /**
     * Counts the header plus the deliveries; with three deliveries this is 4, covering positions 0
     * to 3.
     */
    private int getBasicItemSize() {
        return deliveries.size() + HEADER_SIZE;
    }

    private int getAdditionalHeaderSize() {
        int totalAdditionalPaySize = getExtraPaySize() + getBusyPaySize() + getDriveOnTimePaySize();
        // There is at most one extra-earnings header, and it appears only if at least one of the
        // three extra rows is present.
        return 0 == totalAdditionalPaySize ? 0 : 1;
    }

    private int getExtraPaySize() {
        return 0 < extraAmountOwed ? 1 : 0;
    }

    /**
     * Only an upper bound is checked here. getItemViewType has already ruled out the header,
     * delivery and additional-header positions, so this test, like the busy and drive-on-time
     * tests, is correct only in that order.
     */
    private boolean isExtraDeliveryPayType(int position) {
        int lastIndex = getBasicItemSize() + getAdditionalHeaderSize() + getExtraPaySize() - 1;
        return position <= lastIndex;
    }

    private int getBusyPaySize() {
        return 0 < busyPay ? 1 : 0;
    }

    /**
     * Extends the extra-pay bound by the busy row; when busy pay is zero the bound equals the
     * extra-pay bound, so no position reaches this type.
     */
    private boolean isBusyPayType(int position) {
        int lastIndex = getBasicItemSize() + getAdditionalHeaderSize() + getExtraPaySize() + getBusyPaySize() - 1;
        return position <= lastIndex;
    }

    private int getDriveOnTimePaySize() {
        return 0 < totalDriveOnTimePay ? 1 : 0;
    }

    private boolean isDriveOnTimePayType(int position) {
        int lastIndex = getBasicItemSize() + getAdditionalHeaderSize() + getExtraPaySize() + getBusyPaySize() + getDriveOnTimePaySize() - 1;
        return position <= lastIndex;
    }

    private int getAdditionalItemSize() {
        return getAdditionalHeaderSize() + getExtraPaySize() + getBusyPaySize() + getDriveOnTimePaySize();
    }

    /**
     * Tests ranges from the top of the list down. For example, with three deliveries, positive
     * extra and drive-on-time pay and zero busy pay, the rows are: position 0 header, 1 to 3
     * deliveries, 4 additional header, 5 extra pay (last index 4+1+1-1=5), and 6 drive-on-time
     * (the busy bound stays 5 and the drive bound is 6). getItemCount is then 7.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position < getBasicItemSize()) {
            return DELIVERY_DETAIL_TYPE;
        } else if (position < getBasicItemSize() + getAdditionalHeaderSize()) {
            return ADDITIONAL_HEADER_TYPE;
        } else if (isExtraDeliveryPayType(position)) {
            return EXTRA_DELIVERY_PAY_TYPE;
        } else if (isBusyPayType(position)) {
            return BUSY_PAY_TYPE;
        } else if (isDriveOnTimePayType(position)) {
            return DRIVE_ON_TIME_PAY_TYPE;
        }

        return -1;
    }

    /**
     * Keeps the caller's list reference rather than a copy. The drive-on-time total and count come
     * from the given object, or are zero when it is null. It then has the RecyclerView rebind
     * every row, because the counts and types of rows may all change.
     */
    public void setAdapter(List<Delivery> deliveries, int extraAmountOwed, int busyPay, DriveOnTimeBonusPay driveOnTimePay) {
        this.deliveries = deliveries;
        this.extraAmountOwed = extraAmountOwed;
        this.busyPay = busyPay;
        this.totalDriveOnTimePay = (null == driveOnTimePay) ? 0 : driveOnTimePay.getTotalDriveDeliveriesWithOnTimeBonusPay();
        this.numDriveOnTimePay = (null == driveOnTimePay) ? 0 : driveOnTimePay.getNumDriveDeliveriesWithOnTimeBonusPay();
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.header)
        TextView header;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected class PayDetailViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.row_container)
        ViewGroup rowContainer;
        @Bind(R.id.left_text)
        TextView payName;
        @Bind(R.id.right_text)
        TextView payAmount;

        private int viewType;

        PayDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener reads totalDriveOnTimePay and numDriveOnTimePay at click time, so it
         * reports the latest values set through setAdapter.
         */
        public void update(int viewType) {
            this.viewType = viewType;
            if (this.viewType == DRIVE_ON_TIME_PAY_TYPE) {
                rowContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickDriveOnTimePay();
                    }
                });
            }
        }

        private void clickDriveOnTimePay() {
            // Passes the stored drive-on-time total and count, plus the manager's target drop-off
            // window start delta as the tooltip duration argument.
            additionalEarningsView.clickAdditionalEarningsDetail(totalDriveOnTimePay, numDriveOnTimePay, globalVariableManager.getDriveTargetDropoffWindowStartDeltaInMinutes());
        }
    }

    /**
     * The adapter's owner supplies this callback through the constructor; it receives the clicked
     * row's amount in cents, the delivery count and the tooltip duration.
     */
    public interface AdditionalEarningsView {
        void clickAdditionalEarningsDetail(int amountInCents, int numDeliveries, int tooltipDuration);
    }
}
