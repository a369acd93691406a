/*
 * Feeds a RecyclerView that shows one header row for a single delivery on the drop-off screen.
 * setDelivery stores the delivery and rebuilds the row list, whose one entry carries a view type.
 * getItemViewType and getItemCount read that list, onCreateViewHolder inflates the header layout
 * for that type, and onBindViewHolder hands the stored delivery to the header holder. The holder
 * shows the customer name and optional drop-off instructions, and it routes taps to three optional
 * listeners kept on the adapter.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.DeliveryHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DropoffFragmentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for positions outside the row list and used as a row's default tag;
     * onCreateViewHolder builds a holder only for DRIVE_ORDER_HEADER.
     */
    public static final int UNKNOWN = 0;
    private static final int DRIVE_ORDER_HEADER = 1;

    /**
     * Empty until the first setDelivery and one header entry after it, so the item count is 0 or
     * 1.
     */
    private final List<ItemType> data = new ArrayList<>();
    private Delivery delivery;

    @Nullable
    private OnCallTextUserListener onCallTextListener;

    @Nullable
    private OnClickItemsButtonListener onClickItemsButtonListener;

    @Nullable
    private OnClickViewFullInstructionsButtonListener onClickViewFullInstructionsButtonListener;

    @Inject
    DeliveryHelper deliveryHelper;

    public interface OnCallTextUserListener {
        void contactConsumer();
    }

    public interface OnClickItemsButtonListener {
        void onClickItemsButton();
    }

    public interface OnClickViewFullInstructionsButtonListener {
        void onClickViewFullInstructionsButton();
    }

    public DropoffFragmentRecyclerAdapter() {
        super();
        // Fills deliveryHelper from the application component during construction, so the
        // application instance must be ready before any adapter is created.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    public void setOnCallTextListener(@Nullable OnCallTextUserListener onCallTextListener) {
        this.onCallTextListener = onCallTextListener;
    }

    public void setOnClickItemsButtonListener(@Nullable OnClickItemsButtonListener onClickItemsButtonListener) {
        this.onClickItemsButtonListener = onClickItemsButtonListener;
    }

    public void setOnClickViewFullInstructionsButtonListener(@Nullable OnClickViewFullInstructionsButtonListener onClickViewFullInstructionsButtonListener) {
        this.onClickViewFullInstructionsButtonListener = onClickViewFullInstructionsButtonListener;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
        // Clears the list before adding, so calling setDelivery again still leaves one header row,
        // which shows the newer delivery when it is next bound.
        generateItemListForDriveOrder();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == DRIVE_ORDER_HEADER) {
            View view = inflater.inflate(R.layout.view_drive_order_header, parent, false);
            return new DriveOrderHeaderViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Out-of-range positions are ignored, and any view type other than the header binds
        // nothing.
        if (position >= 0 && position < data.size()) {
            if (getItemViewType(position) == DRIVE_ORDER_HEADER) {
                ((DriveOrderHeaderViewHolder) viewHolder).update(delivery);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position).viewType;
        }
        return UNKNOWN;
    }

    private void generateItemListForDriveOrder() {
        data.clear();
        data.add(new ItemTypeDriveOrderHeader());
    }

    /**
     * Row tag: subclasses set viewType in their constructor, and getItemViewType reads it back.
     */
    private class ItemType {
        int viewType = UNKNOWN;
    }

    private class ItemTypeDriveOrderHeader extends ItemType {
        private ItemTypeDriveOrderHeader() {
            super();
            this.viewType = DRIVE_ORDER_HEADER;
        }
    }

    class DriveOrderHeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_detail_button)
        LinearLayout itemsButton;

        @Bind(R.id.contact_button)
        TextView callCustomer;

        @Bind(R.id.dropoff_instructions_container)
        LinearLayout dropOffInstructionsCell;

        @Bind(R.id.tv_dropoff_instructions)
        TextView dropOffInstructionsText;

        @Bind(R.id.drive_customer_name)
        TextView driveCustomerName;

        DriveOrderHeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Receives the adapter's stored delivery from onBindViewHolder. The instructions part does
         * not use this parameter and reads the adapter's delivery field directly.
         */
        void update(Delivery delivery) {
            setupItemAndContact();
            setupDropoffInstructions();

            this.driveCustomerName.setText(delivery.consumer.getFullName());
        }

        /**
         * Listeners are attached on every bind, and each click reads the adapter's listener field
         * at the moment of the tap. A listener set or cleared after binding therefore takes effect
         * without rebinding, and a null listener makes the tap do nothing.
         */
        void setupItemAndContact() {
            itemsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickItemsButtonListener != null) {
                        onClickItemsButtonListener.onClickItemsButton();
                    }
                }
            });

            callCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCallTextListener != null) {
                        onCallTextListener.contactConsumer();
                    }
                }
            });

            callCustomer.setText(R.string.contact);
        }

        void setupDropoffInstructions() {
            // The holder is an inner class, so this is the adapter's field set through
            // setDelivery.
            final String additionalDropoffInstructions = delivery.deliveryAddress.dasherInstructions;
            // Null or empty instructions hide the cell instead.
            if (!TextUtils.isEmpty(additionalDropoffInstructions)) {
                // Bold the label prefix, including the separator after it
                int dropoffInstructionsTextLength = this.itemView.getContext()
                        .getString(R.string.dropoff_instructions).length();
                // Example: if the label string has 12 characters, the span ends at 13 and bolds
                // characters 0 to 12, which is the label plus one separator. This relies on the
                // detailed format string starting with the label text and one separator character;
                // otherwise the bold falls on the wrong characters.
                dropoffInstructionsTextLength += 1;

                dropOffInstructionsCell.setVisibility(View.VISIBLE);
                SpannableStringBuilder stringBuilder =
                        new SpannableStringBuilder(String.format(
                                this.itemView.getContext().getString(R.string.dropoff_instructions_with_details),
                                additionalDropoffInstructions));
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0,
                        dropoffInstructionsTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dropOffInstructionsText.setText(stringBuilder);
                // The cell forwards taps to the view-full-instructions listener, and that click
                // handler is only attached when instructions exist.
                dropOffInstructionsCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickViewFullInstructionsButtonListener != null) {
                            onClickViewFullInstructionsButtonListener.onClickViewFullInstructionsButton();
                        }
                    }
                });
            } else {
                // Hidden explicitly because a reused holder may still show a cell made visible on
                // an earlier bind.
                dropOffInstructionsCell.setVisibility(View.GONE);
            }
        }
    }
}
