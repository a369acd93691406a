/*
 * Displays one delivery as a list row and opens the next screen when the row or its button is
 * tapped. update records the delivery and sets the customer name, the item count, and a button
 * whose label and color follow the state from DeliveryStateCalculator. onClickOrder then uses that
 * recorded delivery to choose which activity to start, so update must run before any tap.
 */
package com.brarilio.driverapp.ui.onDash.pickup.batchedPickup;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.onDash.DeliveryStateCalculator;
import com.brarilio.driverapp.ui.onDash.pickup.ItemListActivity;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;

public class BatchedPickupHolder extends RecyclerView.ViewHolder {

    /**
     * Context supplied by the adapter, used to resolve colors and to start activities.
     */
    private final Context context;
    @Bind(R.id.customer_name)
    TextView customerNameView;
    @Bind(R.id.num_items)
    TextView numItemsView;
    @Bind(R.id.check_image)
    ImageView checkImageView;
    @Bind(R.id.pickup_button)
    Button pickupButton;

    private Delivery delivery;

    public BatchedPickupHolder(View view, Context context) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        // The whole row and the button both route to onClickOrder, so either tap has the same
        // effect.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOrder();
            }
        });
        pickupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOrder();
            }
        });
    }

    public void update(Delivery delivery) {
        this.delivery = delivery;
        // State codes as returned by DeliveryStateCalculator
        int deliveryState = DeliveryStateCalculator.getDeliveryState(delivery);

        customerNameView.setText(delivery.consumer.getFullName());
        // The plural form is chosen from itemCount's int value and the count is then formatted
        // into it, so a count of 1 and a count of 4 can get different wording, as the items_count
        // resource defines.
        numItemsView.setText(String.format(numItemsView.getContext().getResources().getQuantityString(
                R.plurals.items_count, delivery.itemCount.intValue()), delivery.itemCount));

        // Only the drop-off state shows green text with the check visible. Every other state gets
        // red text, no check, and a label for that state, with pick_up as the fallback.
        if (deliveryState == DeliveryStateCalculator.DELIVERY_STATE_DROP_OFF) {
            pickupButton.setTextColor(ContextCompat.getColor(context, R.color.green));
            checkImageView.setVisibility(View.VISIBLE);
            pickupButton.setText(R.string.picked_up);
        } else {
            pickupButton.setTextColor(ContextCompat.getColor(context, R.color.red));
            checkImageView.setVisibility(View.GONE);
            if (deliveryState == DeliveryStateCalculator.DELIVERY_STATE_REQUIRES_DASHER_PLACE) {
                pickupButton.setText(R.string.place_order_toolbar_title);
            } else if (deliveryState == DeliveryStateCalculator.DELIVERY_STATE_BEING_PLACED) {
                pickupButton.setText(R.string.being_placed);
            } else if (deliveryState == DeliveryStateCalculator.DELIVERY_STATE_NOT_READY) {
                pickupButton.setText(R.string.not_ready);
            } else {
                pickupButton.setText(R.string.pick_up);
            }
        }
    }

    public void onClickOrder() {
        // A picked-up delivery opens the item list keyed by the delivery id; any other delivery
        // opens the pickup flow for that delivery.
        if (delivery.isPickedUp()) {
            Intent intent = new Intent(context, ItemListActivity.class);
            intent.putExtra("EXTRA_DELIVERY_ID", delivery.getId());
            context.startActivity(intent);
        } else {
            context.startActivity(PickupActivity.makeIntent(context, delivery.id, false));
        }
    }
}
