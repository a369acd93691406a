/*
 * Holds one checklist status row in a RecyclerView, with an optional icon, a status line and a
 * contact button. ButterKnife binds the fields in the constructor, so they are ready before update
 * runs. A null icon id sets the icon to GONE, so it takes no space.
 */
package com.brarilio.driverapp.ui.onDash.pickup

import android.support.annotation.DrawableRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.Bind
import butterknife.ButterKnife

import com.brarilio.driverapp.R

class CheckListStatusHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @Bind(R.id.icon_view)
    lateinit var iconView: ImageView
    @Bind(R.id.text_view)
    lateinit var textView: TextView
    @Bind(R.id.contact_button)
    lateinit var contactButton: Button

    init {
        ButterKnife.bind(this, itemView)
    }

    fun update(@DrawableRes iconId: Int?, statusText: String, onClickContactListener: OnClickContactListener?) {
        iconId?.let {
            iconView.setImageResource(it)
            iconView.visibility = View.VISIBLE
        } ?: run {
            iconView.visibility = View.GONE
        }

        textView.text = statusText

        // The click listener is replaced on every update, so a recycled row calls the current
        // item's callback; with a null callback a click does nothing.
        contactButton.setOnClickListener {
            onClickContactListener?.onClickContactButton()
        }
    }

    interface OnClickContactListener {
        fun onClickContactButton()
    }
}
