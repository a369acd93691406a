/*
 * Turns a list of same-store deliveries into a RecyclerView with up to three kinds of rows: an
 * optional instruction row, a header row, then one row per delivery. setDeliveries copies the list
 * and triggers a full rebind. getItemCount and getItemViewType work out the row layout from that
 * list on each call, onCreateViewHolder picks the layout and holder for a type, and
 * onBindViewHolder fills it. The first delivery decides whether the instruction row appears and
 * supplies the header's pickup location name.
 */
package com.brarilio.driverapp.ui.onDash.pickup.batchedPickup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.common.SimpleViewHolder;
import com.brarilio.driverapp.ui.common.TextViewListItemHolder;

import java.util.ArrayList;
import java.util.List;

public class BatchedPickupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder both
     * branch on them.
     */
    public static final int INSTRUCTION_TYPE = 1;

    public static final int HEADER_TYPE = 2;
    public static final int DELIVERY_TYPE = 3;

    /**
     * The adapter's own copy of the deliveries; it starts empty, so no rows show before
     * setDeliveries is called.
     */
    private List<Delivery> deliveries = new ArrayList<>();
    private Context context;

    public BatchedPickupAdapter(Context context) {
        this.context = context;
    }

    public void setDeliveries(List<Delivery> newDeliveries) {
        // Copying keeps the rows stable when the caller later clears or refills the list it passed
        // in.
        deliveries = new ArrayList<>(newDeliveries);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == INSTRUCTION_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_store_instruction, parent, false);
            return new TextViewListItemHolder(view);
        } else if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_batch_header, parent, false);
            return new SimpleViewHolder(view);
        } else if (viewType == DELIVERY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_batched_pickup, parent, false);
            return new BatchedPickupHolder(view, context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a delivery row, the list index is the position minus the rows above it: with three
        // deliveries and an error-prone restaurant, positions 0 and 1 are instruction and header,
        // and position 3 binds deliveries.get(1).
        int viewType = getItemViewType(position);
        if (viewType == INSTRUCTION_TYPE) {
            ((TextViewListItemHolder) holder).update(
                    context.getString(R.string.extra_instructions_error_prone_restaurant));
        } else if (viewType == HEADER_TYPE) {
            View view = ((SimpleViewHolder) holder).getView();
            TextView headerText = (TextView) view.findViewById(R.id.header_text);
            TextView descriptionText = (TextView) view.findViewById(R.id.description_text);

            headerText.setText(String.format(context.getString(R.string.batch_instruction_header), deliveries.size()));
            // deliveries.get(0) is reached only through the header row, which exists only when the
            // list is non-empty.
            descriptionText.setText(String.format(context.getString(R.string.batch_instruction_description),
                    deliveries.size(),
                    deliveries.get(0).getPickupLocationName()));
        } else if (viewType == DELIVERY_TYPE) {
            ((BatchedPickupHolder) holder).update(
                    deliveries.get(position - getHeaderSize() - getInstructionsSize()));
        }
    }

    @Override
    public int getItemCount() {
        return getInstructionsSize() + getHeaderSize() + getNumDeliveries();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows run in the order instructions, header, deliveries, so each check compares against
        // the running total of the row counts before it.
        if (position < getInstructionsSize()) {
            return INSTRUCTION_TYPE;
        } else if (position < getInstructionsSize() + getHeaderSize()) {
            return HEADER_TYPE;
        } else if (position < getInstructionsSize() + getHeaderSize() + getNumDeliveries()) {
            return DELIVERY_TYPE;
        }
        return -1;
    }

    private int getInstructionsSize() {
        // One instruction row only when the first delivery's restaurant is flagged error prone; an
        // empty list gives zero.
        return deliveries.size() > 0 && deliveries.get(0).restaurant.isErrorProne ? 1 : 0;
    }

    private int getHeaderSize() {
        return deliveries.size() > 0 ? 1 : 0;
    }

    private int getNumDeliveries() {
        return deliveries.size();
    }
}
