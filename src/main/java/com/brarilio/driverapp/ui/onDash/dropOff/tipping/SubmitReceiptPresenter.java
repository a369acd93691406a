/*
 * Decides the receipt screen's behaviour and keeps its state: the tip in cents, the prepaid flag
 * and the photo file path. start chooses between the one-time tutorial, an already taken photo or
 * the camera, then sets up the tip field. onClickSubmit requires a photo, parses the tip, queues
 * an upload job and listens on the main-thread bus for the result. onResume and onPause bracket
 * when that result may reach the view, and one arriving while paused is held in missedEvent.
 * getFileUri creates the photo path lazily when a camera or email intent is built, and the
 * fragment reads it back for saving.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.StorageUtils;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

public class SubmitReceiptPresenter implements SubmitReceiptContract.Presenter {

    /**
     * The start code marks the camera opened without user action, and cancelling it closes the
     * screen in onCameraClosed; cancelling a retake opened with the click code leaves the screen
     * and its photo as they were.
     */
    @VisibleForTesting
    static final int REQUEST_OPEN_CAMERA_ON_START = 1;
    @VisibleForTesting
    static final int REQUEST_OPEN_CAMERA_ON_CLICK = 2;
    /**
     * Tip in cents, e.g. 1250 for $12.50; each submit that has a photo replaces it with the parsed
     * field value.
     */
    @VisibleForTesting
    int tip;
    @VisibleForTesting
    boolean isPrepaidTip;
    /**
     * Null or empty until a photo file exists; once set, it is reused for retakes.
     */
    @Nullable
    @VisibleForTesting
    String receiptFilePath;
    @VisibleForTesting
    HintManager hintManager;
    private final SubmitReceiptContract.View view;
    private final String deliveryId;
    JobManager jobManager;
    MainThreadEventBus mainThreadEventBus;
    DasherStateManager dasherStateManager;
    TaskManager taskManager;
    /**
     * True only between onResume and onPause; a result arriving while it is false is parked in
     * missedEvent until onResume replays it.
     */
    private boolean resumed;
    @Nullable
    private PatchDeliveryEvent missedEvent;

    @Inject
    public SubmitReceiptPresenter(HintManager hintManager, JobManager jobManager,
                                  MainThreadEventBus mainThreadEventBus,
                                  DasherStateManager dasherStateManager,
                                  TaskManager taskManager,
                                  SubmitReceiptContract.View view,
                                  @Named("deliveryId") String deliveryId, int tip,
                                  boolean prepaidTip,
                                  @Named("receiptFilePath") @Nullable String receiptFilePath) {
        this.view = view;
        this.deliveryId = deliveryId;
        this.hintManager = hintManager;
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
        this.tip = tip;
        this.isPrepaidTip = prepaidTip;
        this.receiptFilePath = receiptFilePath;
        this.dasherStateManager = dasherStateManager;
        this.taskManager = taskManager;
    }

    @Override
    public void start() {
        // On first use only the tutorial is shown, and the camera waits for onClickTutorialDone;
        // the seen flag is set at once, so the tutorial appears once even if the screen is left
        // early.
        if (!hintManager.getDriveReceiptPhotoTutorialSeen()) {
            view.showReceiptPhotoTutorial();
            hintManager.setDriveReceiptPhotoTutorialSeen();
            BILogger.showPhotoReceiptTutorial(deliveryId);
        } else if (!TextUtils.isEmpty(receiptFilePath)) {
            view.displayReceiptPhoto(receiptFilePath);
        } else {
            view.openCamera(REQUEST_OPEN_CAMERA_ON_START, getCameraIntent());
        }

        // A prepaid tip is shown read-only; otherwise the field is editable and starts at the
        // given amount.
        if (isPrepaidTip) {
            view.setPrepaidTip(tip);
            view.setTipEditable(false);
        } else {
            view.setPostTip(tip);
            view.setTipEditable(true);
        }
    }

    @Override
    public void onClickSubmit(String tip) {
        BILogger.tapSubmitReceipt(deliveryId);
        // Normalizes to a dollar-prefixed string, e.g. empty becomes $0.00 and 12.50 becomes
        // $12.50, so substring(1) below strips exactly one leading sign.
        if (TextUtils.isEmpty(tip)) {
            tip = "$0.00";
        } else if (!tip.startsWith("$")) {
            tip = "$" + tip;
        }

        // Without a photo nothing is uploaded, and the tip field value is not stored.
        if (TextUtils.isEmpty(receiptFilePath)) {
            view.showNoReceiptPhotoMessage();
        } else {
            view.showProgressIndicator();
            // Registering before the job is queued means the result event cannot arrive before the
            // presenter listens.
            mainThreadEventBus.register(this);
            // Commas are dropped and the sign removed before parsing, e.g. $1,234.56 becomes
            // 1234.56 and then 123456 cents after rounding.
            this.tip = Math.round(Float.valueOf(tip.replace(",", "").substring(1)) * 100);
            // A prepaid tip uploads 0, though the parsed value is still kept in tip and returned
            // in the success result.
            this.jobManager.addJob(new SubmitDriveTipReceiptJob(deliveryId, isPrepaidTip ? 0 : this.tip, receiptFilePath));
        }
    }

    @Override
    public void onClickCameraIcon() {
        BILogger.retakeReceiptPhoto(deliveryId);
        view.openCamera(REQUEST_OPEN_CAMERA_ON_CLICK, getCameraIntent());
    }

    @Override
    public void onPhotoClicked() {
        // The camera wrote into the file whose path getFileUri set while building the intent, so
        // the same path now holds the new photo.
        view.displayReceiptPhoto(receiptFilePath);
    }

    @Override
    public void onCameraClosed(int requestCode) {
        if (requestCode == REQUEST_OPEN_CAMERA_ON_START) {
            view.finish();
        }
    }

    @Override
    public void onClickTutorialDone() {
        view.openCamera(REQUEST_OPEN_CAMERA_ON_START, getCameraIntent());
    }

    @Override
    public void onPreTipClick() {
        view.showPrepaidTipMessage();
    }

    /**
     * The presenter is registered from a submit until its upload event arrives. An event that
     * arrives while paused is kept and handled here.
     */
    @Override
    public void onResume() {
        resumed = true;
        if (missedEvent != null) {
            onTipSubmitted(missedEvent);
        }
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onClickEmail() {
        // Nothing is opened if no file could be found or created.
        Uri uri = getFileUri(DoorDashApp.getInstance().getApplicationContext());
        if (uri != null) {
            Bundle b = new Bundle();
            b.putStringArray(Intent.EXTRA_EMAIL, new String[]{"receipts@example.com"});
            b.putString(Intent.EXTRA_SUBJECT, "Example Drive Receipt - Review Required");
            // Float division gives a plain decimal, e.g. 1250 becomes Tip Amount: $12.5.
            String tipAmountString = "Tip Amount: $" + tip / 100f;
            String dasherIdString = "Dasher ID: " + dasherStateManager.getCurrentDasher().id;
            String deliveryIdString = "Delivery ID: " + deliveryId;
            String storeIdString = "Store ID: " + taskManager.getDelivery(deliveryId).restaurant.id;
            b.putString(Intent.EXTRA_TEXT, tipAmountString + "\n" + dasherIdString + "\n" + deliveryIdString + "\n" + storeIdString + "\n");
            b.putParcelable(Intent.EXTRA_STREAM, uri);
            view.openEmailClient(Intent.ACTION_SEND, "application/image", b);
        }
    }

    @Subscribe
    public void onTipSubmitted(PatchDeliveryEvent deliveryEvent) {
        // Unregistering first means a submit handles one event, and the next submit registers
        // again.
        mainThreadEventBus.unregister(this);
        // While paused, the event is kept for onResume to pass back in; when resumed, any kept
        // event is cleared.
        missedEvent = resumed ? null : deliveryEvent;
        if (!resumed) {
            return;
        }
        view.hideProgressIndicator();
        if (deliveryEvent.isSuccess) {
            Bundle data = new Bundle();
            // The success result carries the photo path and the tip in cents as parsed at submit.
            data.putString("EXTRA_TIP_IMAGE", receiptFilePath);
            data.putInt("EXTRA_TIP_AMOUNT", tip);
            view.setResultAndFinish(data);
        } else {
            view.showErrorMessage(deliveryEvent.error);
        }
    }

    @Override
    public String getReceiptFilePath() {
        return receiptFilePath;
    }

    @VisibleForTesting
    Intent getCameraIntent() {
        Context context = DoorDashApp.getInstance().getApplicationContext();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output location is attached only if a camera app can handle the intent and a file
        // URI was obtained; otherwise the plain intent is returned.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Uri uri = getFileUri(context);
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        return intent;
    }

    /**
     * As a side effect, creates a new image file and records its path in receiptFilePath, unless a
     * photo was already taken: its file is then used again, so a cancelled retake keeps it. It
     * returns null if creation fails, and the previous path then stays in place.
     */
    private Uri getFileUri(Context context) {
        File receiptImageFile = null;
        try {
            receiptImageFile = TextUtils.isEmpty(receiptFilePath) ? StorageUtils.createReceiptImageFile()
                    : new File(receiptFilePath);
            receiptFilePath = receiptImageFile.getAbsolutePath();
        } catch (IOException ignored) {
        }

        if (receiptImageFile != null) {
            // A FileProvider content URI lets the camera or email app reach this app's own file.
            return FileProvider.getUriForFile(context,
                    "com.food.grab.dax.fileprovider", receiptImageFile);
        }
        return null;
    }

}
