/*
 * Carries the screen's runtime values, taken from fragment arguments and saved state, into the
 * injection graph, and builds the presenter from them plus managers supplied by the application
 * component. Each value is fixed when the module is constructed, so each fragment instance needs a
 * new module.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.path.android.jobqueue.JobManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SubmitReceiptPresenterModule {
    private final SubmitReceiptContract.View view;
    private final String deliveryId;
    private final int tip;
    private final boolean isPrepaidTip;
    private final String receiptFilePath;

    public SubmitReceiptPresenterModule(SubmitReceiptContract.View view, String deliveryId, int tip, boolean isPrepaidTip, String receiptFilePath) {
        this.view = view;
        this.deliveryId = deliveryId;
        this.tip = tip;
        this.isPrepaidTip = isPrepaidTip;
        this.receiptFilePath = receiptFilePath;
    }

    @Provides
    SubmitReceiptContract.View provideSubmitReceiptContractView() {
        return view;
    }

    /**
     * The view parameter is bound by provideSubmitReceiptContractView, so the presenter talks to
     * the same fragment that built the module.
     */
    @Provides
    SubmitReceiptContract.Presenter provideSubmitReceiptPresenter(HintManager hintManager,
                                                                  JobManager jobManager,
                                                                  MainThreadEventBus bus,
                                                                  DasherStateManager dasherStateManager,
                                                                  TaskManager taskManager,
                                                                  SubmitReceiptContract.View view,
                                                                  @Named("deliveryId") String deliveryId,
                                                                  int tip, boolean isPrepaidTip,
                                                                  @Named("receiptFilePath") @Nullable String receiptFilePath) {
        return new SubmitReceiptPresenter(hintManager, jobManager, bus,
                dasherStateManager, taskManager, view, deliveryId, tip, isPrepaidTip,
                receiptFilePath);
    }

    /**
     * The Named qualifiers are needed because the graph holds two String bindings; without them
     * the delivery id and the photo path would clash.
     */
    @Provides
    @Named("deliveryId")
    String provideDeliveryId() {
        return deliveryId;
    }

    /**
     * The int and the boolean are bound without qualifiers, which works only while there is one
     * binding of each type.
     */
    @Provides
    int provideTip() {
        return tip;
    }

    @Provides
    boolean isPrepaidTip() {
        return isPrepaidTip;
    }

    /**
     * Only this binding is Nullable, so a screen without a saved photo path can receive null while
     * the other values are checked.
     */
    @Provides
    @Named("receiptFilePath")
    @Nullable
    String provideReceiptFilePath() {
        return receiptFilePath;
    }

}
