/*
 * Shows one hand-off screen of the signature drop-off flow and forwards its single action to a
 * presenter. newInstance stores a boolean flag in the arguments, and onAttach takes a listener
 * from the host activity or the target fragment. onCreateView injects the presenter, binds the
 * views and hands the presenter this view, the listener, a context and the flag before calling
 * onCreate. The presenter then fills the title, subtitle, image and description through the show
 * methods.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import javax.inject.Inject;

public class PhoneHandOffFragment extends BaseDasherFragment implements PhoneHandOffContract.View {

    private static final String HANDS_OFF_TO_CUSTOMER = "HANDS_OFF_TO_CUSTOMER";

    @Inject
    PhoneHandOffContract.Presenter presenter;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_subtitle)
    TextView tvSubtitle;
    @Bind(R.id.iv_hand_off_image)
    ImageView ivHandOffImage;
    @Bind(R.id.tv_description)
    TextView tvDescription;

    /**
     * Set in onAttach; it stays null when neither the context nor the target fragment implements
     * the listener, and is passed to the presenter as it is.
     */
    PhoneHandOffContract.Listener listener;

    public static PhoneHandOffFragment newInstance(boolean isHandOffToCustomer) {
        Bundle args = new Bundle();
        args.putBoolean(HANDS_OFF_TO_CUSTOMER, isHandOffToCustomer);

        PhoneHandOffFragment fragment = new PhoneHandOffFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes precedence over the target fragment when both implement the
        // listener.
        if (context instanceof PhoneHandOffContract.Listener) {
            listener = (PhoneHandOffContract.Listener) context;
        } else if (getTargetFragment() instanceof PhoneHandOffContract.Listener) {
            listener = (PhoneHandOffContract.Listener) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_hand_out, container, false);

        // Injection and binding must come before presenter.init, so the presenter field and the
        // view fields are set by the time onCreate may call the show methods.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this, view);

        // getArguments holds the flag only when the fragment was built through newInstance;
        // without arguments this call throws.
        presenter.init(this, listener, getContext(),
                getArguments().getBoolean(HANDS_OFF_TO_CUSTOMER));

        presenter.onCreate();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showTitle(@NonNull String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showSubTitle(@NonNull String subTitle) {
        tvSubtitle.setText(subTitle);
    }

    @Override
    public void showImage(@DrawableRes int resourceId) {
        // Loads the drawable with the fragment's context, so this needs the fragment to be
        // attached.
        ivHandOffImage.setImageDrawable(ContextCompat.getDrawable(getContext(), resourceId));
    }

    @Override
    public void showDescription(@NonNull String description) {
        tvDescription.setText(description);
    }

    @OnClick(R.id.btn_next)
    public void onClickButtonNext() {
        presenter.onClickNextButton();
    }
}
