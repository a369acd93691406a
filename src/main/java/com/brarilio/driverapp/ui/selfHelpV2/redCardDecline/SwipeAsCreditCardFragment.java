/*
 * Offers to fund the delivery's card through a server call and routes on the result. On success
 * the activity moves to the red-card-filled step. On failure an auto-fund-failed event is logged
 * and a dialog appears whose positive button sends a support-text bundle to the chat step. drsApi
 * is injected in onCreate, and the subscription sits in a CompositeDisposable that onPause clears,
 * so a pending call stops delivering results once the screen pauses.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.ui.selfHelpV2.HeaderBodyButtonFragment;
import com.brarilio.driverapp.util.BILogger;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SwipeAsCreditCardFragment extends HeaderBodyButtonFragment {

  /**
   * This field is filled by the app component's inject call in onCreate and is null before that.
   */
  @Inject DrsApi drsApi;

  private CompositeDisposable disposables;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The container is created in onCreate so it exists before any click can subscribe, because
    // onSubscribe adds to it.
    disposables = new CompositeDisposable();
    DoorDashApp.getInstance().getAppComponent().inject(this);
    BILogger.logRedCardDeclinedEvent("mx_swipe_as_cc");
  }

  @Override public void onPause() {
    super.onPause();
    // clear, unlike dispose, leaves the container usable, so a click after resume can still add a
    // new subscription.
    disposables.clear();
  }

  @Override public String getHeaderText() {
    return getString(R.string.swipe_as_credit_card_header);
  }

  @Override public String getBodyText() {
    return getString(R.string.swipe_as_credit_card_body);
  }

  @Override public String getActionButtonText() {
    return getString(R.string.swipe_as_credit_card_button_text);
  }

  @Override public void onActionButtonClicked() {
    // The call runs on the io scheduler and its callbacks come back on the main thread, which the
    // progress, navigation and dialog calls need.
    drsApi.checkAndFundRedCard(((RedCardDeclineActivity) getActivity()).getDelivery().getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompletableObserver() {
          @Override
          public void onSubscribe(Disposable disposable) {
            // The subscription is registered before the progress is shown, so a pause during the
            // call can cancel it.
            disposables.add(disposable);
            showProgress(R.string.verifying_transaction);
          }

          @Override
          public void onComplete() {
            hideProgress();
            // 4: try card again screen
            ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.RED_CARD_FILLED);
          }

          @Override
          public void onError(Throwable e) {
            hideProgress();
            BILogger.logRedCardDeclinedAutoFundFailed();
            showErrorDialog();
          }
        });

  }

  /**
   * The negative OK button has a null listener, so it only closes the dialog.
   */
  void showErrorDialog() {
    new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
        .setTitle(R.string.auto_fund_failed_title)
        .setMessage(R.string.auto_fund_failed_msg)
        .setNegativeButton(android.R.string.ok, null)
        .setPositiveButton(R.string.chat_with_support, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            BILogger.logRedCardDeclinedEvent("red_card_chat_redirect");
            Bundle bundle = new Bundle(1);
            bundle.putString("body_text", getString(R.string.swipe_as_credit_card_support_text));
            // 1: chat redirect screen
            ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.CHAT_WITH_SUPPORT, bundle);
          }
        })
        .show();
  }
}
