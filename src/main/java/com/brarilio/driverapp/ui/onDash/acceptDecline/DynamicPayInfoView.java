package com.brarilio.driverapp.ui.onDash.acceptDecline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Pay summary for a delivery: total, distance, item count and included amounts.
 */
@Deprecated
public class DynamicPayInfoView extends LinearLayout {

    @Bind(R.id.info_header)
    TextView infoHeader;

    @Bind(com.grab.food.dax.R.id.total_amount)
    TextView totalAmount;

    @Bind(R.id.miles_total)
    TextView milesTotal;

    @Bind(R.id.items_count)
    TextView itemsCount;

    @Bind(R.id.amounts_included)
    TextView amountsIncluded;

    @Inject
    AcceptDeclineUIStateCalculator acceptDeclineUIStateCalculator;

    public DynamicPayInfoView(Context context) {
        super(context);
        // All three constructors go through init, so the fields are injected and bound however the
        // view is created.
        init(context);
    }

    public DynamicPayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicPayInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // The layout is inflated into this view before ButterKnife.bind, because binding looks up
        // the child ids.
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_pay_info, this);
        ButterKnife.bind(this);
    }

    public void setDistanceDescription(String description) {
        milesTotal.setText(description);
    }

    public void updateView(Delivery delivery) {
        // Always uses US formatting with two decimals. For example, 12.5 is shown as "$12.50".
        totalAmount.setText(String.format(Locale.US, "$%.2f",
                acceptDeclineUIStateCalculator.getTotalDasherPaymentAmount(delivery)));
        // The plural form is chosen by itemCount, and the same count is then placed into that
        // form's text.
        itemsCount.setText(String.format(
                getResources().getQuantityString(R.plurals.items_count, delivery.itemCount),
                delivery.itemCount));
        // A busy pay of zero or below uses the plain text. Only a positive value uses the variant
        // that mentions the extra pay.
        if (delivery.dasherBusyPay > 0) {
            amountsIncluded.setText(getResources().getText(R.string.amounts_included_with_sos));
        } else {
            amountsIncluded.setText(getResources().getText(R.string.amounts_included));
        }
    }
}
