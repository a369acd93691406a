/*
 * Shows a dialog with a caller-chosen title and description and a button that contacts customer
 * support about the task's delivery. newInstance packs the task id and both string ids into the
 * arguments. onCreateView gives way to the base inactive-task view when the task is gone, and
 * otherwise inflates, binds and fills this layout. A click logs an event chosen by the description
 * id, then contacts support.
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
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class ChatWithSupportDialog extends BaseSelfHelpDialog {

    public static final String TAG = "ChatWithSupportDialog";
    private final static String ARGUMENT_TITLE_ID = "ARGUMENT_TITLE_ID";
    private final static String ARGUMENT_DESCRIPTION_ID = "ARGUMENT_DESCRIPTION_ID";

    @Bind(R.id.title)
    TextView titleView;

    @Bind(R.id.description)
    TextView desriptionView;

    @Bind(R.id.chat_button)
    Button chatButton;

    @Inject
    ContactSupportHelper contactSupportHelper;

    @Inject
    DashManager dashManager;

    private int titleResId;
    private int descriptionResId;

    public static ChatWithSupportDialog newInstance(Task task, int titleResId, int descriptionResId) {
        final Bundle args = new Bundle();
        // Must match the key the base class reads, or its lookup gets -1 instead of this id.
        args.putLong("EXTRA_TASK_ID", task.getId());
        args.putInt(ARGUMENT_TITLE_ID, titleResId);
        args.putInt(ARGUMENT_DESCRIPTION_ID, descriptionResId);
        final ChatWithSupportDialog fragment = new ChatWithSupportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base onCreate has already injected the inherited fields; passing the subclass type
        // here lets the component fill contactSupportHelper and dashManager too.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // A non-null view is the inactive-task layout; nothing below runs and the bound fields
        // stay empty.
        if (view != null) {
            return view;
        }

        final View returnView = inflater.inflate(R.layout.dialog_chat_with_support,
                                                 container,
                                                 false);

        // Binding must come before the setText calls, which go through the bound views.
        ButterKnife.bind(this, returnView);

        final Bundle args = this.getArguments();
        titleResId = args.getInt(ARGUMENT_TITLE_ID);
        descriptionResId = args.getInt(ARGUMENT_DESCRIPTION_ID);

        titleView.setText(titleResId);
        desriptionView.setText(descriptionResId);

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Shift cachedDash = dashManager.getCurrentDash();
                // The description id also picks the event: the alcohol and large-order texts each
                // log their own, and any other description logs nothing.
                if (descriptionResId == R.string.self_help_customer_unavailable_alcohol_order) {
                    BILogger.chatWithSupportForAlcoholOrder(task, cachedDash);
                } else if (descriptionResId == R.string.self_help_customer_unavailable_large_order) {
                    BILogger.chatWithSupportForBigOrder(task, cachedDash);
                }
                // task is non-null here because this listener is attached only after the base
                // lookup succeeded.
                contactSupportHelper.contactCustomerSupport(getActivity(), task.getDelivery());
            }
        });

        return returnView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound view references so they do not outlive the view.
        ButterKnife.unbind(this);
    }

}
