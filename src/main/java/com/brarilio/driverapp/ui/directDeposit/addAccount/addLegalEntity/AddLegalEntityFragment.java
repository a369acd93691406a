/*
 * Shows the legal entity step of the direct deposit flow and reports its result to a listener.
 * newInstance stores the country short name in the arguments, and onAttach takes the listener from
 * the host context or, failing that, the target fragment. onCreateView inflates and binds the
 * views, builds the component with a module holding this fragment and that country, injects the
 * presenter, and calls its onCreate so the form appears. The presenter then drives rendering
 * through renderForm and showTermsOfServiceMessage and hands validated parameters back through
 * showNextScreen.
 */
package com.brarilio.driverapp.ui.directDeposit.addAccount.addLegalEntity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spanned;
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
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormContract;
import com.brarilio.driverapp.ui.directDeposit.addAccount.BaseFormFragment;
import com.brarilio.driverapp.ui.directDeposit.addAccount.spec.fields.FormSection;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddLegalEntityFragment extends BaseFormFragment implements AddLegalEntityContract.View {
    private static final String ARG_COUNTRY_SHORTNAME = "arg-country-shortname";

    @Inject
    AddLegalEntityContract.Presenter presenter;

    @Bind(R.id.form_layout)
    LinearLayout formLayout;

    @Bind(R.id.terms_of_service)
    TextView termsOfServiceTextView;

    private AddLegalEntityContract.Listener listener;

    /**
     * Use this instead of the constructor: onCreateView reads the country from these arguments and
     * would fail on a fragment created without them.
     */
    public static AddLegalEntityFragment newInstance(String countryShortName) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COUNTRY_SHORTNAME, countryShortName);

        AddLegalEntityFragment fragment = new AddLegalEntityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity takes precedence; if neither it nor the target fragment implements
        // Listener, listener stays null.
        if (context instanceof AddLegalEntityContract.Listener) {
            listener = (AddLegalEntityContract.Listener) context;
        } else if (getTargetFragment() instanceof AddLegalEntityContract.Listener) {
            listener = (AddLegalEntityContract.Listener) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        android.view.View view = inflater.inflate(R.layout.fragment_add_personal_details, container, false);
        ButterKnife.bind(this, view);

        // Injection happens here and not in onAttach, so presenter is null until the view is
        // created; each time the view is recreated, a new component is built, and with it a new
        // presenter and form spec.
        DaggerAddLegalEntityComponent
                .builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .addLegalEntityModule(new AddLegalEntityModule(this, getArguments().getString(ARG_COUNTRY_SHORTNAME)))
                .build()
                .inject(this);

        presenter.onCreate();

        return view;
    }

    @Override
    public void renderForm(List<FormSection> sections) {
        // Earlier rows are cleared first, so rendering a second time does not duplicate the form.
        formLayout.removeAllViews();
        for (FormSection section : sections) {
            renderSection(section);
        }
    }

    @Override
    protected BaseFormContract.Presenter getPresenter() {
        return presenter;
    }


    @OnClick(R.id.continue_button)
    void clickContinue() {
        presenter.onClickContinue();
    }

    @Override
    public void showNextScreen(Map<String, Object> legalEntityParams) {
        listener.onSubmitLegalEntity(legalEntityParams);
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle(getString(R.string.add_legal_entity_fragment_title));
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();

        super.onPause();
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment keeps no reference to its host after detaching.
        listener = null;
        super.onDetach();
    }

    @Override
    public void showTermsOfServiceMessage(Spanned message) {
        termsOfServiceTextView.setText(message);
        // LinkMovementMethod makes the links inside the spanned terms text respond to taps.
        termsOfServiceTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
