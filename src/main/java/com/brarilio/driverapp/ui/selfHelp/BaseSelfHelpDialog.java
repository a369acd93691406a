/*
 * Base for the self-help dialogs: onCreate fills its fields from the app component, and
 * onCreateView drops the title bar and looks up the active task whose id came in under
 * "EXTRA_TASK_ID". Subclasses call this onCreateView first and return its view when non-null, so
 * they build their own layout only while the task is still active.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.util.DeliveryHelper;

import javax.inject.Inject;

public class BaseSelfHelpDialog extends DialogFragment {

    @Inject
    TaskManager taskManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    LocationTracker locationTracker;

    @Inject
    DeliveryHelper deliveryHelper;

    /**
     * Set in onCreateView and null when the id is not an active task; the subclass views exist
     * only when it is non-null.
     */
    protected Task task;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    // Returns the inactive-task view when the task is gone, otherwise null so subclasses inflate their own layout.
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        final long taskId = this.getArguments().getLong("EXTRA_TASK_ID", -1L);
        task = taskManager.getActiveTask(taskId);

        if (task == null) {
            return inflater.inflate(R.layout.fragment_inactive_task, container, false);
        }

        return null;
    }
}
