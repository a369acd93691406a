/*
 * Presents a modal for reaching the contacts of a delivery, acting as the passive view of a
 * DeliveryContactContract presenter. onCreateDialog builds the AlertDialog, obtains the presenter
 * by injection and hands it this view plus the delivery id from the arguments. From then on the
 * presenter drives the screen through the show methods, and user taps are forwarded back to it.
 * The dialog shows one of four states: progress, a contact list, call and text buttons, or an
 * error. Each show method sets the visibility of every panel, so no earlier state shows through.
 */
package com.brarilio.driverapp.ui.onDash.common.contactDialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.DeliveryContact;
import com.brarilio.driverapp.util.BILogger;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class DeliveryContactDialog extends AppCompatDialogFragment implements DeliveryContactContract.View {
  /**
   * The delivery id travels in the fragment arguments so it survives the fragment being recreated;
   * newInstance is how it gets set.
   */
  private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";
  public static final String TAG = "DeliveryContactDialog";
  @Bind(R.id.title) TextView titleTextView;
  @Bind(R.id.subtitle) TextView subtitleTextView;
  @Bind(R.id.progress_container) RelativeLayout progressContainer;
  @Bind(R.id.progress_message) TextView progressMessage;
  @Bind(R.id.call_button) ContactButton callButton;
  @Bind(R.id.text_button) ContactButton textButton;
  @Bind(R.id.error_message) TextView errorTextView;
  @Bind(R.id.contact_options_layout) LinearLayout contactOptionsLayout;

  @Inject DeliveryContactContract.Presenter presenter;

  public static DeliveryContactDialog newInstance(String deliveryUuid) {
    final Bundle bundle = new Bundle();
    bundle.putString(ARG_DELIVERY_ID, deliveryUuid);

    final DeliveryContactDialog dialog = new DeliveryContactDialog();
    dialog.setArguments(bundle);

    return dialog;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final FragmentActivity activity = getActivity();

    BILogger.logEvent("m_contact_customer_modal");

    final View dialogView = LayoutInflater.from(activity).inflate(R.layout.view_contact_customer, null);
    ButterKnife.bind(this, dialogView);

    final Dialog dialog = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog)
        .setView(dialogView)
        .create();
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    // Injection must happen before presenter is touched. The views are already bound, so any view
    // calls the presenter makes from init or onCreate find live fields.
    DoorDashApp.getInstance().getAppComponent().inject(this);
    presenter.init(this, getArguments().getString(ARG_DELIVERY_ID));
    presenter.onCreate();

    return dialog;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void onPause() {
    // The presenter is paused before the superclass, mirroring onResume where it resumes after, so
    // it is active only between the two.
    presenter.onPause();
    super.onPause();
  }

  // region DeliveryContactContract.View implementation
  @Override
  public void setTitle(@Nullable String title) {
    // A null title hides the view instead of showing empty text; setSubtitle follows the same
    // rule.
    if (title != null) {
      titleTextView.setText(title);
      titleTextView.setVisibility(View.VISIBLE);
    } else {
      titleTextView.setVisibility(View.GONE);
    }
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    if (subtitle != null) {
      subtitleTextView.setText(subtitle);
      subtitleTextView.setVisibility(View.VISIBLE);
    } else {
      subtitleTextView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showDeliveryContacts(@NotNull List<DeliveryContact> contacts) {
    progressContainer.setVisibility(View.GONE);
    callButton.setVisibility(View.GONE);
    textButton.setVisibility(View.GONE);
    errorTextView.setVisibility(View.GONE);
    contactOptionsLayout.setVisibility(View.VISIBLE);

    // Old buttons are removed first, so repeated calls replace the list rather than append to it;
    // an empty list leaves the area visible but blank. Each listener captures its own final
    // contact, so a tap reports the contact of the row that was tapped.
    contactOptionsLayout.removeAllViews();
    for (final DeliveryContact deliveryContact : contacts) {
      // Inflating with a null parent means layout_ attributes on the button's root are ignored,
      // and addView gives it default LinearLayout parameters.
      final ContactButton contactButton = (ContactButton) LayoutInflater.from(getContext()).inflate(R.layout.list_contact_button, null);
      contactButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          presenter.onClickDeliveryContact(deliveryContact);
        }
      });
      contactButton.setDescription(getString(R.string.contact_dialog_title, deliveryContact.getDescriptor()));
      contactOptionsLayout.addView(contactButton);
    }
  }

  @Override
  public void showProgress(@NonNull String message) {
    progressContainer.setVisibility(View.VISIBLE);
    callButton.setVisibility(View.GONE);
    textButton.setVisibility(View.GONE);
    errorTextView.setVisibility(View.GONE);
    contactOptionsLayout.setVisibility(View.GONE);
    progressMessage.setText(message);
  }

  @Override
  public void showContactMethods(@NotNull String contactName, boolean canCall, boolean canText) {
    progressContainer.setVisibility(View.GONE);
    errorTextView.setVisibility(View.GONE);
    contactOptionsLayout.setVisibility(View.GONE);
    // Both descriptions are filled whatever canCall and canText are, and only visibility depends
    // on the flags. With both flags false the dialog shows no actions.
    callButton.setVisibility(canCall ? View.VISIBLE : View.GONE);
    textButton.setVisibility(canText ? View.VISIBLE : View.GONE);
    callButton.setDescription(getString(R.string.contact_dialog_call, contactName));
    textButton.setDescription(getString(R.string.contact_dialog_text, contactName));
  }

  @Override
  public void showError(@NotNull String errorMessage) {
    progressContainer.setVisibility(View.GONE);
    textButton.setVisibility(View.GONE);
    callButton.setVisibility(View.GONE);
    contactOptionsLayout.setVisibility(View.GONE);
    errorTextView.setVisibility(View.VISIBLE);
    errorTextView.setText(errorMessage);
  }

  @Override
  public void startTextMessageForNumber(@NotNull String phoneNumber) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // ACTION_VIEW on an sms: URI opens a messaging app addressed to the number.
    intent.setData(Uri.parse("sms:" + phoneNumber));

    getActivity().startActivity(intent);
  }

  @Override
  public void startPhoneCallForNumber(@NotNull String phoneNumber) {
    final Uri uri = Uri.parse("tel:" + phoneNumber);
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    final Intent intent = new Intent(Intent.ACTION_DIAL, uri);

    getActivity().startActivity(intent);
  }
  // endregion end of DeliveryContactContract.View implementation

  @OnClick(R.id.call_button) public void onClickCallButton() {
    // Reached through the view binder's debounced listener; the presenter decides which contact
    // and number to use.
    presenter.onClickCallButtonForContact();
  }

  @OnClick(R.id.text_button) public void onClickTextButton() {
    presenter.onClickTextButtonForContact();
  }
}
