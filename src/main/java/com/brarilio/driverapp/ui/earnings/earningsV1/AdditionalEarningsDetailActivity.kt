/*
 * Shows a breakdown of on-time pay (the total, the share per delivery and the dropoff window),
 * built entirely from three int extras. makeIntent writes the extras under the companion's keys,
 * and onCreate reads them back with defaults. setupViewForOnTimePay then fills the fixed text
 * views in a single pass. Every amount is an int that Pay.convertPayToString formats for display.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.brarilio.driverapp.R
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.ui.AbstractToolbarActivity

class AdditionalEarningsDetailActivity : AbstractToolbarActivity() {

    override fun getContentView(): Int = R.layout.activity_additional_earnings_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }

        // Missing extras fall back to a total of 0, one delivery and a 20-minute window, so the
        // screen still renders when it is launched without makeIntent.
        setupViewForOnTimePay(intent.getIntExtra(ARG_TOTAL_AMOUNT, 0), intent.getIntExtra(ARG_NUM_DELIVERIES, 1), intent.getIntExtra(ARG_DROPOFF_WINDOW, 20))
    }

    private fun setupViewForOnTimePay(totalAmount: Int, numDeliveries: Int, dropoffWindowMinutes: Int) {
        val totalPay = Pay.convertPayToString(totalAmount)

        // Title and total at top
        findViewById<TextView>(R.id.additionalEarningsTitle).text =
            this.getString(R.string.drive_on_time_pay_title)
        findViewById<TextView>(R.id.additionalEarningsValue).text = totalPay

        // Breakdown section
        val amountPerDelivery = Pay.convertPayToString(totalAmount / numDeliveries.coerceAtLeast(1))
        findViewById<TextView>(R.id.additionalEarningsBreakdownTitle).text =
            this.getString(R.string.earnings_breakdown)
        // Zero or one delivery uses the single-delivery wording with the whole total, because
        // splitting it per delivery would add nothing.
        if (numDeliveries <= 1) {
            findViewById<TextView>(R.id.additionalEarningsBreakdownDetail)
                .text = String.format(
                this.getString(R.string.drive_on_time_pay_breakdown_one_delivery),
                totalPay
            )
        } else {
            findViewById<TextView>(R.id.additionalEarningsBreakdownDetail)
                .text = String.format(
                this.getString(R.string.drive_on_time_pay_breakdown),
                numDeliveries,
                amountPerDelivery
            )
        }
        // This row shows the per-delivery share, not the total shown at the top.
        findViewById<TextView>(R.id.additionalEarningsTotal)
            .text = amountPerDelivery

        // Details section
        findViewById<TextView>(R.id.additionalEarningsDetailTitle).text =
            this.getString(R.string.details)
        findViewById<TextView>(R.id.additionalEarningsDetailSubtitle).text =
            String.format(
                this.getString(R.string.drive_on_time_pay_detail_subtitle),
                amountPerDelivery
            )
        findViewById<TextView>(R.id.additionalEarningsDetailItemText).text =
            String.format(
                this.getString(R.string.drive_on_time_pay_detail_text),
                dropoffWindowMinutes
            )

    }

    companion object {
        private const val ARG_TOTAL_AMOUNT = "arg-total-amount"
        private const val ARG_NUM_DELIVERIES = "arg-num-deliveries"
        private const val ARG_DROPOFF_WINDOW = "arg-dropoff-wiindow"

        /**
         * The keys are private to this class, so outside callers build the launching intent here
         * to get names that onCreate will read back.
         */
        fun makeIntent(
            context: Context,
            totalAmount: Int,
            numDeliveries: Int,
            dropoffWindow: Int
        ): Intent {
            return Intent(context, AdditionalEarningsDetailActivity::class.java).apply {
                putExtra(ARG_TOTAL_AMOUNT, totalAmount)
                putExtra(ARG_NUM_DELIVERIES, numDeliveries)
                putExtra(ARG_DROPOFF_WINDOW, dropoffWindow)
            }
        }
    }
}
