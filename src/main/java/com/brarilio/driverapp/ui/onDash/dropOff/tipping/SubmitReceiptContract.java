/*
 * Pairs the receipt screen's view with its presenter. The presenter receives lifecycle calls and
 * user actions: camera icon, photo tap, tutorial done, prepaid tip tap, email and submit. It
 * answers by driving the View to show the photo, tip amounts, messages, progress and tutorial, to
 * open the camera or an email client, and to finish, with or without result extras.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.content.Intent;
import android.os.Bundle;

import com.brarilio.driverapp.util.BaseView;

public interface SubmitReceiptContract {

    interface View extends BaseView {

        void displayReceiptPhoto(String photoPath);

        void showErrorMessage(String message);

        void showProgressIndicator();

        void hideProgressIndicator();

        void setPostTip(int tipAmount);

        void setPrepaidTip(int tipAmount);

        void showPrepaidTipMessage();

        void setTipEditable(boolean isEditable);

        void showNoReceiptPhotoMessage();

        void showReceiptPhotoTutorial();

        void openCamera(int code, Intent takePictureIntent);

        void openEmailClient(String address, String subject, Bundle extras);

        void setResultAndFinish(Bundle extras);

        void finish();

    }

    interface Presenter {

        void start();

        void onResume();

        void onPause();

        void onClickCameraIcon();

        void onClickEmail();

        void onCameraClosed(int resultCode);

        void onPhotoClicked();

        void onClickTutorialDone();

        void onPreTipClick();

        void onClickSubmit(String customerEmail);

        /**
         * The photo's file once the camera has been opened, else the path the screen started with.
         */
        String getReceiptFilePath();

    }

}
