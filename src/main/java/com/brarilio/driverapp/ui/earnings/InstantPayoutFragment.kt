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
 * Shows the instant payout amounts (available balance, fee, amount to transfer) from the
 * activity's PayViewModel and starts the payout. The button follows the ViewModel's
 * enableInstantPayouts flag, which is true only while a transfer is available.
 */
class InstantPayoutFragment : BaseDasherFragment() {

    private lateinit var viewModel: PayViewModel

    private lateinit var availableAmountTextView: TextView
    private lateinit var feeTextView: TextView
    private lateinit var amountToTransferTextView: TextView
    private lateinit var transferButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity scope, so this is the PayViewModel that PayoutMethodActivity navigates with.
        viewModel = ViewModelProviders.of(activity!!).get(PayViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_instant_payout, container, false)
        availableAmountTextView = view.findViewById(R.id.instant_payout_available_amount)
        feeTextView = view.findViewById(R.id.instant_payout_fee_amount)
        amountToTransferTextView = view.findViewById(R.id.instant_payout_transfer_amount)
        transferButton = view.findViewById(R.id.instant_payout_transfer_button)

        // The outcome comes back through the ViewModel: progress, then an error or a refreshed
        // state.
        transferButton.setOnClickListener { viewModel.createInstantPayout() }

        configureObservers()
        return view
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.instant_payout_page_title)
    }

    private fun configureObservers() {
        // Amounts are in cents; a null value leaves the text as it was.
        viewModel.instantPayoutAvailableAmount.observe(viewLifecycleOwner, Observer { amount ->
            if (amount != null) {
                availableAmountTextView.text = Pay.convertPayToString(amount)
            }
        })

        viewModel.instantPayoutFee.observe(viewLifecycleOwner, Observer { fee ->
            if (fee != null) {
                feeTextView.text = Pay.convertPayToString(fee)
            }
        })

        viewModel.instantPayoutAmountAmountToTransfer.observe(viewLifecycleOwner, Observer { amount ->
            if (amount != null) {
                amountToTransferTextView.text = Pay.convertPayToString(amount)
            }
        })

        viewModel.enableInstantPayouts.observe(viewLifecycleOwner, Observer { enabled ->
            if (enabled != null) {
                transferButton.isEnabled = enabled
            }
        })

        viewModel.showError.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (errorMessage != null) {
                showError(errorMessage)
            }
        })
    }

    companion object {
        fun newInstance(): InstantPayoutFragment {
            return InstantPayoutFragment()
        }
    }
}
