/*
 * Shows one WeeklyPay passed as a parcelable extra: a summary header with the total, date range
 * and description, a breakdown list of info rows, and a button that opens an external help page.
 * onCreate sets the layout and toolbar first, because every later findViewById depends on the
 * content view. It then reads the extra and fills the header and the breakdown. The breakdown
 * appends rows to one container in a fixed order. Delivery earnings and tip always appear, while
 * additional pay and fees appear only when they are nonzero.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.widget.LinearLayout
import android.widget.TextView

import com.brarilio.driverapp.R
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.models.Shift
import com.brarilio.driverapp.models.WeeklyPay
import com.brarilio.driverapp.ui.BaseDasherActivity
import com.brarilio.driverapp.ui.earnings.PayDetailInfoRow

class WeeklyPayDetailActivity : BaseDasherActivity() {

    private val EXTRA_WEEKLY_PAY = "extra-weekly-pay"
    private val url = "http://help.example/pay-model-faq"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_pay_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            // mutate() gives this drawable its own state, so the red filter does not carry over to
            // other uses of ic_clear. The !! throws if the drawable cannot be loaded.
            val upArrow = ContextCompat.getDrawable(this@WeeklyPayDetailActivity, R.drawable.ic_clear)!!.mutate()
            upArrow.setColorFilter(
                ContextCompat.getColor(this@WeeklyPayDetailActivity, R.color.red),
                PorterDuff.Mode.SRC_IN)
            setHomeAsUpIndicator(upArrow)
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }
        // Assigning to a non-null declared type makes a missing extra throw here, before either
        // setup method runs.
        val weeklyPay: WeeklyPay = intent.getParcelableExtra<WeeklyPay>(EXTRA_WEEKLY_PAY)
        setupSummaryHeader(weeklyPay)
        setupBreakDownView(weeklyPay)

        // Hands the fixed help address to whichever app handles ACTION_VIEW for it.
        findViewById<TextView>(R.id.learn_more_button).setOnClickListener { _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun setupBreakDownView(weeklyPay: WeeklyPay) {
        // Per Delivery Earnings
        val deliveryEarningsRow = PayDetailInfoRow(this)
        deliveryEarningsRow.setRowData(
                getString(R.string.delivery_earnings),
                Pay.convertPayToString(weeklyPay.totalDeliveryEarnings), null)
        findViewById<LinearLayout>(R.id.weekly_pay_breakdown_container).addView(deliveryEarningsRow)


        // Tip
        val tipRow = PayDetailInfoRow(this)
        tipRow.setRowData(getString(R.string.customer_tip), Pay.convertPayToString(weeklyPay.totalTip), null)
        findViewById<LinearLayout>(R.id.weekly_pay_breakdown_container).addView(tipRow)

        // Additional
        if (weeklyPay.additional != 0) {
            val additionalRow = PayDetailInfoRow(this)
            additionalRow.setRowData(
                    getString(R.string.additional),
                    Pay.convertPayToString(weeklyPay.additional), null)
            findViewById<LinearLayout>(R.id.weekly_pay_breakdown_container).addView(additionalRow)
        }

        // Fees
        if (weeklyPay.fees != 0) {
            val feeRow = PayDetailInfoRow(this)
            feeRow.setRowData(getString(R.string.fees), Pay.convertPayToString(weeklyPay.fees), null)
            findViewById<LinearLayout>(R.id.weekly_pay_breakdown_container).addView(feeRow)
        }
    }

    private fun setupSummaryHeader(weeklyPay: WeeklyPay) {
        findViewById<TextView>(R.id.weekly_earnings_value).text = Pay.convertPayToString(weeklyPay.totalPay)
        findViewById<TextView>(R.id.week_detail_dates).text = weeklyPay.weeklyDetailString
        findViewById<TextView>(R.id.weekly_earnings_description).text = weeklyPay.description
    }

    /**
     * The toolbar's up button, tinted as a red close icon, behaves like back and closes this
     * screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Left empty, so extending a dash does nothing on this screen.
     */
    override fun onClickExtendDash(dash: Shift?) {}
}
