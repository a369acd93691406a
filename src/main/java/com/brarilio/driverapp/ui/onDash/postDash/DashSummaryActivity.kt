/*
 * Shows a summary of one finished shift, identified by a shift id string passed as an intent
 * extra. onCreate gets the view model, attaches observers for the delivery count, total pay text
 * and timeline text, and then reads the id. onResume, which Android runs after onCreate, asks the
 * view model to refresh for that id. The observers write whatever values the view model publishes
 * into the layout's text views. Callers should build the launch intent with makeIntent so the
 * extra key matches.
 */
package com.brarilio.driverapp.ui.onDash.postDash

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.TextView
import com.brarilio.driverapp.R
import com.brarilio.driverapp.util.BILogger
import kotlin.jvm.JvmStatic

class DashSummaryActivity : AppCompatActivity() {

    private val TAG = DashSummaryActivity::class.java.simpleName

    private var mShiftId: String? = null
    private var mViewModel: DashSummaryViewModel? = null

    override fun onResume() {
        super.onResume()

        // Refresh the viewmodel
        if (mViewModel != null) {
            // This runs on every return to the foreground, so the summary is reloaded each time
            // and not only when it is first shown.
            mViewModel!!.refresh(mShiftId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash_summary)
        // ViewModelProviders ties the view model to this activity, so after a configuration change
        // the same instance is returned instead of a new one.
        mViewModel = ViewModelProviders.of(this).get<DashSummaryViewModel>(DashSummaryViewModel::class.java)
        configureObservers()

        // Without the extra there is no shift to show, so the failure is logged and the activity
        // is closed.
        if (intent.hasExtra(EXTRA_SHIFT)) {
            mShiftId = intent.getStringExtra(EXTRA_SHIFT)
        } else {
            BILogger.logGeneralAppFailure(TAG, "Attempted to show Shift summary with null Shift object")
            finish()
        }

        val doneButton = findViewById<Button>(R.id.done_button)
        doneButton.setOnClickListener { finish() }
    }

    private fun configureObservers() {
        // The plural resource chooses the wording for the count, for example the singular form for
        // 1 and the plural form for 3, and the count is then formatted into that text.
        mViewModel?.shiftDeliveryCount?.observe(this, Observer { integer ->
            val numDeliveries = String.format(resources.getQuantityString(R.plurals.delivery_count_cap, integer!!), integer)
            val deliveryCountTextView = findViewById<TextView>(R.id.num_deliveries)
            deliveryCountTextView.text = numDeliveries
        })

        mViewModel?.shiftTotalPayDisplayString?.observe(this, Observer { totalPay ->
            val totalPayTextView = findViewById<TextView>(R.id.total_amount)
            totalPayTextView.text = totalPay!!
        })

        mViewModel?.shiftTimelineDescription?.observe(this, Observer { timelineDescription ->
            val timelineTextView = findViewById<TextView>(R.id.dash_detail_date)
            timelineTextView.text = timelineDescription
        })
    }

    companion object {

        val EXTRA_SHIFT = "extra_shift"

        @JvmStatic
        fun makeIntent(context: Context, shiftId: String): Intent {
            val intent = Intent(context, DashSummaryActivity::class.java)
            intent.putExtra(EXTRA_SHIFT, shiftId)
            // With FLAG_ACTIVITY_CLEAR_TOP, if a summary is already in the task, the activities
            // above it are removed instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
