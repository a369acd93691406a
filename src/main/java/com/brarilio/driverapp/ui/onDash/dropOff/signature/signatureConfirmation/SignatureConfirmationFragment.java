/*
 * Shows a drawing area where a signature for a delivery is captured, and passes user actions to a
 * presenter. newInstance stores the delivery id, and onAttach looks for a listener on the host
 * activity, then on the target fragment. onCreateView injects the presenter, binds the views,
 * subscribes to end-of-stroke events and initialises the presenter with this view, the context,
 * the id and the listener. The presenter then drives the screen through clearSignature,
 * compressSignatureToJpeg, setLoadingEnabled, setConfirmButtonEnabled and
 * setSignatureRequestMessage.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.DrawingView;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

public class SignatureConfirmationFragment extends BaseDasherFragment
    implements SignatureConfirmationContract.View, DrawingView.OnFinishDrawingListener {

  private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";

  SignatureConfirmationContract.Listener listener;

  @Inject SignatureConfirmationContract.Presenter presenter;

  @Bind(R.id.provide_signature_tv) TextView provideSignatureTextView;
  @Bind(R.id.signing_view) DrawingView signatureDrawingView;
  @Bind(R.id.btn_next) Button btnNext;
  @Bind(R.id.tv_signature_consent) TextView signatureConsentTextView;

  @NonNull
  public static SignatureConfirmationFragment newInstance(String deliveryId) {
    Bundle args = new Bundle();
    args.putString(ARG_DELIVERY_ID, deliveryId);
    SignatureConfirmationFragment fragment = new SignatureConfirmationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If no host implements Listener, nothing is thrown: listener stays null and presenter.init
    // receives null.
    if (context instanceof SignatureConfirmationContract.Listener) {
      listener = (SignatureConfirmationContract.Listener) context;
    } else if (getTargetFragment() instanceof SignatureConfirmationContract.Listener) {
      listener = (SignatureConfirmationContract.Listener) getTargetFragment();
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_signature_confirmation, container, false);
    // Injection comes before presenter.init below, which needs presenter to be set.
    DoorDashApp.getInstance().getAppComponent().inject(SignatureConfirmationFragment.this);
    ButterKnife.bind(SignatureConfirmationFragment.this, view);

    // Each finished stroke calls onFinishDrawing, which tells the presenter that drawing has
    // ended.
    signatureDrawingView.setOnFinishDrawingListener(SignatureConfirmationFragment.this);
    // LinkMovementMethod makes links in the consent text respond to taps.
    signatureConsentTextView.setMovementMethod(LinkMovementMethod.getInstance());

    presenter.init(
        SignatureConfirmationFragment.this,
        getContext(),
        getArguments().getString(ARG_DELIVERY_ID),
        listener);
    presenter.onCreate();

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void clearSignature() {
    signatureDrawingView.eraseAll();
  }

  @OnClick(R.id.btn_next)
  public void onClickButtonNext() {
    presenter.onClickConfirm();
  }

  @OnClick(R.id.clear_signature_button)
  public void onClickClearButton() {
    presenter.onClickClearSignature();
  }

  @Override
  public boolean compressSignatureToJpeg(@NonNull File photoFile) throws FileNotFoundException {
    // Writes the current drawing to the given file. A FileNotFoundException from the drawing view
    // goes up to the calling presenter.
    return signatureDrawingView.compressToJpegFile(photoFile);
  }

  @Override
  public void setLoadingEnabled(boolean byEnabled) {
    // Assumes the host activity is an AbstractToolbarActivity; any other host fails here with
    // ClassCastException. true shows a progress bar with the loading text, and false dismisses it.
    if (byEnabled) {
      ((AbstractToolbarActivity) getActivity()).showProgressBar(getString(R.string.loading));
    } else {
      ((AbstractToolbarActivity) getActivity()).dismissProgressBar();
    }
  }

  @Override
  public void setConfirmButtonEnabled(boolean enabled) {
    btnNext.setEnabled(enabled);
  }

  @Override
  public void onFinishDrawing() {
    // Forwards the end of each stroke, so the presenter can react, for example by changing the
    // confirm button's state through setConfirmButtonEnabled.
    presenter.onFinishDrawingSignature();
  }

  @Override
  public void setSignatureRequestMessage(@NonNull String message) {
    provideSignatureTextView.setText(message);
  }
}
