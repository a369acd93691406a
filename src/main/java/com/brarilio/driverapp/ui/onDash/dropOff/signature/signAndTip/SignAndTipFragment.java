/*
 * Hosts the signature and tip step of a drop-off: the user draws a signature, picks a percent tip
 * or types a custom amount, then confirms. onCreateView injects the presenter and binds the views.
 * It registers for drawing-finished events and hands the presenter this view, a context, the
 * delivery id from the arguments and the listener taken in onAttach. User actions go to the
 * presenter, which drives the screen back through the view methods. The max-tip alert and the tip
 * verification dialog are shown with this fragment as their target and report back through the two
 * dialog listener methods.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.DrawingView;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.TipExceedMaxAmountAlert;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class SignAndTipFragment extends BaseDasherFragment
        implements SignAndTipContract.View,
        DrawingView.OnFinishDrawingListener,
        TipExceedMaxAmountAlert.Listener,
        TipVerificationContract.Listener {

    private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";

    @Inject
    SignAndTipContract.Presenter presenter;

    /**
     * Set in onAttach from the host activity or, failing that, the target fragment; it is null if
     * neither implements the listener, and onTipSubmissionSucceededFromDialog dereferences it.
     */
    SignAndTipContract.Listener listener;

    @Bind(R.id.provide_signature_tv)
    TextView provideSignatureTextView;
    @Bind(R.id.signature_drawing_view)
    DrawingView signatureDrawingView;
    @Bind(R.id.tv_tip_amount)
    TextView tipAmountTextView;
    @Bind(R.id.tip_radio_group)
    RadioGroup tipRadioGroup;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_signature_consent)
    TextView signatureConsentTextView;

    /**
     * The delivery id is stored under ARG_DELIVERY_ID and read back in onCreateView, so the
     * fragment must be created through this method.
     */
    public static SignAndTipFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);

        SignAndTipFragment fragment = new SignAndTipFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity takes precedence over the target fragment when both implement the
        // listener.
        if (context instanceof SignAndTipContract.Listener) {
            listener = (SignAndTipContract.Listener) context;
        } else if (getTargetFragment() instanceof SignAndTipContract.Listener) {
            listener = (SignAndTipContract.Listener) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_and_tip, container, false);

        DoorDashApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this, view);

        // The fragment receives onFinishDrawing from the drawing view and forwards it to the
        // presenter.
        signatureDrawingView.setOnFinishDrawingListener(this);

        // make links in the consent text clickable
        signatureConsentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs after inject and bind, because the presenter may call view methods from onCreate
        // that touch the bound fields.
        presenter.init(this, getContext(), getArguments().getString(ARG_DELIVERY_ID), listener);

        presenter.onCreate();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is told of every resume, not just of the first creation.
        presenter.onResume();
    }

    @Override
    public void showTipAmount(@NonNull String tip) {
        tipAmountTextView.setText(tip);
    }

    @Override
    public void clearSignature() {
        signatureDrawingView.eraseAll();
    }

    @Override
    public boolean compressSignatureToJpeg(@NonNull File file) throws FileNotFoundException {
        // Writes the drawn signature into the given file; the boolean result and the
        // FileNotFoundException come straight from the drawing view.
        return signatureDrawingView.compressToJpegFile(file);
    }

    @Override
    public void showTipSuggestions(@NonNull List<Integer> percentTips,
                                   int defaultPriceButtonTipIndex) {
        // Clearing both the children and the checked id lets the presenter call this again to
        // rebuild the list without stale buttons or a stale selection.
        tipRadioGroup.removeAllViews();
        tipRadioGroup.clearCheck();

        // Each percent button gets its list index as its view id, so a click reports that index to
        // the presenter; for tips [10, 15, 20] the buttons read 10%, 15% and 20%, with ids 0, 1
        // and 2.
        for (int i = 0; i < percentTips.size(); i++) {
            final TipButton tipButton = (TipButton) LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.view_tip_button,
                            tipRadioGroup, false);
            tipButton.setId(i);
            // The doubled percent sign prints a literal percent, so 15 becomes 15%.
            tipButton.setText(String.format("%d%%", percentTips.get(i)));

            tipRadioGroup.addView(tipButton);

            // The listener reads the id back from the button instead of capturing the loop
            // counter.
            tipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onClickTipAmount(tipButton.getId());
                }
            });
        }

        // The default index checks a percent button and is also reported to the presenter, so the
        // presenter's tip matches the checked button without a click; with default 1 and tips [10,
        // 15, 20], 15% is checked and onClickTipAmount(1) is called.
        tipRadioGroup.check(defaultPriceButtonTipIndex);
        presenter.onClickTipAmount(defaultPriceButtonTipIndex);

        final TipButton tipButton = (TipButton) LayoutInflater
                .from(getActivity())
                .inflate(R.layout.view_tip_button,
                        tipRadioGroup, false);
        // The Other button takes the next free id, percentTips.size(), so with three percent tips
        // its id is 3. It is added after the default is checked, and it opens the custom tip path
        // instead of reporting an index.
        tipButton.setId(percentTips.size());
        tipButton.setText(R.string.other);

        tipRadioGroup.addView(tipButton);

        tipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickCustomTipButton();
            }
        });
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
    public void showCustomTipDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the dialog supplies the container through setView.
        View view = inflater.inflate(R.layout.dialog_tip_amount, null);

        final EditText userInput = (EditText) view.findViewById(R.id.editText);

        // Put cursor at end
        userInput.setSelection(userInput.getText().length());

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(getActivity().getString(R.string.okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //convert dollar input to integer cents; input that is not a number is ignored
                                int intTipValue;
                                try {
                                    // The text is parsed as dollars and moved two decimal places
                                    // to get cents, and the int cast drops any fraction: "12.345"
                                    // gives 1234.5 and then 1234, and "12" gives 1200. Text that
                                    // BigDecimal cannot parse ends the click without calling the
                                    // presenter.
                                    intTipValue = (int) new BigDecimal(userInput.getText().toString().trim())
                                            .movePointRight(2).doubleValue();
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                presenter.onInputCustomTipAmount(intTipValue);
                            }
                        })
                .setCancelable(false)
                .setNegativeButton(getActivity().getString(R.string.cancel), null)
                .create();

        // Asks for the soft keyboard to show when the dialog window gets focus, so the user can
        // type at once.
        int flags = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        alertDialog.getWindow().setSoftInputMode(flags);

        alertDialog.show();
    }

    @Override
    public void setLoadingEnabled(boolean isLoading) {
        // Both branches cast the host activity to AbstractToolbarActivity, so this method works
        // only inside that activity type.
        if (isLoading) {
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
        presenter.onFinishDrawingSignature();
    }

    @Override
    public void setSignatureRequestMessage(@NonNull String messageRequesting) {
        provideSignatureTextView.setText(messageRequesting);
    }

    @Override
    public void showTipAmountAlert(String tipAmount, String maxTipAmount) {
        TipExceedMaxAmountAlert alert = TipExceedMaxAmountAlert.newInstance(tipAmount, maxTipAmount);
        // This fragment becomes the alert's target with request code 1; it implements the alert's
        // listener and receives onClickCheckTip.
        alert.setTargetFragment(this, 1);
        alert.show(getActivity().getSupportFragmentManager(), TipExceedMaxAmountAlert.TAG);
    }

    @Override
    public void onClickCheckTip() {
        // Called back from the max-tip alert; what happens next is left to the presenter.
        presenter.onClickCheckTip();
    }

    @Override
    public void showTipVerificationDialog(@NonNull Delivery delivery,
                                          @NonNull String tipAmountString,
                                          @NonNull int tipAmount) {
        TipVerificationDialog dialog = TipVerificationDialog
                .newInstance(delivery.getId(), tipAmountString, tipAmount);
        // Same target pattern as the alert; the dialog's success comes back through
        // onTipSubmissionSucceededFromDialog.
        dialog.setTargetFragment(this, 1);
        dialog.show(getActivity().getSupportFragmentManager(), TipVerificationDialog.TAG);
    }

    @Override
    public void onTipSubmissionSucceededFromDialog(int adjustedTipAmount,
                                                   @NonNull String signatureImagePath) {
        // Passes the amount and path reported by the dialog straight to the listener, without
        // going through the presenter.
        listener.onSubmitTipAndSignature(adjustedTipAmount, signatureImagePath);
    }
}
