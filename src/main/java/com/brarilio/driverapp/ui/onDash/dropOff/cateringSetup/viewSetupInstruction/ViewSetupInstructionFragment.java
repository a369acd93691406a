/*
 * First step of the flow: it shows the setup instruction image for a delivery, a checkbox to mark
 * the setup as waived, and a take-photo button. An injected presenter holds the logic and the
 * fragment acts as its view. It loads the instruction image from a URL, reports the checkbox
 * state, opens an outside viewer for an image Uri and shows a three-page intro dialog. Clicks are
 * passed on to the presenter. The listener found in onAttach is handed to the presenter together
 * with the delivery id from the arguments.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ViewSetupInstructionFragment extends BaseDasherFragment implements ViewSetupInstructionContract.View {

    private static final String ARG_DELIVERY_ID = "ARG_DELIVERY_ID";

    ViewSetupInstructionContract.Listener listener;

    @Inject
    ViewSetupInstructionContract.Presenter presenter;

    @Bind(R.id.iv_setup_instruction)
    ImageView setupInstructionImageView;

    @Bind(R.id.cb_is_setup_waived)
    CheckBox isSetupWaivedCheckBox;

    @SuppressWarnings("unused")
    public ViewSetupInstructionFragment() {

    }

    /**
     * The delivery id goes into the arguments bundle so that it survives fragment recreation.
     */
    public static ViewSetupInstructionFragment newInstance(String deliveryId) {
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        ViewSetupInstructionFragment fragment = new ViewSetupInstructionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, then the target fragment. If neither implements the
        // listener, listener stays null.
        if (context instanceof ViewSetupInstructionContract.Listener) {
            listener = (ViewSetupInstructionContract.Listener) context;
        } else if (getTargetFragment() instanceof ViewSetupInstructionContract.Listener) {
            listener = (ViewSetupInstructionContract.Listener) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_setup_instruction, container, false);

        // Injection must come before init because presenter is null until then. Binding comes next
        // so the views are set before the presenter can use them.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        ButterKnife.bind(this, view);

        getActivity().setTitle(R.string.setup_instructions);

        // presenter setup
        presenter.init(this, listener, getContext(), getArguments().getString(ARG_DELIVERY_ID));
        presenter.onCreate();

        return view;
    }

    @OnClick(R.id.btn_take_photo)
    public void onClickTakePhotoButton() {
        presenter.onClickTakePhotoButton();
    }

    @OnClick(R.id.iv_setup_instruction)
    public void onClickInstructionImage() {
        presenter.onClickInstructionImage();
    }

    @Override
    public void showInstructionPhoto(@NonNull String photoUrl) {
        Picasso.with(getContext()).load(photoUrl).into(setupInstructionImageView);
    }

    /**
     * The checkbox is read at the moment of each call rather than cached, so the value matches
     * whatever the user last ticked.
     */
    @Override
    public boolean getSetupWaivedCheckBoxState() {
        return isSetupWaivedCheckBox.isChecked();
    }

    @Override
    public void openImageViewerForImage(@NonNull Uri imageUri) {
        // An implicit ACTION_VIEW intent with an image MIME type lets any installed image viewer
        // open the Uri.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(imageUri, "image/*");
        startActivity(intent);
    }

    @Override
    public void showCateringSetupIntroDialog() {
        // The dialog has three tutorial pages, each made of a string and a drawable, added in
        // order 1 to 3.
        FeatureIntroductionDialog introductionDialog = new FeatureIntroductionDialog.Builder()
                .header(getString(R.string.introducing))
                .title(getString(R.string.catering_setup))
                .addPage(getString(R.string.catering_setup_tutorial_text_1), R.drawable.catering_setup_tutorial_1)
                .addPage(getString(R.string.catering_setup_tutorial_text_2), R.drawable.catering_setup_tutorial_2)
                .addPage(getString(R.string.catering_setup_tutorial_text_3), R.drawable.catering_setup_tutorial_3)
                .build();
        // The dialog is shown under its TAG so the fragment manager can find it again by that tag.
        introductionDialog.show(getFragmentManager(), FeatureIntroductionDialog.TAG);
    }
}
