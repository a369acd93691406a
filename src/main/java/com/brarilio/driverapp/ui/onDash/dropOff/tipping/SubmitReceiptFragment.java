/*
 * Hosts the receipt-and-tip screen as the passive view of a presenter. onCreate hands the fragment
 * arguments to the presenter through injection, and onCreateView binds the layout and then starts
 * the presenter. Taps, the keyboard's Done key, camera results and dialog callbacks are forwarded
 * to the presenter. The presenter calls back into the view methods here to show the photo, set up
 * the tip field, open the camera or email client, and finish with a result. onResume and onPause
 * are passed on so the presenter can hold back an upload result while paused, and the receipt path
 * is saved across recreation.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.util.BitmapUtils;
import com.brarilio.driverapp.util.ui.AmountTextWatcher;

import javax.inject.Inject;

public class SubmitReceiptFragment extends BaseDasherFragment implements View.OnClickListener, SubmitReceiptContract.View,
        FeatureIntroductionDialog.Listener, SubmitTipErrorDialog.Listener {

    public static final String TAG = "SubmitReceiptFragment";
    private final static String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";
    private static final String ARG_TIP = "ARG_TIP";
    private static final String ARG_PREPAID_TIP = "ARG_PREPAID_TIP";
    private static final String ARG_RECEIPT_FILE_PATH = "ARG_RECEIPT_FILE_PATH";
    @Bind(R.id.receipt_img)
    ImageView receiptImg;
    @Bind(R.id.submit_receipt)
    ViewGroup submitReceipt;
    @Bind(R.id.receipt_photo_icon)
    View receiptPhotoIcon;
    @Bind(R.id.tip_amount)
    EditText tipAmount;
    @Bind(R.id.tip_label)
    TextView tipLabel;
    @Bind(R.id.prepaid_tip_message)
    View prepaidTipMessage;

    @Inject
    SubmitReceiptContract.Presenter presenter;

    /**
     * tip is in cents, as setPrepaidTip divides it by 100 for display; receiptFilePath may be null
     * for a screen that has no photo yet.
     */
    public static SubmitReceiptFragment newInstance(String deliveryId, int tip, boolean prepaidTip, String receiptFilePath) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        args.putInt(ARG_TIP, tip);
        args.putBoolean(ARG_PREPAID_TIP, prepaidTip);
        args.putString(ARG_RECEIPT_FILE_PATH, receiptFilePath);
        SubmitReceiptFragment fragment = new SubmitReceiptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onCreateView calls presenter.start(). The module
        // carries the arguments into the presenter; a recreated screen keeps the photo's path.
        DaggerSubmitReceiptComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .submitReceiptPresenterModule(new SubmitReceiptPresenterModule(this,
                        getArguments().getString(ARG_DELIVERY_ID),
                        getArguments().getInt(ARG_TIP),
                        getArguments().getBoolean(ARG_PREPAID_TIP),
                        (savedInstanceState != null ? savedInstanceState : getArguments()).getString(ARG_RECEIPT_FILE_PATH)))
                .build()
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter may create the photo file before the camera returns, so its current path,
        // not the original argument, is what onCreate must read back.
        outState.putString(ARG_RECEIPT_FILE_PATH, presenter.getReceiptFilePath());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_review_receipt, container, false);
        // Binding must come before the listener setup and presenter.start, because start
        // immediately calls view methods that write to tipLabel and tipAmount.
        ButterKnife.bind(this, rootView);
        submitReceipt.setOnClickListener(this);
        receiptPhotoIcon.setOnClickListener(this);
        presenter.start();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so view methods that touch them must not be called from this
        // point until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, including a cancel, goes to onCameraClosed with its request
        // code, which finishes only for the camera opened at start; an OK from either request
        // redisplays the photo the camera wrote into the presenter's file.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onPhotoClicked();
        } else {
            presenter.onCameraClosed(requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_receipt:
                // The raw text is passed as shown, including any dollar sign and commas; the
                // presenter normalizes and parses it.
                presenter.onClickSubmit(tipAmount.getText().toString());
                break;
            case R.id.receipt_photo_icon:
                presenter.onClickCameraIcon();
                break;
        }
    }

    @Override
    public void finish() {
        // Finishing the activity closes the whole receipt screen, as happens when the initial
        // camera is cancelled.
        getActivity().finish();
    }

    @Override
    public void openCamera(int requestCode, Intent cameraIntentWithURI) {
        // Started from this fragment, so the result returns to onActivityResult here with the same
        // request code.
        startActivityForResult(cameraIntentWithURI, requestCode);
    }

    @Override
    public void displayReceiptPhoto(String receiptFilePath) {
        // The cast converts the dimension to whole pixels, and the same value is used for both
        // target sizes.
        int receiptPhotoDimen = (int) getResources().getDimension(R.dimen.receipt_photo_dimen);
        receiptImg.setImageBitmap(BitmapUtils.getScaledBitmap(receiptFilePath, receiptPhotoDimen, receiptPhotoDimen));
    }

    @Override
    public void setPrepaidTip(int tip) {
        this.tipLabel.setText(R.string.prepaid_tip_label);
        // Cents to dollars, e.g. 1250 becomes $12.50.
        this.tipAmount.setText(String.format("$%.2f", tip / 100f));
    }

    @Override
    public void setPostTip(int tip) {
        this.tipLabel.setText(R.string.post_tip_label);
        this.tipAmount.setText(String.format("$%.2f", tip / 100f));
        // Moves the cursor past the last character, e.g. position 6 for $12.50, so typing
        // continues at the end.
        this.tipAmount.setSelection(this.tipAmount.getText().length());
    }

    @Override
    public void setTipEditable(boolean editable) {
        if (editable) {
            // Keeps the keyboard showing and pans the window so the tip field stays visible while
            // it is edited.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            tipAmount.addTextChangedListener(new AmountTextWatcher(tipAmount));

            // The keyboard's Done action submits exactly like the submit button; returning false
            // leaves every other action to default handling.
            this.tipAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        presenter.onClickSubmit(tipAmount.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // With focus and key listener removed the field cannot be typed into, and a tap
            // instead asks the presenter to show the prepaid-tip message.
            tipAmount.setFocusable(false);
            tipAmount.setKeyListener(null);
            tipAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onPreTipClick();
                }
            });
        }
    }

    @Override
    public void showNoReceiptPhotoMessage() {
        Toast.makeText(getActivity(), R.string.no_receipt_photo_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showReceiptPhotoTutorial() {
        FeatureIntroductionDialog dialog = (new FeatureIntroductionDialog.Builder())
                .header(getString(R.string.how_to))
                .title(getString(R.string.receipt_photo_tutorial_title))
                .addPage(getString(R.string.how_to_photograph_1), R.drawable.how_to_photograph_1)
                .addPage(getString(R.string.how_to_photograph_2), R.drawable.how_to_photograph_2)
                .addPage(getString(R.string.how_to_photograph_3), R.drawable.how_to_photograph_3)
                .build();

        // Setting this fragment as target lets the dialog's Listener callback onClickDone reach
        // it, and that callback has the presenter open the camera.
        dialog.setTargetFragment(this, 1);
        dialog.show(getActivity().getSupportFragmentManager(), FeatureIntroductionDialog.TAG);

    }

    @Override
    public void showProgressIndicator() {
        showProgress("Submitting");
    }

    @Override
    public void hideProgressIndicator() {
        hideProgress();
    }

    @Override
    public void setResultAndFinish(Bundle data) {
        Intent returnIntent = new Intent();
        // On success the presenter's bundle holds the photo path and the tip in cents, and it
        // becomes the extras of the OK result returned to the calling activity.
        returnIntent.putExtras(data);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public void showErrorMessage(String error) {
        SubmitTipErrorDialog submitTipErrorDialog = SubmitTipErrorDialog.newInstance(error);
        // Targeting this fragment routes the dialog's onClickEmail callback back here and on to
        // the presenter.
        submitTipErrorDialog.setTargetFragment(this, 1);
        submitTipErrorDialog.show(getActivity().getSupportFragmentManager(), SubmitTipErrorDialog.TAG);
    }

    @Override
    public void showPrepaidTipMessage() {
        this.prepaidTipMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void openEmailClient(String action, String type, Bundle extras) {
        // Action, type and extras all come from the presenter, so recipients, text and attachment
        // are decided there.
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onClickDone() {
        presenter.onClickTutorialDone();
    }

    @Override
    public void onClickEmail() {
        presenter.onClickEmail();
    }
}
