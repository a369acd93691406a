/*
 * Shows a dialog that displays a masked email and collects the user's guess at it, acting as the
 * view side of a presenter. newInstance stores the delivery id, image URL and tip amount as
 * arguments, and onAttach takes a listener from the host activity or target fragment.
 * onCreateDialog binds the layout, injects the presenter and passes it this view, the context, the
 * listener and the arguments. After that, taps and typing go to the presenter, which updates the
 * screen through the View methods below.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TipVerificationDialog extends AppCompatDialogFragment implements TipVerificationContract.View {

  private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";
  private static final String ARG_TIP_AMOUNT = "ARG_TIP_AMOUNT";
  private static final String ARG_IMAGE_URL = "ARG_IMAGE_URL";
  /**
   * Set in onAttach, which runs before onCreateDialog, so it is already assigned when it is passed
   * to presenter.init.
   */
  private TipVerificationContract.Listener listener;

  public static final String TAG = "TipVerificationDialog";

  @Inject TipVerificationContract.Presenter presenter;

  @Bind(R.id.tv_tip_verification_title) TextView title;
  @Bind(R.id.tv_tip_verification_description) TextView description;
  @Bind(R.id.tv_tip_verification_mask_email) TextView tipVerificationMaskEmail;
  @Bind(R.id.incorrect_email_warning) LinearLayout incorrectEmailWarning;
  @Bind(R.id.tip_verification_email_guess) EditText emailGuessResult;
  @Bind(R.id.tv_remaining_attempts_prompt) TextView remainingAttemptsPrompt;
  @Bind(R.id.btn_tip_verification_cancel) Button cancelButton;
  @Bind(R.id.btn_tip_verification_verify) Button verifyButton;

  /**
   * The values go into the arguments Bundle, not into fields, so they survive the system
   * recreating the fragment. onCreateDialog reads them back under the same keys.
   */
  public static TipVerificationDialog newInstance(
      String deliveryId, String imageUrl, int tipAmount) {
    Bundle bundle = new Bundle();
    bundle.putString(ARG_DELIVERY_ID, deliveryId);
    bundle.putString(ARG_IMAGE_URL, imageUrl);
    bundle.putInt(ARG_TIP_AMOUNT, tipAmount);
    TipVerificationDialog tipVerificationDialog = new TipVerificationDialog();
    tipVerificationDialog.setArguments(bundle);
    return tipVerificationDialog;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();

    // The view is inflated with a null parent because the AlertDialog supplies the container
    // through setView.
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip_verification, null);
    ButterKnife.bind(this, view);

    Dialog dialog =
        new AlertDialog.Builder(activity, R.style.AppTheme_Dialog).setView(view).create();
    // Drops the window's own title area; the layout's title TextView is used instead.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Injection must come before presenter.init below, because until then presenter is null.
    DoorDashApp.getInstance().getAppComponent().inject(TipVerificationDialog.this);

    presenter.init(
        TipVerificationDialog.this,
        getContext(),
        listener,
        getArguments().getString(ARG_DELIVERY_ID),
        getArguments().getString(ARG_IMAGE_URL),
        getArguments().getInt(ARG_TIP_AMOUNT));
    // onCreate runs only after init, so the presenter already holds the view, listener, delivery
    // id, image URL and tip amount.
    presenter.onCreate();

    return dialog;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both implement Listener, the host activity is chosen over the target fragment. If neither
    // does, attaching fails with IllegalArgumentException, so every host must provide a Listener.
    if (context instanceof TipVerificationContract.Listener) {
      listener = (TipVerificationContract.Listener) context;
    } else if (getTargetFragment() instanceof TipVerificationContract.Listener) {
      listener = (TipVerificationContract.Listener) getTargetFragment();
    } else {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void onPause() {
    // The presenter is paused before the fragment, the reverse of onResume, where it resumes after
    // super.
    presenter.onPause();
    super.onPause();
  }

  @Override
  public void setMaskEmail(@NonNull String maskEmail) {
    tipVerificationMaskEmail.setText(maskEmail);
  }

  @NotNull
  @Override
  public String getEmailGuessText() {
    // toString returns a String even for an empty box, so an empty guess comes back as "".
    return emailGuessResult.getText().toString();
  }

  @OnClick(R.id.btn_tip_verification_cancel)
  public void onClickBackButton() {
    presenter.onClickBackButton();
  }

  @OnClick(R.id.btn_tip_verification_verify)
  public void onClickVerifyEmail() {
    presenter.onClickVerifyEmail();
  }

  @OnTextChanged(value = R.id.tip_verification_email_guess)
  public void onInputEmailGuess() {
    presenter.onInputEmailGuess();
  }

  @Override
  public void dismissDialog() {
    dismiss();
  }

  @Override
  public void updateVerifyButton() {
    // TextUtils.isEmpty is true for null or zero-length text. A non-empty guess enables verify and
    // hides the wrong-guess warning, so typing again after a miss clears it. An empty guess only
    // disables the button and leaves the warning as it is.
    if (TextUtils.isEmpty(emailGuessResult.getText())) {
      verifyButton.setEnabled(false);
    } else {
      verifyButton.setEnabled(true);
      incorrectEmailWarning.setVisibility(View.GONE);
    }
  }

  @Override
  public void showOutOfRemainingAttempts() {
    // Turns the dialog into a final notice: the input, hints, warning and cancel button are
    // hidden. Verify becomes an enabled continue button, and its taps still go to
    // presenter.onClickVerifyEmail.
    title.setText(getString(R.string.verfication_failed));
    description.setText(getString(R.string.unable_to_process_the_tip));
    tipVerificationMaskEmail.setVisibility(View.GONE);
    emailGuessResult.setVisibility(View.GONE);
    incorrectEmailWarning.setVisibility(View.GONE);
    remainingAttemptsPrompt.setVisibility(View.GONE);
    cancelButton.setVisibility(View.GONE);
    verifyButton.setText(getString(R.string.continue_string));
    verifyButton.setEnabled(true);
  }

  @Override
  public void showWrongGuessWarning() {
    // The warning is shown first and then the box is cleared. Clearing a non-empty box fires the
    // text watcher, so presenter.onInputEmailGuess runs with an empty guess. The button is then
    // disabled whatever that call did.
    incorrectEmailWarning.setVisibility(View.VISIBLE);
    emailGuessResult.getText().clear();
    verifyButton.setEnabled(false);
  }

  @Override
  public void showError(String message) {
    // Uses getContext, so it needs the fragment to still be attached when the presenter reports
    // the error.
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }
}
