/*
 * Shows the last store-closed screen and passes its lifecycle and clicks to an injected presenter.
 * The presenter answers through the View methods to fill the body and photo, show or hide
 * progress, and pick the next screen. onCreate binds the presenter to this view, the context and
 * the shared data store. onCreateView then binds the views and asks the presenter to fill them, so
 * the views exist before the presenter fills them. Both navigation methods cast the host to
 * StoreClosedActivity, so this fragment works only inside that activity.
 */
package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

/**
 * Last step of the store-closed flow: shows the photo and the store name, and on confirmation
 * reports the closure. The answer decides between the pay screen and the support chat.
 */
public class ConfirmStoreClosureFragment extends BaseDasherFragment implements ConfirmStoreClosureContract.View {

    @Bind(R.id.header) TextView header;
    @Bind(R.id.store_closed_image) ImageView storeClosedImage;
    @Bind(R.id.body) TextView body;
    @Bind(R.id.action_button) Button actionButton;

    @Inject ConfirmStoreClosureContract.Presenter presenter;

    private StoreClosedActivityDataStore storeClosedActivityDataStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: presenter stays null until the injector sets it, and the
        // next line calls it.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // The data store must be set through the setter before onCreate runs.
        presenter.bindView(this, getContext(), getStoreClosedActivityDataStore());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_confirm_store_closure, container, false);
        ButterKnife.bind(this, view);
        // Fills the body text and the photo, so it runs after binding.
        presenter.onCreateView();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds a new view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.action_button)
    public void onActionButtonClicked() {
        presenter.onActionButtonClicked();
    }

    @Override
    public void setImage(File file) {
        // Picasso's fit() waits until the ImageView has been measured, then decodes to that size;
        // centerInside keeps the whole photo visible without cropping.
        Picasso.with(getContext()).load(file).fit().centerInside().into(storeClosedImage);
    }

    @Override
    public void setBodyText(String text) {
        body.setText(text);
    }

    /**
     * getActivity() must be a StoreClosedActivity, because any other host fails the cast.
     */
    @Override
    public void showPayDasherScreen() {
        ((StoreClosedActivity) getActivity()).goToNextScreen(StoreClosedActivity.PAY_DASHER);
    }

    @Override
    public void showChatWithSupportScreen() {
        ((StoreClosedActivity) getActivity()).goToNextScreen(StoreClosedActivity.CHAT_WITH_SUPPORT);
    }

    @Override
    public void showLoadingIndicator() {
        showProgress(R.string.reporting_store_closed);
    }

    @Override
    public void hideLoadingIndicator() {
        hideProgress();
    }

    public StoreClosedActivityDataStore getStoreClosedActivityDataStore() {
        return storeClosedActivityDataStore;
    }

    public void setStoreClosedActivityDataStore(StoreClosedActivityDataStore storeClosedActivityDataStore) {
        this.storeClosedActivityDataStore = storeClosedActivityDataStore;
    }
}
