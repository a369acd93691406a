/*
 * Collects two card numbers, checks their lengths on the device, and submits them through drsApi.
 * onCreateView inflates and binds the layout, and the button press, wired by the view binder, runs
 * validation before the request. Success goes to the try-card-again step, and any error goes to
 * the failed-update step. The subscription is added to disposables held by the base class.
 */
package com.brarilio.driverapp.ui.selfHelpV2.redCardDecline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.ui.BaseNetworkDasherFragment;
import com.brarilio.driverapp.util.BILogger;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UpdateRedCardFragment extends BaseNetworkDasherFragment {

  @Bind(R.id.delight_number) EditText delightNumber;
  @Bind(R.id.last_four_number) EditText lastFourNumber;
  @Inject DrsApi drsApi;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DoorDashApp.getInstance().getAppComponent().inject(this);
    BILogger.logRedCardDeclinedEvent("update_card_num");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The base class's view is discarded, and only this fragment's own layout is returned.
    super.onCreateView(inflater, container, savedInstanceState);
    View layout = inflater.inflate(R.layout.fragment_update_red_card, container, false);
    // Binding must happen before any click, because validation and the request read both fields.
    ButterKnife.bind(this, layout);

    return layout;
  }

  @OnClick(R.id.action_button) public void onActionButtonClicked() {
    if (!validateCardNumbers()) {
      Toast.makeText(getContext(), R.string.card_info_bad_format, Toast.LENGTH_SHORT).show();
      return;
    }

    drsApi.updateRedCard(delightNumber.getText().toString(), lastFourNumber.getText().toString())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompletableObserver() {
          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
            showProgress(R.string.updating_card_info);
          }

          @Override
          public void onComplete() {
            hideProgress();
            // 6: card info updated screen
            ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.TRY_RED_CARD_AGAIN);
          }

          @Override
          public void onError(Throwable e) {
            // No error is shown here; the next step reports the failure instead.
            hideProgress();
            // 7: support ticket created screen
            ((RedCardDeclineActivity) getActivity()).goToNextScreen(RedCardDeclineActivity.FAILED_UPDATE_RED_CARD);
          }
        });
  }

  /**
   * Only lengths are checked: lastFourNumber must be exactly 4 characters and delightNumber 5 to
   * 6. So 12345 with 6789 passes, while 1234 with 6789 fails. The content of the characters is not
   * checked here.
   */
  private boolean validateCardNumbers() {
    return lastFourNumber.getText().length() == 4 && delightNumber.getText().length() >= 5
        && delightNumber.getText().length() <= 6;
  }
}
