/*
 * Base screen for toolbar activities. onCreate inflates the layout from getContentView, binds
 * views, injects dependencies, installs the toolbar as the action bar and builds three indefinite
 * warning snackbars whose actions open the related settings. The notification handler is attached
 * on resume and paused on pause, and on resume the current or imminent shift may send the user
 * once to the check-in screen. Menu taps go to dialogs, support, self help or a shared overflow
 * helper, and the back key pops fragments until one is left.
 */
package com.brarilio.driverapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.OverflowMenuClickHelper;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.common.DebugInfoDialog;
import com.brarilio.driverapp.ui.common.UpdatePickupStatusDialog;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashDialog;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.ExtendDashOptInDialog;
import com.brarilio.driverapp.ui.selfHelp.SelfHelpActivity;
import com.brarilio.driverapp.util.BILogger;

import java.util.Date;

import javax.inject.Inject;

/**
 * Base activity with a toolbar, a fragment container, a progress overlay and
 * warning snackbars for connectivity, GPS and automatic time.
 */
public abstract class AbstractToolbarActivity extends BaseDasherActivity {

  private static final String TAG = AbstractToolbarActivity.class.getSimpleName();

  /**
   * Filled by the view binder in onCreate; fragment is the only binding that may stay null when
   * the layout lacks its id.
   */
  @Bind(com.grab.food.dax.R.id.toolbar) protected Toolbar toolbar;
  @Nullable @Bind(R.id.fragment) protected FrameLayout fragment;
  @Bind(R.id.container) protected ViewGroup container;
  @Bind(R.id.progress_container) protected ViewGroup progressContainer;
  @Bind(R.id.progress_message) protected TextView progressMessage;

  /**
   * Assigned by the component injection in onCreate, so these stay null until that call has run.
   */
  @Inject NotificationHandler notificationHandler;
  @Inject GlobalVariableManager globalVariableManager;
  @Inject HintManager hintManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before binding, because the binder looks ids up in the inflated view
    // tree. Injection follows so that the logging calls below can use papertrailManager.
    setContentView(getContentView());
    ButterKnife.bind(this);
    DoorDashApp.getInstance().getAppComponent().inject(this);

    if (toolbar != null) {
      setSupportActionBar(toolbar);
    } else {
      papertrailManager.logError(TAG,
                                 "Can't find R.id.toolbar. Toolbar will not show.");
    }

    if (fragment == null) {
      papertrailManager.logError(TAG,
                                 "Can't find R.id.fragment. Fragment will not show.");
    }

    if (container == null) {
      papertrailManager.logError(TAG, "Can't find R.id.container. Snackbars will not show.");
    }

