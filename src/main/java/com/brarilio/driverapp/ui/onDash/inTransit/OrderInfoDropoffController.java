/*
 * Drives the drop-off stage of an in-transit order screen: it supplies toolbar text, name,
 * address, instructions, button label and map route from the current task's delivery, and handles
 * the confirm slide. When the experiment manager enables the never-delivered flow, confirming
 * first asks the delivery API for a drop-off check. Otherwise it runs a local location check.
 * Either path then reaches confirmDropoff. A disallowed check opens a chain of dialogs in which
 * the dasher picks a reason, which is logged and posted as a support request. confirmDropoff
 * branches on delivery source and minimum age to queue an arrival job, launch an ID check or open
 * post-delivery feedback.
 */
package com.brarilio.driverapp.ui.onDash.inTransit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.jobs.delivery.ConfirmDasherArrivedAtConsumerJob;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.brarilio.driverapp.models.DeliveryDropOffCheck;
import com.brarilio.driverapp.models.OnADashLatLng;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.brarilio.driverapp.ui.onDash.postDelivery.PostDeliveryFeedbackActivity;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.RxHelper;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * Drop-off variant of OrderInfoController; it relies on inherited collaborators such as
 * deliveryHelper, locationTracker, locationChecker, deliveryApi, drsApi, experimentManager,
 * taskManager, jobManager, orderFragment, compositeSubscription and compositeDisposable.
 */
public class OrderInfoDropoffController extends OrderInfoController {
    private static final String TAG = "OrderInfoDropoffController";
    /**
     * Guards the remote drop-off check against overlapping requests: fireConfirmation sets it
     * false when a check starts, and both onError and onNext set it back to true.
     */
    private boolean slidingButtonEnabled = true;

    /**
     * Reason ids sent with support requests; the NOT_ND_ values come from the delivered dialog and
     * the ABANDON_ values from the not-delivered dialog.
     */
    private static final String NOT_ND_DELIVERED_TO_OTHER_LOC = "not_nd_delivered_to_other_loc";
    private static final String NOT_ND_GPS_INACCURATE = "not_nd_gps_inaccurate";
    private static final String NOT_ND_LOST_PHONE_SIGNAL = "not_nd_lost_phone_signal";
    private static final String NOT_ND_OTHER = "not_nd_other";
    private static final String ABANDON_CUSTOMER_LOC_TOO_FAR = "abandon_customer_loc_too_far";
    private static final String ABANDON_DASHER_CANT_FIND_CUSTOMER = "abandon_dasher_cant_find_customer";
    private static final String ABANDON_MERCHANT_WAIT_TOO_LONG = "abandon_merchant_wait_too_long";
    private static final String ABANDON_OTHER = "abandon_other";

    /**
     * Values passed as the item argument of postDasherSupportRequest, one for each of the two
     * reason dialogs.
     */
    private static final String UNABLE_MARK_DELIVERED = "unable_mark_delivered";
    private static final String UNABLE_FINISH_CURRENT_DELIVERY = "unable_finish_current_delivery";

    OrderInfoDropoffController(OnAOrderFragment orderFragment) {
        super(orderFragment);
    }

    @Override
    String getSubtitle() {
        // Returns an empty string while no activity is attached; otherwise formats the delivery
        // time from deliveryHelper with DateHelper.timeString into the subtitle resource.
        return getActivity() == null
                ? ""
                : getActivity()
                        .getString(
                                R.string.deliver_toolbar_subtitle,
                                DateHelper.timeString(
                                        deliveryHelper.getDeliveryTime(getCurrentTask().getDelivery())));
    }

    @Override
    String getTitle() {
        // Uses the same delivery time as getSubtitle, formatted into a different string resource.
        return getActivity() == null
                ? ""
                : getActivity()
                        .getString(
                                R.string.deliver_toolbar_title_new,
                                DateHelper.timeString(
                                        deliveryHelper.getDeliveryTime(getCurrentTask().getDelivery())));
    }

    @Override
    protected String getName() {
        // Unlike getDeliveryId, this assumes the current task and its delivery are present.
        return this.getCurrentTask().getDelivery().consumer.getFullName();
    }

