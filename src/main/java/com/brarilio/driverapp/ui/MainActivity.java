/*
 * Main screen shell with a navigation drawer: navigateByItemId maps drawer item ids to fragments
 * swapped into the single fragment container, and also handles a logout prompt and an external
 * beta link. onCreate binds views, injects dependencies, fills the drawer header from the current
 * Dasher, shows the dashboard and stores three launch extras. onStart later consumes each extra
 * once, showing a forced checkout notice or an invitation dialog and opening referrals. Between
 * onResume and onPause the activity listens on the main-thread event bus and on a referral-details
 * stream that rewrites the referral menu title. A successful checklist result chains into the
 * on-dash screen, and a successful check-out event opens the dash summary.
 */
package com.brarilio.driverapp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.RequestNavigationEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.LogoutHelper;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.PayCache;
import com.brarilio.driverapp.managers.ReferralManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.ReferralDetails;
import com.brarilio.driverapp.ui.account.AccountFragment;
import com.brarilio.driverapp.ui.dashboard.DashboardFragment;
import com.brarilio.driverapp.ui.earnings.earningsV1.EarningsFragment;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryActivity;
import com.brarilio.driverapp.ui.ratings.RatingsFragment;
import com.brarilio.driverapp.ui.redCard.RedCardFragment;
import com.brarilio.driverapp.ui.referrals.ReferralFragment;
import com.brarilio.driverapp.ui.schedule.ScheduleDashFragment;
import com.brarilio.driverapp.ui.settings.SettingsFragment;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.BaseObserver;
import com.brarilio.driverapp.util.RxHelperRxjava2;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends AbstractToolbarActivity
        implements NavigationView.OnNavigationItemSelectedListener {

  /**
   * Intent extra key whose int value is a number of seconds; handleIntent copies it into
   * allowedMASeconds and onStart shows the forced checkout notice when it is positive.
   */
  public static final String SHOW_FORCED_CHECKOUT_DIALOG = "forced_checkout_dialog";
  /**
   * Used only in onActivityResult, as the request code when starting OnADashActivity.
   */
  public static final int REQUEST_CODE_DRIVE_TASK_LIST_ACTIVITY = 1;
  /**
   * A RESULT_OK with this code means the checklist finished and its dash_id should be opened on
   * the dash screen.
   */
  public static final int REQUEST_CODE_CHECKLIST_ACTIVITY = 2;
  private static final String TAG = MainActivity.class.getName();

  /**
   * Default utm medium for referral taps from the drawer; a ReferralData value overrides it.
   */
  private static final String REFERRAL_UTM_MEDIUM_NAVMENU = "navmenu";

  /**
   * Launch state filled by handleIntent in onCreate and consumed, then reset, in onStart. The
   * values false, null and -1 mean nothing is pending, and allowedMASeconds shows the notice only
   * when above zero, so 0 is ignored too.
   */
  private boolean shouldShowReferral = false;
  private String referralUtmMedium = null;
  private int allowedMASeconds = -1;

  @Bind(R.id.drawer_layout)
  DrawerLayout drawer;
  @Bind(R.id.nav_view)
  NavigationView navigationView;
  @Inject
  ReferralManager referralManager;
  @Inject
  LogoutHelper logoutHelper;
  @Inject
  SharedPreferencesHelper sharedPreferencesHelper;
  @Inject
  PayCache payCache;

  /**
   * Most recent dialog created in onStart; onStop dismisses it if it is still showing. The logout
   * and deactivation dialogs are not tracked here.
   */
  private AlertDialog alertDialog;

  /**
   * Holds the referral subscription made in each onResume. onPause clears it so subscriptions
   * don't pile up across resume cycles, and clear rather than dispose keeps the container usable
   * for the next onResume.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Override
  protected int getContentView() {
    return R.layout.activity_navigation;
  }

  /**
   * Menu resource that onCreate inflates into the drawer; because it is protected and non-final, a
   * subclass can return a different menu.
   */
  protected int getNavigationDrawerId() {
    return R.menu.activity_navigation_drawer;
  }

  /**
   * Drawer callback: navigates, closes the drawer, and returns true so the tapped item is shown as
   * selected.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    navigateByItemId(item.getItemId());
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  /**
   * Public entry for navigation without referral data, so a referral chosen this way logs the
   * default navmenu tap.
   */
  public void navigateByItemId(@IdRes int id) {
    this.navigateByItemId(id, null);
  }

  /**
   * Reads the fragment currently in the fragment container and replaces it only when it is of a
   * different type, so picking the open screen again keeps its state. Analytics calls run before
   * that check and therefore fire even on a repeat pick. Settings and the card screen log nothing,
   * and unknown ids are only logged as errors.
   */
  private void navigateByItemId(@IdRes int id, @Nullable ReferralData refData) {
    BaseDasherFragment fragment =
            (BaseDasherFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
    if (id == R.id.nav_dashboard) {
      BILogger.tapHome();
      if (fragment == null || !(fragment instanceof DashboardFragment)) {
        replaceFragment(new DashboardFragment());
      }
    } else if (id == R.id.nav_me) {
      BILogger.tapAccount();
      if (fragment == null || !(fragment instanceof AccountFragment)) {
        replaceFragment(new AccountFragment());
      }
    } else if (id == R.id.nav_schedule) {
      BILogger.tapSchedule();
      if (fragment == null || !(fragment instanceof ScheduleDashFragment)) {
        replaceFragment(new ScheduleDashFragment());
      }
    } else if (id == R.id.nav_my_pay) {
      BILogger.tapEarnings();
      if (fragment == null || !(fragment instanceof EarningsFragment)) {
        replaceFragment(new EarningsFragment());
      }
    } else if (id == R.id.nav_settings) {
      if (fragment == null || !(fragment instanceof SettingsFragment)) {
        replaceFragment(new SettingsFragment());
      }
    } else if (id == R.id.nav_my_card) {
      if (fragment == null || !(fragment instanceof RedCardFragment)) {
        replaceFragment(new RedCardFragment());
      }
    } else if (id == R.id.nav_my_rating) {
      BILogger.tapRating();
      if (fragment == null || !(fragment instanceof RatingsFragment)) {
        replaceFragment(RatingsFragment.newInstance());
      }
    } else if (id == R.id.nav_referral) {
      // With refData, the caller's medium is used and its own tracker runs instead of the
      // tapReferral log; for example, onClickReferral("email", r) runs r and builds
      // ReferralFragment with "email". If a ReferralFragment is already shown it is kept, so the
      // new medium is not applied.
      String utmMedium = REFERRAL_UTM_MEDIUM_NAVMENU;
      if (refData == null) {
        BILogger.tapReferral(REFERRAL_UTM_MEDIUM_NAVMENU);
      } else {
        utmMedium = refData.utmMedium;
        if (refData.trackRunnable != null) {
          refData.trackRunnable.run();
        }
      }
      if (fragment == null || !(fragment instanceof ReferralFragment)) {
        replaceFragment(ReferralFragment.newInstance(utmMedium));
      }
    } else if (id == R.id.nav_log_out) {
      // Only asks for confirmation here; the actual logout happens in the dialog built by logout.
      logout();
    } else if (id == R.id.nav_join_beta) {
      BILogger.tapJoinBeta();
      startActivity(
              new Intent(
                      Intent.ACTION_VIEW,
                      Uri.parse("https://beta-community.example/join")));
    } else {
      Log.e(TAG, "Selected an invalid navigation id: " + id);
    }
  }

  /**
   * Order matters here. Views must be bound before the drawer toggle and menu use them, and
   * injection must come before the header reads the current Dasher through dasherStateManager.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    DoorDashApp.getInstance().getAppComponent().inject(this);

    ActionBarDrawerToggle toggle =
            new ActionBarDrawerToggle(
                    this,
                    drawer,
                    getToolbar(),
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close);
    // The toggle listens to drawer slides and draws the toolbar's drawer icon; syncState aligns
    // that icon with the drawer's current open or closed state.
    drawer.setDrawerListener(toggle);
    toggle.syncState();

    // Inflate proper menu
    navigationView.inflateMenu(getNavigationDrawerId());
    navigationView.setNavigationItemSelectedListener(this);

    // Index 0 is the drawer's first header view.
    View header = navigationView.getHeaderView(0);
    ((TextView) header.findViewById(R.id.userName)).setText(getUserName());
    ((TextView) header.findViewById(R.id.userEmail)).setText(getUserEmail());

    // Default to the dashboard fragment
    replaceFragment(new DashboardFragment());

    // Handle intent and extract data
    Intent intent = getIntent();
    // The extras are only stored here; onStart acts on them once the activity is visible.
    handleIntent(intent);

    // Set the dashboard to be active
    navigationView.setCheckedItem(R.id.nav_dashboard);
  }

  /**
   * Without extras, the three fields keep their defaults, and any missing key falls back to false,
   * null or -1.
   */
  private void handleIntent(Intent intent) {
    if (intent == null || intent.getExtras() == null) {
      return;
    }
    shouldShowReferral = intent.getBooleanExtra("show_invite_confirmation", false);
    referralUtmMedium = intent.getStringExtra("utm_medium");
    allowedMASeconds = intent.getIntExtra(SHOW_FORCED_CHECKOUT_DIALOG, -1);
  }

  /**
   * A dialog still open when the activity leaves the screen is dropped for good, because onStart
   * has already reset the flag that produced it.
   */
  @Override
  protected void onStop() {
    super.onStop();
    globalVariableManager.stop();
    if (alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
      alertDialog = null;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    mainThreadEventBus.register(this);

    // Set the referral bonus here.
    compositeDisposable.add(
            referralManager
            .getReferralSubject()
            .compose(RxHelperRxjava2.applySchedulers())
            .subscribeWith(
                    new BaseObserver<ReferralDetails>() {
                      @Override
                      public void onNext(ReferralDetails referralDetails) {
                        // Looked up through findViewById rather than the bound navigationView
                        // field; both refer to R.id.nav_view.
                        MenuItem refItem =
                                ((NavigationView) findViewById(R.id.nav_view))
                                        .getMenu()
                                        .findItem(R.id.nav_referral);
                        // The title changes only for a positive bonus; otherwise it keeps its
                        // current text. The bonus is divided by 100 in integer arithmetic, so 2500
                        // shows 25 and 2599 also shows 25.
                        if (referralDetails.referrerBonus > 0) {
                          refItem.setTitle(
                                  String.format(
                                          getString(R.string.nav_referral_with_number),
                                          referralDetails.referrerBonus / 100));
                        }
                      }

                      @Override
                      public void onError(Throwable throwable) {
                        // The error goes to BaseObserver and is also recorded with DDLogger; the
                        // menu title is left unchanged.
                        super.onError(throwable);
                        DDLogger.recordThrowable(TAG, throwable);
                      }
                    }));

    // Checked on every resume, so a deactivated Dasher sees the dialog each time the activity
    // comes back; its button only closes it.
    launchAccountDeactivatedDialogIfNeeded();
  }

  private void launchAccountDeactivatedDialogIfNeeded() {
    Dasher dasher = dasherStateManager.getCurrentDasher();
    if (dasher != null && dasher.isDeactivated) {
      showMessage(
              getString(R.string.account_deactivated_dialog_title),
              getString(R.string.account_deactivated_dialog_message),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
              });
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    compositeDisposable.clear();
    mainThreadEventBus.unregister(this);
  }

  /**
   * The location warning is checked first, and only while on a dash. The one-shot launch actions
   * then run in a fixed priority: the forced checkout notice, then the invitation dialog, then
   * referral navigation.
   */
  @Override
  protected void onStart() {
    super.onStart();

    dismissProgressBar();
    // If currently on a dash, then check the location settings.
    if (dashManager.isCurrentlyOnDash()) {
      maybeShowLocationWarning();
    }

    // Seconds are truncated to whole minutes: 90 gives 1. allowedMASeconds is reset once the dialog
    // is shown, so it appears once per intent and the return defers both referral steps to the
    // next onStart.
    if (allowedMASeconds > 0) {
      String message =
              String.format(
                      getString(R.string.forced_log_out), TimeUnit.SECONDS.toMinutes(allowedMASeconds));
      alertDialog =
              new AlertDialog.Builder(MainActivity.this)
                      .setMessage(message)
                      .setPositiveButton(getString(R.string.continue_string), null)
                      .show();
      // The positive button exists only once the dialog is shown, so getButton must come after
      // show().
      alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red));
      allowedMASeconds = -1;
      return;
    }

    // The flag is cleared before showing, so a later onStart after returning from another screen
    // does not repeat the dialog.
    if (shouldShowReferral) {
      shouldShowReferral = false;
      alertDialog = new AlertDialog.Builder(this)
              .setTitle(getString(R.string.invitations_sent))
              .setMessage(getString(R.string.invitation_instructions))
              .show();
    }
    // referralUtmMedium is cleared after use, so referrals are opened and the message event is
    // logged once per intent.
    if (!TextUtils.isEmpty(referralUtmMedium)) {
      // The runnable reads referralUtmMedium when it runs, which happens synchronously inside
      // onClickReferral, so the field may be nulled only afterwards; nulling it first would log a
      // null medium.
      onClickReferral(referralUtmMedium, new Runnable() {
        @Override
        public void run() {
          BILogger.messageReferral(referralUtmMedium);
        }
      });
      referralUtmMedium = null;
    }
  }

  /**
   * Only a successful checklist result is handled; dash_id is forwarded as-is to OnADashActivity.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_CHECKLIST_ACTIVITY && resultCode == RESULT_OK) {
      String dashId = data.getStringExtra("dash_id");
      Intent intent = new Intent(this, OnADashActivity.class);
      intent.putExtra("dash_id", dashId);
      startActivityForResult(intent, REQUEST_CODE_DRIVE_TASK_LIST_ACTIVITY);
    }
  }

  /**
   * Only check-out patches are handled; other types fall through the switch. The progress bar is
   * dismissed on both success and failure, and only a successful patch opens the summary for the
   * patched dash's id.
   */
  @Subscribe
  public void onDashCheckedOut(final PatchDashEvent patchDashEvent) {
    switch (patchDashEvent.patchType) {
      // check-out patch
      case PatchDashEvent.CHECK_OUT:
        dismissProgressBar();
        if (patchDashEvent.isSuccess) {
          // launch dash summary
          startActivity(DashSummaryActivity.makeIntent(this, patchDashEvent.patchedDash.id));
        }
        break;
    }
  }

  /**
   * Delivered only while resumed, given the bus registration; any other navigationItemId is
   * ignored.
   */
  @Subscribe
  public void onNavigationRequestReceived(final RequestNavigationEvent event) {
    // 1 requests the schedule screen
    if (event.navigationItemId == RequestNavigationEvent.SCHEDULE) {
      navigateByItemId(R.id.nav_schedule);
    }
  }

  /**
   * The first event is logged as soon as the dialog opens. The second event and logoutUser(true)
   * run only when the user confirms, and the negative button just dismisses.
   */
  public void logout() {
    BILogger.logEvent("m_login_logout_event");
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setTitle(R.string.main_activity_logout_dialog_title);
    alertDialog.setPositiveButton(
            R.string.main_activity_logout_dialog_positive,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                BILogger.logEvent("m_log_out_event");
                logoutUser(true);
              }
            });

    alertDialog.setNegativeButton(
            R.string.main_activity_logout_dialog_negative,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });

    alertDialog.show();
  }

  /**
   * A back press first closes an open drawer; otherwise the activity finishes directly.
   */
  @Override
  public void onBackPressed() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      finish();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    try {
      // Returning false reports the event as not handled.
      return super.dispatchTouchEvent(ev);
    } catch (Exception e) {
      // Swallow exceptions thrown while dispatching touch events
      return false;
    }
  }

  /**
   * Both header getters fall back to an empty string when dasherStateManager has no current
   * Dasher.
   */
  protected String getUserName() {
    Dasher dasher = dasherStateManager.getCurrentDasher();
    if (dasher == null) {
      return "";
    }
    return dasher.getFullName();
  }

  protected String getUserEmail() {
    Dasher dasher = dasherStateManager.getCurrentDasher();
    if (dasher == null) {
      return "";
    }
    return dasher.email;
  }

  /**
   * Also checks the referral item in the drawer, which drawer taps get by returning true from
   * onNavigationItemSelected. When track is given, it replaces the default tap log.
   */
  public void onClickReferral(@NonNull String utmMedium, @Nullable Runnable track) {
    navigationView.setCheckedItem(R.id.nav_referral);
    navigateByItemId(R.id.nav_referral, new ReferralData(utmMedium, track));
  }

  /**
   * Immutable pair passed from onClickReferral to navigateByItemId; only the referral branch reads
   * it.
   */
  private static class ReferralData {

    private final String utmMedium;
    private final Runnable trackRunnable;

    private ReferralData(@NonNull String utmMedium, @Nullable Runnable trackRunnable) {
      super();
      this.utmMedium = utmMedium;
      this.trackRunnable = trackRunnable;
    }
  }
}
