/*
 * Shows a confirmation dialog with a caller-chosen title and Continue and Cancel buttons, and
 * reports which one was pressed to a listener set from outside. newInstance stores the task id and
 * title id. onCreateView returns the base inactive-task view when the task is gone, and otherwise
 * inflates, binds and wires both buttons. Neither button closes the dialog itself; the listener
 * must do that.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.models.Task;

import javax.inject.Inject;

public class CheckAddressDialog extends BaseSelfHelpDialog {

    public interface CheckAddressClickListener {
        void onClickContinue();
        void onClickCancel();
    }

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.cancel_button)
    Button cancelButton;

    @Bind(R.id.continue_button)
    Button continueButton;

    /**
     * Has the same name as the base class field, so inside this class locationTracker refers to
     * this one and the inherited one is hidden.
     */
    @Inject
    LocationTracker locationTracker;

    /**
     * A plain field, not part of the arguments, so an instance the system recreates starts without
     * a listener and clicks do nothing until it is set again.
     */
    private CheckAddressClickListener checkAddressClickListener;

    public static CheckAddressDialog newInstance(Task task, int titleId) {
        final Bundle args = new Bundle();
        args.putLong("EXTRA_TASK_ID", task.getId());
        args.putInt("EXTRA_TITLE_ID", titleId);
        final CheckAddressDialog fragment = new CheckAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            return view;
        }

        final View returnView = inflater.inflate(R.layout.dialog_check_address,
                                                 container,
                                                 false);

        ButterKnife.bind(this, returnView);

        // getInt gives 0 when the key is absent, which setText cannot resolve as a string;
        // newInstance always writes it.
        final int titleId = this.getArguments().getInt("EXTRA_TITLE_ID");

        title.setText(titleId);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (checkAddressClickListener != null) {
                    checkAddressClickListener.onClickCancel();
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (checkAddressClickListener != null) {
                    checkAddressClickListener.onClickContinue();
                }
            }
        });

        return returnView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    /**
     * Call after newInstance and before a click is expected; passing null makes both buttons do
     * nothing.
     */
    public void setCheckAddressClickListener(final CheckAddressClickListener checkAddressClickListener) {
        this.checkAddressClickListener = checkAddressClickListener;
    }
}