    @Override
    protected DeliveryAddress getAddress() {
        return this.getCurrentTask().getDelivery().deliveryAddress;
    }

    @Override
    @Nullable
    protected String getInstructions() {
        String dasherInstructions =
                this.getCurrentTask().getDelivery().deliveryAddress.dasherInstructions;
        // Turns a null or empty instruction into "", so callers get a string despite the @Nullable
        // mark.
        return TextUtils.isEmpty(dasherInstructions) ? "" : dasherInstructions;
    }

    @Override
    protected int getButtonText() {
        Delivery delivery = this.getCurrentTask().getDelivery();

        // Deliveries whose source is "dd4b" or "drive" always get the arrival label, whatever the
        // age requirement; for example source "drive" with minAgeRequirement 21 still returns
        // arrive_confirm_button.
        if (delivery.source.equals("dd4b")
                || delivery.source.equals("drive")) {
            return R.string.arrive_confirm_button;
        }

        // For other sources, any positive minimum age selects the alcohol label; 0 selects the
        // plain deliver label.
        return (delivery.orderCart.minAgeRequirement > 0)
                ? R.string.deliver_confirm_button_for_alcohol
                : R.string.deliver_confirm_button;
    }

    @Override
    protected Date getOptimalArrivalTime() {
        // Same delivery time that the title and subtitle show.
        return deliveryHelper.getDeliveryTime(getCurrentTask().getDelivery());
    }

    /**
     * Otto bus handler; the dash event is passed straight to the inherited updateDashTotal.
     */
    @Subscribe
    public void onGetMostRecentDashEvent(GetMostRecentDashEvent event) {
        this.updateDashTotal(event);
    }

    @Override
    protected List<OnADashLatLng> makeMapRoute() {
        // Builds one or two points: the current location comes first only when the tracker has a
        // last known location, and the drop-off address is always added last.
        List<OnADashLatLng> result = new ArrayList<>();
        Location lastKnownLocation = this.locationTracker.getLastKnownLocation();

        if (lastKnownLocation != null) {
            result.add(new OnADashLatLng(OnADashLatLng.LATLNG_CURRENT_LOCATION, lastKnownLocation));
        }

        result.add(new OnADashLatLng(OnADashLatLng.LATLNG_DROPOFF_LOCATION, this.getCurrentTask().getDelivery().deliveryAddress));
        return result;
    }

