/*
 * Hosts the red-card-decline help flow: it picks the first screen from the current delivery, then
 * swaps screens whenever a fragment calls goToNextScreen with one of the screen codes. onCreate
 * must inject first, since taskManager and locationChecker are filled by injection. Fragments read
 * the delivery through getDelivery, and every swap goes through replaceFragment into the same
 * container with a slide animation.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.LocationChecker;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;

import javax.inject.Inject;

public class RedCardDeclineActivity extends AbstractToolbarActivity {

    /**
     * Screen codes accepted by goToNextScreen; the fragments pass these to move on.
     */
    static final int CHAT_WITH_SUPPORT = 1;
    static final int CONFIRM_CARD_DETAILS = 2;
    static final int SWIPE_AS_CREDIT_CARD = 3;
    static final int RED_CARD_FILLED = 4;
    static final int UPDATE_RED_CARD = 5;
    static final int TRY_RED_CARD_AGAIN = 6;
    static final int FAILED_UPDATE_RED_CARD = 7;
    static final int NEED_NEW_CARD = 8;

    @Inject
    LocationChecker locationChecker;

    private Delivery delivery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        delivery = taskManager.getCurrentDelivery();
        // With no current delivery the activity closes at once, and returning here keeps the code
        // below from dereferencing a null delivery.
        if (delivery == null) {
            finish();
            return;
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Order matters: a delivery with requiresPaymentCard false gets
        // RestaurantFlipOnRedCardFragment with no location check. Only when it is true does the
        // geofence check choose between confirming card details and the not-at-store screen.
        if (!storeAcceptRedCard()) {
            super.replaceFragment(new RestaurantFlipOnRedCardFragment());
        } else if (isDasherInMerchantGeofence()) {
            super.replaceFragment(new ConfirmCardDetailsFragment());
        } else {
            super.replaceFragment(new DasherNotInMerchantGeofenceFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.findItem(R.id.action_contact_support).setVisible(false);
        menu.findItem(R.id.action_self_help).setVisible(false);

        return true;
    }

    private boolean storeAcceptRedCard() {
        return delivery.requiresPaymentCard;
    }

    private boolean isDasherInMerchantGeofence() {
        return locationChecker.isDasherAtStore(delivery.pickupAddress);
    }

    public void goToNextScreen(int nextScreen) {
        // Shortcut for screens that need no arguments; ChatWithSupportFragment then receives null
        // args.
        goToNextScreen(nextScreen, null);
    }

    public void goToNextScreen(int nextScreen, Bundle args) {
        // A code not listed here matches no case and leaves the current screen in place.
        switch (nextScreen) {
            case CHAT_WITH_SUPPORT:
                replaceFragment(ChatWithSupportFragment.newInstance(args));
                break;
            case CONFIRM_CARD_DETAILS:
                replaceFragment(new ConfirmCardDetailsFragment());
                break;
            case SWIPE_AS_CREDIT_CARD:
                replaceFragment(new SwipeAsCreditCardFragment());
                break;
            case RED_CARD_FILLED:
                replaceFragment(new RedCardFilledFragment());
                break;
            case UPDATE_RED_CARD:
                replaceFragment(new UpdateRedCardFragment());
                break;
            case TRY_RED_CARD_AGAIN:
                replaceFragment(new TryRedCardAgainFragment());
                break;
            case FAILED_UPDATE_RED_CARD:
                replaceFragment(new RedCardUpdateFailedFragment());
                break;
            case NEED_NEW_CARD:
                replaceFragment(new NeedNewCardFragment());
                break;
        }
    }

    Delivery getDelivery() {
        return delivery;
    }

    @Override
    protected void replaceFragment(BaseDasherFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .replace(R.id.fragment, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }
}
