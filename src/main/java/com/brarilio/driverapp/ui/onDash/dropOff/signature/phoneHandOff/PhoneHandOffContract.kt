package com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff

import android.content.Context
import android.support.annotation.DrawableRes

import com.brarilio.driverapp.util.BasePresenter
import com.brarilio.driverapp.util.BaseView

class PhoneHandOffContract {
    interface View : BaseView {

        /**
         * Show title text on the screen
         */
        fun showTitle(title: String)

        /**
         * Show sub title text on the screen
         */
        fun showSubTitle(subTitle: String)

        /**
         * Show description text on the screen
         */
        fun showDescription(description: String)

        /**
         * Show image on the screen
         */
        fun showImage(@DrawableRes imageResourceId: Int)
    }

    interface Presenter : BasePresenter {
        /**
         * With a null listener, the next button does nothing. handToCustomer picks which text and
         * image onCreate shows.
         */
        fun init(
            view: View,
            listener: Listener? = null,
            context: Context,
            handToCustomer: Boolean
        )

        /**
         * Moves from the screen
         */
        fun onClickNextButton()
    }

    interface Listener {
        /**
         * Move from the  screen
         */
        fun clickNextOnPhoneHandOff(isToCustomer: Boolean)
    }
}
