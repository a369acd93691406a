/*
 * A frame layout that inflates its own layout into itself, binds the inner text view, and shows an
 * integer count in it. All three constructors run the same init, so the view behaves the same
 * whether it is built in code or from XML.
 */
package com.brarilio.driverapp.ui.onDash.lookingForOrder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class InstantPickupSpotNumberView extends FrameLayout {

    @Bind(R.id.number)
    TextView orders;

    public InstantPickupSpotNumberView(Context context) {
        super(context);
        init(context);
    }

    public InstantPickupSpotNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InstantPickupSpotNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_instant_pickup_spot_number_image, this);
        // Binding must come after inflation because the text view exists only once the layout has
        // been added as a child of this view.
        ButterKnife.bind(this);
    }

    public void setOrders(int ordersCount) {
        orders.setText(String.valueOf(ordersCount));
    }
}
