package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.selfHelpV2.ChatWithSupportFragment;

/**
 * Hosts the new store-closed flow for the current delivery: when the store opens again, a photo
 * of the closed store, then the confirmation that reports it. The screens share one
 * StoreClosedActivityDataStore and move on by passing one of the constants below to
 * goToNextScreen.
 */
public class StoreClosedActivity extends AbstractToolbarActivity {

    /**
     * Screen ids for goToNextScreen. An id not handled there leaves the current screen in place.
     */
    static final int STORE_OPEN_AGAIN_TIME = 1;
    static final int TAKE_PHOTO = 2;
    static final int CONFIRM_STORE_CLOSURE = 3;
    static final int PAY_DASHER = 4;
    static final int CHAT_WITH_SUPPORT = 5;

    private static final String STATE_SCREEN = "STATE_SCREEN";

    private StoreClosedActivityDataStore storeClosedActivityDataStore;

    private int currentScreen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The screens are not restored by the system: each gets the data store from goToNextScreen,
        // which shows the one a recreated flow was on.
        super.onCreate(null);

        // taskManager is injected by the base class's onCreate.
        Delivery delivery = taskManager.getCurrentDelivery();
        if (delivery == null) {
            // Without a current delivery there is no store to report, so the activity closes
            // before adding any fragment.
            finish();
            return;
        }
        // A flow the system recreates (the device turned) keeps its data store.
        Object kept = getLastCustomNonConfigurationInstance();
        storeClosedActivityDataStore = kept != null ? (StoreClosedActivityDataStore) kept
                : new StoreClosedActivityDataStore(delivery);

        setTitle(R.string.self_help_store_closed);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        goToNextScreen(kept != null ? savedInstanceState.getInt(STATE_SCREEN) : STORE_OPEN_AGAIN_TIME);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return storeClosedActivityDataStore;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SCREEN, currentScreen);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Both help entries are hidden in this flow.
        menu.findItem(R.id.action_contact_support).setVisible(false);
        menu.findItem(R.id.action_self_help).setVisible(false);

        return true;
    }

    public void goToNextScreen(int nextScreen) {
        currentScreen = nextScreen;
        switch (nextScreen) {
            case STORE_OPEN_AGAIN_TIME:
                StoreOpenAgainTimeFragment storeOpenAgainTimeFragment = new StoreOpenAgainTimeFragment();
                storeOpenAgainTimeFragment.setStoreClosedActivityDataStore(storeClosedActivityDataStore);
                replaceFragment(storeOpenAgainTimeFragment);
                break;
            case TAKE_PHOTO:
                TakePhotoFragment takePhotoFragment = new TakePhotoFragment();
                takePhotoFragment.setStoreClosedActivityDataStore(storeClosedActivityDataStore);
                replaceFragment(takePhotoFragment);
                break;
            case CONFIRM_STORE_CLOSURE:
                ConfirmStoreClosureFragment confirmStoreClosureFragment = new ConfirmStoreClosureFragment();
                confirmStoreClosureFragment.setStoreClosedActivityDataStore(storeClosedActivityDataStore);
                replaceFragment(confirmStoreClosureFragment);
                break;
            case PAY_DASHER:
                StoreClosedPayFragment storeClosedPayFragment = new StoreClosedPayFragment();
                storeClosedPayFragment.setStoreClosedActivityDataStore(storeClosedActivityDataStore);
                replaceFragment(storeClosedPayFragment);
                break;
            case CHAT_WITH_SUPPORT:
                replaceFragment(ChatWithSupportFragment.newInstance(null));
                break;
        }
    }

    @Override
    protected void replaceFragment(BaseDasherFragment fragment) {
        // No back stack entry, so Back leaves the flow, as in the red card decline flow.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .replace(R.id.fragment, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }
}
