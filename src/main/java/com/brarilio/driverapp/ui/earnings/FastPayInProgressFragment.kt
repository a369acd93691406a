package com.brarilio.driverapp.ui.earnings

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.brarilio.driverapp.R
import com.brarilio.driverapp.models.Pay
import com.brarilio.driverapp.ui.BaseDasherFragment

/**
 * Shown while an earlier instant payout is still on its way: the amount being transferred, from
 * the activity's PayViewModel, and a button back to the earnings page.
 */
class FastPayInProgressFragment : BaseDasherFragment() {

    private lateinit var viewModel: PayViewModel

    private lateinit var amountInProgressTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity scope, so this is the PayViewModel that PayoutMethodActivity navigates with.
        viewModel = ViewModelProviders.of(activity!!).get(PayViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_fast_pay_in_progress, container, false)
        amountInProgressTextView = view.findViewById(R.id.fast_pay_amount_in_progress)

        // PayoutMethodActivity answers this event by going back.
        view.findViewById<Button>(R.id.fast_pay_done_button).setOnClickListener {
            viewModel.navigateToEarningsPage()
        }

        // Amount in cents; a null value leaves the text as it was.
        viewModel.instantPayoutAmountInProgress.observe(viewLifecycleOwner, Observer { amount ->
            if (amount != null) {
                amountInProgressTextView.text = Pay.convertPayToString(amount)
            }
        })

        return view
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.fast_pay_in_progress_title)
    }

    companion object {
        fun newInstance(): FastPayInProgressFragment {
            return FastPayInProgressFragment()
        }
    }
}
