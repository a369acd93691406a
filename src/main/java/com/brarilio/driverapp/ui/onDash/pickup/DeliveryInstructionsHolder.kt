/*
 * Displays pickup instructions in a RecyclerView row whose leading title is bolded. The views are
 * bound at construction. Each update call then makes the cell visible, formats the instructions
 * into a string resource, bolds the opening characters and routes taps on the cell to an optional
 * listener.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.brarilio.driverapp.R

class DeliveryInstructionsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @Bind(R.id.tv_instructions)
    lateinit var instructionsTextView: TextView
    @Bind(R.id.instructions_container)
    lateinit var instructionCell: LinearLayout

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Callback fired when the whole instructions cell is tapped.
     */
    interface OnClickViewFullPickupInstructionsListener {
        fun onClickViewFullPickupInstructionsListener()
    }

    fun update(instructionsTitle: String, instructionsText: String,
               onClickViewFullPickupInstructionsListener:
               DeliveryInstructionsHolder.OnClickViewFullPickupInstructionsListener?) {
        // Only the title's length is used, since the displayed text comes from the resource; the
        // extra 1 also bolds the following character, so a 6-character title bolds indices 0 to 6.
        val numberOfCharactersInInstructionTitle = instructionsTitle.length + 1
        instructionCell.visibility = View.VISIBLE

        val string = instructionsTextView.context.getString(R.string.pickup_instructions_with_detail)
        val spannableStringBuilder =
                SpannableStringBuilder(String.format(string, instructionsText))
        // Bold the leading title part of the text
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, numberOfCharactersInInstructionTitle,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        instructionsTextView.text = spannableStringBuilder
        // The listener is replaced on every update, so a recycled row doesn't keep an earlier one;
        // a null listener makes taps do nothing.
        instructionCell.setOnClickListener({ onClickViewFullPickupInstructionsListener?.onClickViewFullPickupInstructionsListener() })
    }
}
