/*
 * Dialog fragment that shows the nearest local office's address, instructions and hours, and
 * serves as the presenter's view. onCreateView inflates the layout, binds the views, builds the
 * component to inject a presenter, and only then calls presenter.onCreate. The resume and pause
 * callbacks and both button taps are forwarded to the presenter. The presenter calls back into the
 * loading, content, dismiss and map methods.
 */
package com.brarilio.driverapp.ui.schedule.driveIntroPage.findLocalOfficeDialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.MapLauncher;

import javax.inject.Inject;

public class FindLocalOfficeDialog extends DialogFragment implements FindLocalOfficeContract.View {

    public static final String TAG = "FindLocalOfficeDialog";

    @Inject
    FindLocalOfficeContract.Presenter presenter;

    @Bind(R.id.progress_container)
    LinearLayout progressContainer;
    @Bind(R.id.content_container)
    LinearLayout contentContainer;
    @Bind(R.id.address)
    TextView addressView;
    @Bind(R.id.instructions)
    TextView instructionsView;
    @Bind(R.id.hours)
    TextView hoursView;

    public FindLocalOfficeDialog() {
    }

    public static FindLocalOfficeDialog newInstance() {
        return new FindLocalOfficeDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_find_local_office, container, false);
        // Views are bound before injection and before presenter.onCreate, so the view fields
        // already exist if the presenter calls back right away.
        ButterKnife.bind(this, v);

        // The component is rebuilt on every onCreateView, so a recreated view gets a new presenter
        // that holds this dialog as its view.
        DaggerFindLocalOfficeComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .findLocalOfficeModule(new FindLocalOfficeModule(this))
                .build()
                .inject(this);

        // This must follow inject; before injection the presenter field is still null.
        presenter.onCreate();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter starts its load here, after super, so the loading view is shown again each
        // time the dialog resumes.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before super.onPause, the reverse of the order used in onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoadingView() {
        // The two containers are always set to opposite visibility, so only the spinner or only
        // the content is visible at a time.
        contentContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        contentContainer.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLocalOfficeInfo(@NonNull String address, @NonNull String instructions, @NonNull String hours) {
        addressView.setText(address);
        instructionsView.setText(instructions);
        hoursView.setText(hours);
        // With LinkMovementMethod, links in the hours text respond to taps.
        hoursView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void openMap(double latitude, double longitude, @NonNull String address) {
        // A new MapLauncher is built on each call with the host activity.
        new MapLauncher(getActivity()).openMapForLocation(latitude, longitude, address);
    }

    @OnClick(R.id.cancel_button)
    void onClickCancel() {
        presenter.onClickCancel();
    }

    @OnClick(R.id.open_map_button)
    void onClickOpenMap() {
        presenter.onClickOpenMap();
    }
}