    // Each warning is built once here with LENGTH_INDEFINITE, so it stays up until it is
    // dismissed. Its action button only opens the related system settings screen or requests
    // location services.
    connectivityWarning = Snackbar.make(container, R.string.device_no_connectivity, Snackbar.LENGTH_INDEFINITE)
                                  .setAction(R.string.check, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                      Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                      startActivity(intent);
                                    }
                                  });
    setSnackBarTextColor(connectivityWarning);

    locationWarning = Snackbar.make(container, R.string.device_no_gps_signal, Snackbar.LENGTH_INDEFINITE)
                              .setAction(R.string.check, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                  LocationTracker.requestLocationServices(getApplicationContext());
                                }
                              });
    setSnackBarTextColor(locationWarning);

    autoDateTimeWarning = Snackbar.make(container, R.string.enable_auto_time, Snackbar.LENGTH_INDEFINITE)
                              .setAction(R.string.check, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                  Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                                  startActivity(intent);
                                }
                              });
    setSnackBarTextColor(autoDateTimeWarning);

    // A launch intent may carry a nested bundle under this key; it is passed to the notification
    // handler together with this activity.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null && bundle.containsKey("intent-receive-message")) {
      Bundle messageBundle = bundle.getBundle("intent-receive-message");
      notificationHandler.processMessageBundle(this, messageBundle);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The handler is given this activity and resumed here. onPause pauses it before calling the
    // superclass.
    notificationHandler.setActivity(this);
    notificationHandler.resume();
    // A null result, meaning no current or imminent shift, skips the check-in jump.
    Shift shift = dashManager.getImminentOrCurrentDash();
    if (shift != null && shouldLaunchUpcomingDriveDashConfirmScreen(shift)) {
      goToCheckInScreen(shift.id);
    }
    updateOnADashMenu();
  }

  @Override
  protected void onPause() {
    notificationHandler.pause();
    super.onPause();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // All three menu files inflate into the same menu. The contact-support item is hidden after
    // the first two are added and before the self-help menu is added.
    getMenuInflater().inflate(R.menu.menu_on_a_dash, menu);
    updateOnADashMenu();
    MenuItem item = menu.findItem(R.id.action_contact_support);
    item.setVisible(false);
    getMenuInflater().inflate(R.menu.menu_self_help, menu);
    // Returning true lets the menu be displayed.
    return true;
  }

  private void updateOnADashMenu() {
    getToolbar().getMenu();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Ids are checked in order. Anything not matched goes to OverflowMenuClickHelper and then to
    // the superclass.
    int id = item.getItemId();

    // The toolbar's home arrow closes this activity rather than navigating to a parent screen.
    if (id == android.R.id.home) {
      finish();
      return true;
    }

    if (id == R.id.action_about) {
      new DebugInfoDialog().show(getSupportFragmentManager(), DebugInfoDialog.class.getSimpleName());
      return true;
    }

    if (id == R.id.action_contact_support) {
      BILogger.tapContactSupport();
      contactSupportHelper.contactCustomerSupport(this);
      return true;
    }

    if (id == R.id.action_extend_dash) {
      showExtendDashDialog();
      return true;
    }

    if (id == R.id.action_self_help) {
      Intent intent = new Intent(this, SelfHelpActivity.class);
      // The dash state from dashManager is passed to SelfHelpActivity under this extra key.
      intent.putExtra("EXTRA_DASH_STATE", dashManager.getSelfHelpDashState());
      startActivity(intent);
      return true;
    }

    if (OverflowMenuClickHelper.onOptionsItemSelected(this, item)) {
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Hook for subclasses; by default, leaving the last fragment closes the activity.
   */
  protected void onBackPressedOnLastFragment() {
    finish();
  }

  @Override
  public void onBackPressed() {
    // With one back-stack entry or none, popping would leave an empty frame, so the last-fragment
    // hook runs instead. For example, two entries pop down to one, and the next press calls the
    // hook.
    if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
      onBackPressedOnLastFragment();
    } else {
      getSupportFragmentManager().popBackStackImmediate();
    }
  }

  protected Toolbar getToolbar() {
    return toolbar;
  }

  public void showProgressBar(String message) {
    // A null or empty message hides the text line, so no text from an earlier call stays visible.
    // The fragment frame, when present, is hidden while the overlay shows.
    if (!TextUtils.isEmpty(message)) {
      progressMessage.setText(message);
      progressMessage.setVisibility(View.VISIBLE);
    } else {
      progressMessage.setVisibility(View.GONE);
    }
    if (fragment != null) {
      fragment.setVisibility(View.GONE);
    }
    progressContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Restores the fragment frame and hides the overlay; the message view keeps whatever visibility
   * showProgressBar gave it.
   */
  public void dismissProgressBar() {
    if (fragment != null) {
      fragment.setVisibility(View.VISIBLE);
    }
    progressContainer.setVisibility(View.GONE);
  }

  /**
   * The shift argument is not used; the dialog opens the same way as from the menu item.
   */
  @Override
  public void onClickExtendDash(Shift shift) {
    showExtendDashDialog();
  }

  public void showExtendDashDialog() {
    new ExtendDashDialog().show(getSupportFragmentManager(), ExtendDashDialog.class.getSimpleName());
  }

  public void showHighDdrExtendDashDialog() {
    new ExtendDashOptInDialog().show(getSupportFragmentManager(), ExtendDashOptInDialog.class.getSimpleName());
  }

  public void displayStatusSurvey(final String pickedOrPickingUpDeliveryId) {
    UpdatePickupStatusDialog.newInstance(pickedOrPickingUpDeliveryId)
                            .show(getSupportFragmentManager(), UpdatePickupStatusDialog.class.getSimpleName());
  }

  public void goToCheckInScreen(String dashId) {
    startActivity(CheckInActivity.makeIntent(this, dashId));
    // Recording the launch in hintManager makes shouldLaunchUpcomingDriveDashConfirmScreen return
    // false on later resumes while that flag stays set.
    hintManager.sethasLaunchedUpcomingDriveDashConfirmScreen();
  }

  /**
   * Every condition must hold: not launched before, shift not checked in, at least one preassigned
   * delivery, isDriveAutoTextEnabled true for the shift's submarket and the current dasher, and
   * the scheduled start already passed. For example, a shift with two preassigned deliveries that
   * started five minutes ago and is not checked in qualifies, provided the flag is unset and the
   * setting is enabled.
   */
  private boolean shouldLaunchUpcomingDriveDashConfirmScreen(@NonNull Shift shift) {
    return !hintManager.hasLaunchedUpcomingDriveDashConfirmScreen()
        && !shift.isCheckedIn()
        && shift.numPreassignedDeliveries > 0
        && globalVariableManager.isDriveAutoTextEnabled(shift.getSubmarketId(), dasherStateManager.getCurrentDasherId())
        && new Date().after(shift.scheduledStartTime);    // Is it time for your dash?
  }

  /**
   * Subclasses may return another layout, which must still contain toolbar, container,
   * progress_container and progress_message, because the binder requires them.
   */
  protected int getContentView() {
    return R.layout.activity_toolbar;
  }

}