    @Override
    protected void fireConfirmation() {
        // Without a task or delivery the slide does nothing at all.
        if (this.getCurrentTask() == null || this.getCurrentTask().getDelivery() == null) {
            return;
        }

        if (this.experimentManager.shouldUseNeverDeliveredFlow()) {
            // A slide while a check is still pending is dropped, so only one check runs at a time.
            if (!slidingButtonEnabled) {
                return;
            }

            slidingButtonEnabled = false;
            // Sends the last known location, which can be null given the check in makeMapRoute, to
            // the drop-off check endpoint.
            Subscription deliveryDropOffCheckSubscription =
                    this.deliveryApi
                            .deliveryDropOffCheck(this.getDeliveryId(), this.locationTracker.getLastKnownLocation())
                            .compose(RxHelper.applySchedulers())
                            .subscribe(
                                    new Observer<DeliveryDropOffCheck>() {
                                        @Override
                                        public void onCompleted() { }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed check does not block the dasher: the flag
                                            // is reset and the drop-off proceeds as if allowed.
                                            DDLogger.recordThrowable(TAG, e);
                                            slidingButtonEnabled = true;
                                            confirmDropoff();
                                        }

                                        @Override
                                        public void onNext(DeliveryDropOffCheck response) {
                                            // The result is logged before branching, so both
                                            // allowed and refused outcomes are recorded.
                                            BILogger.dasherDeliveryDropOffCheck(getDeliveryId(), dasherStateManager.getCurrentDasherId(), response.allowed);
                                            slidingButtonEnabled = true;
                                            if (!response.allowed) {
                                                // A refusal shows the GPS warning instead of
                                                // confirming; the dasher can only continue through
                                                // the help dialogs.
                                                showDropOffGpsLocationWarningDialog();
                                            } else {
                                                confirmDropoff();
                                            }
                                        }
                                    });

            // Kept in the inherited compositeSubscription alongside the base class's other
            // subscriptions.
            compositeSubscription.add(deliveryDropOffCheckSubscription);
        } else {
            // Outside the experiment, a dasher the local checker places away from the consumer
            // must confirm in a dialog first; OK continues to confirmDropoff and cancel does
            // nothing.
            if (!locationChecker.isDasherAtConsumer(this.getCurrentTask().getDelivery().deliveryAddress)) {
                this.showDropOffConfirmationDialog();
            } else {
                this.confirmDropoff();
            }
        }
    }

    private void showDropOffConfirmationDialog() {
        // The warning impression is logged before the dialog is built.
        BILogger.dropOffLocationWarning(getDeliveryId());
        // The message falls back to an empty string when no activity is attached.
        new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(R.string.drop_off_confirmation_title)
                .setMessage(
                        getActivity() != null
                                ? getActivity()
                                        .getString(
                                                R.string.drop_off_confirmation_body,
                                                getCurrentTask().getDelivery().consumer.firstName)
                                : "")
                .setPositiveButton(
                        android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The qualified this reaches the outer controller from inside the
                                // anonymous listener.
                                OrderInfoDropoffController.this.confirmDropoff();
                            }
                        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showDropOffGpsLocationWarningDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(R.string.loc_check_title)
                .setMessage(R.string.loc_check_message)
                .setPositiveButton(R.string.got_it, null)
                .setNegativeButton(R.string.i_need_help, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showNeedHelpDialog();
                    }
                })
                .show();
    }

    private void showNeedHelpDialog() {
        // Yes leads to the delivered-reason dialog and No to the not-delivered-reason dialog.
        new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(R.string.loc_check_help_title)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDeliveredDialog();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showNotDeliveredDialog();
                    }
                })
                .show();
    }

    private void showDeliveredDialog() {
        // Logs the impression, then builds a dialog with a radio group of reasons and a free-text
        // field for "other".
        BILogger.dasherDeliveryNotNdImpression(getDeliveryId(), dasherStateManager.getCurrentDasherId());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        LayoutInflater inflater = LayoutInflater.from(dialogBuilder.getContext());
        // Inflated without a parent because the dialog supplies the container through setView.
        View dialogView = inflater.inflate(R.layout.dialog_drop_off_check_delivered, null);
        final EditText editText = dialogView.findViewById(R.id.reason);
        // The text field stays hidden until the "other" radio button is checked.
        editText.setVisibility(View.GONE);
        final RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroup);

        // The positive button gets no listener here; a listener set in onShow replaces its click
        // handling so the dialog is not dismissed automatically and can stay open when validation
        // fails.
        final AlertDialog dialog = dialogBuilder
                .setTitle(R.string.delivery_not_nd_title)
                .setMessage(R.string.delivery_not_nd_message)
                .setView(dialogView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit,null)
                .create();

        // Shows the text field only for "other" and enables submit on the first selection.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final @IdRes int checkedId) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button_other) {
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
                if (!dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
            }
        });

        // The dialog's buttons can only be fetched once it is shown, so the submit setup happens
        // in this listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button yesButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // Submit starts disabled, so it cannot be pressed before a reason is checked.
                yesButton.setEnabled(false);
                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String deliveryId = getDeliveryId();
                        // With no delivery id the click is ignored and the dialog stays open.
                        if (TextUtils.isEmpty(deliveryId)) {
                            return;
                        }
                        String reasonId = "";
                        String details = "";
                        // Maps the checked radio button to a reason id; only "other" reads the
                        // free text into details.
                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case R.id.radio_button_delivered_to_other_loc: {
                                reasonId = NOT_ND_DELIVERED_TO_OTHER_LOC;
                                break;
                            }
                            case R.id.radio_button_gps_inaccurate: {
                                reasonId = NOT_ND_GPS_INACCURATE;
                                break;
                            }
                            case R.id.radio_button_lost_phone_signal: {
                                reasonId = NOT_ND_LOST_PHONE_SIGNAL;
                                break;
                            }
                            case R.id.radio_button_other: {
                                reasonId = NOT_ND_OTHER;
                                details = editText.getText().toString();
                                break;
                            }
                        }
                        // Choosing "other" with an empty text field shows a toast and keeps the
                        // dialog open, without logging or sending anything.
                        if (reasonId.equals(NOT_ND_OTHER) && TextUtils.isEmpty(details)) {
                            Toast.makeText(OrderInfoDropoffController.this.getActivity(), R.string.no_details_entered_message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Logs the reason, then posts it under UNABLE_MARK_DELIVERED; the dialog
                        // closes at once, before the request finishes.
                        BILogger.dasherDeliveryNotNd(deliveryId, dasherStateManager.getCurrentDasherId(), reasonId, details);
                        postDasherSupportRequest(deliveryId, UNABLE_MARK_DELIVERED, reasonId, details);

                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    private void showNotDeliveredDialog() {
        // Same dialog pattern as showDeliveredDialog with abandon reasons and its own layout,
        // title and message.
        BILogger.dasherDeliveryAbandonDeliveryImpression(getDeliveryId(), dasherStateManager.getCurrentDasherId());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        LayoutInflater inflater = LayoutInflater.from(dialogBuilder.getContext());
        View dialogView = inflater.inflate(R.layout.dialog_drop_off_check_not_delivered, null);
        final EditText editText = dialogView.findViewById(R.id.reason);
        // Hidden until "other" is checked, as in the delivered dialog.
        editText.setVisibility(View.GONE);
        final RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroup);

        final AlertDialog dialog = dialogBuilder
                .setTitle(R.string.delivery_abandon_dialog_title)
                .setMessage(R.string.delivery_abandon_dialog_message)
                .setView(dialogView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit,null)
                .create();

        // Toggles the text field for "other" and enables submit after the first selection.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final @IdRes int checkedId) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button_other) {
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
                if (!dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Submit is disabled until a reason is picked, and its click handler replaces the
                // default so validation can keep the dialog open.
                Button yesButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                yesButton.setEnabled(false);
                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String deliveryId = getDeliveryId();
                        // With no delivery id the click is ignored and the dialog stays open.
                        if (TextUtils.isEmpty(deliveryId)) {
                            return;
                        }
                        String reasonId = "";
                        String details = "";
                        // Only the "other" case reads free text; the three fixed reasons send
                        // empty details.
                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case R.id.radio_button_customer_loc_too_far: {
                                reasonId = ABANDON_CUSTOMER_LOC_TOO_FAR;
                                break;
                            }
                            case R.id.radio_button_dasher_cant_find_customer: {
                                reasonId = ABANDON_DASHER_CANT_FIND_CUSTOMER;
                                break;
                            }
                            case R.id.radio_button_merchant_wait_too_long: {
                                reasonId = ABANDON_MERCHANT_WAIT_TOO_LONG;
                                break;
                            }
                            case R.id.radio_button_other: {
                                reasonId = ABANDON_OTHER;
                                details = editText.getText().toString();
                                break;
                            }
                        }
                        // Choosing "other" with no text shows a toast and sends nothing.
                        if (reasonId.equals(ABANDON_OTHER) && TextUtils.isEmpty(details)) {
                            Toast.makeText(OrderInfoDropoffController.this.getActivity(), R.string.no_details_entered_message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Logs the abandon reason and posts it under
                        // UNABLE_FINISH_CURRENT_DELIVERY, then closes the dialog without waiting
                        // for the request.
                        BILogger.dasherDeliveryAbandonDelivery(deliveryId, dasherStateManager.getCurrentDasherId(), reasonId, details);
                        postDasherSupportRequest(deliveryId, UNABLE_FINISH_CURRENT_DELIVERY, reasonId, details);
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    private void postDasherSupportRequest(String deliveryId, String item, String reasonId, String details) {
        // The experiment flag picks the endpoint; both take the same delivery id, item, reason id
        // and details.
        Completable request = experimentManager.shouldUseDrsEndpointForNda() ?
                drsApi.ndaEscalate(deliveryId, item, reasonId, details) :
                deliveryApi.postDasherSupportRequest(deliveryId, item, reasonId, details);
        // The request runs on the io scheduler and reports on the main thread, so the toasts below
        // are shown on the UI thread.
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        // Adds the disposable to the inherited compositeDisposable alongside the
                        // base class's other disposables.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onComplete() {
                        Toast.makeText(OrderInfoDropoffController.this.getActivity(), R.string.request_sent, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error's localized message in a short toast and records the
                        // throwable under this class's tag.
                        Toast.makeText(OrderInfoDropoffController.this.getActivity(), "Error: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        DDLogger.recordThrowable(TAG, e);
                    }
        });;
    }

    /**
     * Does nothing without a task or delivery. For source "dd4b" or "drive", a positive minimum
     * age adds the delivery to the task manager's ID check list, then a progress indicator is
     * shown and a ConfirmDasherArrivedAtConsumerJob is queued. For other sources, a positive age
     * launches the ID check activity and 0 opens the feedback page. Example: source "dd4b" with
     * age 21 queues the job and adds to the list; another source with age 21 launches the ID
     * check.
     */
    public void confirmDropoff() {
        Task currentTask = this.getCurrentTask();

        if (currentTask != null) {
            Delivery delivery = currentTask.getDelivery();

            if (delivery != null) {
                if (delivery.source.equals("dd4b")
                        || delivery.source.equals("drive")) {
                    if (getCurrentTask().getDelivery().orderCart.minAgeRequirement > 0) {
                        taskManager.addDriveDeliveryToIdCheckList(this.getDeliveryId());
                    }

                    // Progress is shown before the job is queued so the screen shows confirming
                    // while the job runs.
                    this.orderFragment.showProgress(R.string.confirming);
                    jobManager.addJob(new ConfirmDasherArrivedAtConsumerJob(delivery));
                } else {
                    if (getCurrentTask().getDelivery().orderCart.minAgeRequirement > 0) {
                        this.orderFragment.launchCheckIDActivity();
                    } else {
                        this.goToPostDeliveryPage();
                    }
                }
            }
        }
    }

    public void goToPostDeliveryPage() {
        // Starts the feedback activity for the current delivery with request code 0; an attached
        // activity and present task are assumed.
        this.getActivity()
                .startActivityForResult(
                        PostDeliveryFeedbackActivity.makeIntent(
                                getActivity(), this.getCurrentTask().getDelivery().id),
                        0);
    }

    @Override
    protected void didClickOnContactConsumer() {
        BILogger.tapContactConsumerGTC();
    }

    @Override
    protected void didClickOnItems() {
        BILogger.tapItemsGTC();
    }

    @Override
    protected void didClickOnRoute() {
        BILogger.tapRouteGTC();
    }

    @Override
    protected void didSlide() {
        BILogger.slideActionGTC();
    }


    @Override
    void showConfirmArrivalSuccess() {
        // Logs the slide after arrival, then opens the drop-off info screen for the same delivery.
        BILogger.slideAfterArrivalAtCx(getCurrentTask().getDelivery().getId());
        Intent intent =
                DropoffInfoActivity.makeIntent(getActivity(), this.getCurrentTask().getDelivery().id);
        // With CLEAR_TOP and SINGLE_TOP, an existing DropoffInfoActivity in the task is brought
        // forward with activities above it cleared, and gets the intent instead of being created
        // again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getActivity().startActivity(intent);
    }

    @Override
    void showConfirmArrivalFailure() {
        // Only a toast; no progress indicator is cleared here.
        Toast.makeText(getActivity(), R.string.dropoff_confirm_arrival_error, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    int getStatusTextId() {
        return R.string.deliver_status;
    }

    @Override
    int getTitleResId() {
        return R.string.deliver_toolbar_title;
    }

    @Override
    public boolean isPickUp() {
        // Marks this controller as the drop-off stage, never the pick-up stage.
        return false;
    }

    @Override
    public boolean isDropOff() {
        return true;
    }

    @NonNull
    private String getDeliveryId() {
        // Returns "" instead of failing when there is no task or delivery, so callers such as the
        // dialog submit handlers can bail out with TextUtils.isEmpty.
        return (getCurrentTask() == null || getCurrentTask().getDelivery() == null)
                ? ""
                : getCurrentTask().getDelivery().getId();
    }
}
