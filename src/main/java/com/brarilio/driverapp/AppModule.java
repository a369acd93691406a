/*
 * Declares how the app's object graph is built: each @Provides method tells Dagger how to create
 * one type from the Application held by this module and from other types that Dagger resolves by
 * parameter type. Methods marked @Singleton yield one shared instance per component, so the job
 * queue, event bus, dasher state and other managers are shared by every consumer. Unmarked
 * methods, chiefly the screen presenters, build a fresh object on each injection. Creation follows
 * the dependency chain, so a first request for DashManager also builds PapertrailManager,
 * MainThreadEventBus, JobManager and the rest it needs.
 */
package com.brarilio.driverapp;

import android.app.Application;
import android.util.Log;

import com.brarilio.driverapp.api.BankAccountApi;
import com.brarilio.driverapp.api.CollectorApi;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.api.DasherTOSApi;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DrsApi;
import com.brarilio.driverapp.api.GoogleMapsApi;
import com.brarilio.driverapp.api.LocalOfficeApi;
import com.brarilio.driverapp.api.MapboxApi;
import com.brarilio.driverapp.api.StripeApi;
import com.brarilio.driverapp.api.StripeCredentialsApi;
import com.brarilio.driverapp.api.StripeRetrofitClientCreator;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.CheckoutHelper;
import com.brarilio.driverapp.helpers.HotSpotUtils;
import com.brarilio.driverapp.helpers.NotificationHandler;
import com.brarilio.driverapp.helpers.NotificationHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.ResourceProvider;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.AnnouncementManager;
import com.brarilio.driverapp.managers.BankAccountDataSource;
import com.brarilio.driverapp.managers.BankAccountManager;
import com.brarilio.driverapp.managers.CredentialsManager;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.DirectionsManager;
import com.brarilio.driverapp.managers.DirectionsManagerImpl;
import com.brarilio.driverapp.managers.EarlyAssignOrdersDataSource;
import com.brarilio.driverapp.managers.EarlyAssignOrdersManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.InAppTippingSubmissionManager;
import com.brarilio.driverapp.managers.InstantPayManager;
import com.brarilio.driverapp.managers.LocalOfficeDataSource;
import com.brarilio.driverapp.managers.LocalOfficeManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.PhoneMaskingManager;
import com.brarilio.driverapp.managers.StripeCredentialsDataSource;
import com.brarilio.driverapp.managers.StripeCredentialsManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInContract;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInPresenter;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactContract;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoContract;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.takeSetupPhoto.TakeSetupPhotoPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionContract;
import com.brarilio.driverapp.ui.onDash.dropOff.cateringSetup.viewSetupInstruction.ViewSetupInstructionPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivityContract;
import com.brarilio.driverapp.ui.onDash.dropOff.checkId.CheckIDActivityPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.phoneHandOff.PhoneHandOffPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.SignAndTipPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signAndTip.TipVerificationDialog.TipVerificationPresenter;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationContract;
import com.brarilio.driverapp.ui.onDash.dropOff.signature.signatureConfirmation.SignatureConfirmationPresenter;
import com.brarilio.driverapp.ui.onDash.pickup.PickupContract;
import com.brarilio.driverapp.ui.onDash.pickup.PickupPresenter;
import com.brarilio.driverapp.ui.ratings.RatingDataCalculator;
import com.brarilio.driverapp.ui.ratings.RatingsContract;
import com.brarilio.driverapp.ui.ratings.RatingsPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryContract;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog.ClaimedDeliveryPresenter;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationContract;
import com.brarilio.driverapp.ui.schedule.earlyAssign.earlyPreassignAccess.explanationDialog.EarlyPreassignAccessExplanationPresenter;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosureContract;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.ConfirmStoreClosurePresenter;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoContract;
import com.brarilio.driverapp.ui.selfHelpV2.storeClosed.TakePhotoPresenter;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.ImageFileUtils;
import com.brarilio.driverapp.util.SchedulerProvider;
import com.brarilio.driverapp.util.SchedulerProviderImpl;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    /**
     * Set once by the constructor. It is handed out by providesApplication and passed to
     * ResourceProvider, so every Application-dependent binding here ends up with this same object.
     */
    private final Application application;

    /**
     * The module cannot exist without the Application, so it must be built with it before the
     * component that uses it.
     */
    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Exposes the stored Application as a singleton binding, which is how provideJobManager
     * receives it as a parameter.
     */
    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }

    /**
     * One ResourceProvider wraps the Application for the whole component.
     */
    @Provides
    @Singleton
    ResourceProvider providesResourceProvider() {
        return new ResourceProvider(application);
    }


    /**
     * ExperimentManager shares the singleton JobManager and event bus, so its background work runs
     * on the same queue as the other managers.
     */
    @Provides
    @Singleton
    ExperimentManager provideExperimentManager(JobManager jobManager, MainThreadEventBus mainThreadEventBus) {
        return new ExperimentManager(jobManager, mainThreadEventBus);
    }

    /**
     * Builds the one background job queue used by the managers below, so its logger and consumer
     * limits apply to every job posted through it.
     */
    @Provides
    @Singleton
    JobManager provideJobManager(Application application) {
        // Keeps at least one consumer thread alive and grows to at most three. With a load factor
        // of 3, another consumer is added once waiting jobs exceed three per running consumer: 7
        // jobs on 2 consumers gives 3.5, so a third starts. Consumers above the minimum stop after
        // 120 idle seconds.
        Configuration configuration = new Configuration.Builder(application)
                .customLogger(new CustomLogger() {
                    // All job queue log output goes under this tag.
                    private static final String TAG = "JOBS";

                    // Returning true means debug messages are always passed to d(), whatever the
                    // build type.
                    @Override
                    public boolean isDebugEnabled() {
                        return true;
                    }

                    // The library passes a format string and its arguments separately, and
                    // String.format joins them before logging. For example, "added %d" with 5 logs
                    // "added 5".
                    @Override
                    public void d(String s, Object... args) {
                        Log.d(TAG, String.format(s, args));
                    }

                    // Passing the throwable to Log.e makes it print the stack trace after the
                    // formatted message.
                    @Override
                    public void e(Throwable t, String s, Object... args) {
                        Log.e(TAG, String.format(s, args), t);
                    }

                    @Override
                    public void e(String s, Object... args) {
                        Log.e(TAG, String.format(s, args));
                    }
                })
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
        // The queue is created from the Application context and this configuration. Because the
        // method is @Singleton, this happens once per component.
        return new JobManager(application, configuration);
    }

    /**
     * GlobalVariableManager uses the same job queue and event bus as the other singletons.
     */
    @Provides
    @Singleton
    GlobalVariableManager provideGlobalVariableManager(JobManager jobManager, MainThreadEventBus mainThreadEventBus) {
        return new GlobalVariableManager(jobManager, mainThreadEventBus);
    }

    /**
     * DashManager needs seven collaborators. The first request for it also builds TaskManager,
     * LocationTracker and their own dependencies if they do not exist yet.
     */
    @Provides
    @Singleton
    DashManager provideDashManager(MainThreadEventBus mainThreadEventBus,
            JobManager jobManager,
            CheckoutHelper checkoutHelper,
            TaskManager taskManager,
            DasherApi dasherApi,
            LocationTracker locationTracker,
            DeliveryHelper deliveryHelper) {
        return new DashManager(mainThreadEventBus, jobManager, checkoutHelper, taskManager, dasherApi, locationTracker, deliveryHelper);
    }

    /**
     * InstantPayManager receives the shared DasherStateManager and ExperimentManager instances,
     * because both are singletons.
     */
    @Provides
    @Singleton
    InstantPayManager provideInstantPayManager(DasherApi dasherApi,
                                               DasherStateManager dasherStateManager,
                                               ExperimentManager experimentManager,
                                               PapertrailManager papertrailManager){
        return new InstantPayManager(dasherApi, dasherStateManager, experimentManager, papertrailManager);
    }

    /**
     * The constructor takes the job queue before the event bus, the reverse of this method's
     * parameters. Dagger matches parameters by type, so only the order in the constructor call
     * matters.
     */
    @Provides
    @Singleton
    DasherStateManager provideDasherStateManager(MainThreadEventBus mainThreadEventBus,
                                                 JobManager jobManager,
                                                 DasherApi dasherApi,
                                                 PapertrailManager papertrailManager){
        return new DasherStateManager(jobManager, mainThreadEventBus, dasherApi, papertrailManager);
    }

    /**
     * The SharedPreferencesHelper binding is unscoped. CredentialsManager therefore gets its own
     * helper instance rather than one shared with TaskManager, HintManager or
     * DasherPreferencesManager.
     */
    @Provides
    @Singleton
    CredentialsManager provideCredentialsManager(SharedPreferencesHelper sharedPreferencesHelper,
                                                 PapertrailManager papertrailManager,
                                                 JobManager jobManager,
                                                 MainThreadEventBus mainThreadEventBus){
        return new CredentialsManager(sharedPreferencesHelper, papertrailManager, jobManager, mainThreadEventBus);
    }

    /**
     * TaskManager combines delivery API calls, stored preferences and notifications. Most
     * presenters below receive this same instance.
     */
    @Provides
    @Singleton
    TaskManager provideTaskManager(MainThreadEventBus mainThreadEventBus,
                                   GlobalVariableManager globalVariableManager,
                                   SharedPreferencesHelper sharedPreferencesHelper,
                                   DeliveryApi deliveryApi,
                                   NotificationHelper notificationHelper) {
        return new TaskManager(mainThreadEventBus, globalVariableManager, sharedPreferencesHelper, deliveryApi, notificationHelper);
    }

    /**
     * The event bus depends only on PapertrailManager, so it can be created before most other
     * managers. Many managers here take it as a parameter.
     */
    @Provides
    @Singleton
    MainThreadEventBus provideMainThreadEventBus(PapertrailManager papertrailManager) {
        return new MainThreadEventBus(papertrailManager);
    }

    /**
     * DasherPreferencesManager depends on DasherStateManager, so the state manager is built first
     * if it does not exist yet.
     */
    @Provides
    @Singleton
    DasherPreferencesManager provideDasherPreferenceManager(SharedPreferencesHelper sharedPreferencesHelper, PapertrailManager papertrailManager, DasherStateManager dasherStateManager, MainThreadEventBus eventBus){
        return new DasherPreferencesManager(sharedPreferencesHelper, papertrailManager, dasherStateManager, eventBus);
    }

    /**
     * HintManager is a singleton, but it holds its own unscoped preferences helper.
     */
    @Provides
    @Singleton
    HintManager provideHintManager(SharedPreferencesHelper sharedPreferencesHelper) {
        return new HintManager(sharedPreferencesHelper);
    }

    /**
     * PapertrailManager needs nothing from the graph and is the root dependency of the event bus
     * and several managers.
     */
    @Provides
    @Singleton
    PapertrailManager providePaperTrailManager(){
        return new PapertrailManager();
    }

    @Provides
    SharedPreferencesHelper provideSharedPreferencesHelper() {
        return new SharedPreferencesHelper();
    }

    /**
     * AnnouncementManager combines DasherApi with the shared PapertrailManager.
     */
    @Provides
    @Singleton
    AnnouncementManager provideAnnouncementManager(DasherApi dasherApi, PapertrailManager papertrailManager) {
        return new AnnouncementManager(dasherApi, papertrailManager);
    }

    /**
     * NotificationHandler has no dependencies, and one instance is kept per component.
     */
    @Provides
    @Singleton
    NotificationHandler provideNotificationHandler() {
        return new NotificationHandler();
    }

    /**
     * Building HotspotManager forces DashManager and LocationTracker to be created, and it shares
     * those instances with every other consumer.
     */
    @Provides
    @Singleton
    HotspotManager provideHotspotManager(HotSpotUtils hotSpotUtils,
                                         DashManager dashManager,
                                         LocationTracker locationTracker,
                                         MainThreadEventBus mainThreadEventBus,
                                         JobManager jobManager){
        return new HotspotManager(hotSpotUtils, dashManager, locationTracker, mainThreadEventBus, jobManager);
    }

    /**
     * A single LocationTracker serves DashManager, HotspotManager, the local office source and the
     * check-in presenter. Its constructor arguments follow the same order as this method's
     * parameters.
     */
    @Provides
    @Singleton
    LocationTracker provideLocationTracker(PapertrailManager papertrailManager,
                                           JobManager jobManager,
                                           MainThreadEventBus mainThreadEventBus,
                                           CollectorApi collectorApi,
                                           ExperimentManager experimentManager){
        return new LocationTracker(papertrailManager,
                jobManager,
                mainThreadEventBus,
                collectorApi,
                experimentManager);
    }

    /**
     * Binds the EarlyAssignOrdersDataSource interface to EarlyAssignOrdersManager. The check-in
     * and claimed-delivery presenters depend only on the interface and share one manager.
     */
    @Provides
    @Singleton
    EarlyAssignOrdersDataSource provideScheduledOrdersDataSource(DeliveryApi deliveryApi,
                                                                 DasherStateManager dasherStateManager,
                                                                 DashManager dashManager,
                                                                 DeliveryHelper deliveryHelper){
        return new EarlyAssignOrdersManager(deliveryApi, dasherStateManager, dashManager, deliveryHelper);
    }

    /**
     * Binds BankAccountDataSource to BankAccountManager. Its credentials source is the singleton
     * from provideStripeCredentialsDataSource, so every consumer of that interface shares one
     * credentials manager with it.
     */
    @Provides
    @Singleton
    BankAccountDataSource provideBankAccountDataSource(BankAccountApi bankAccountApi,
                                                       StripeApi stripeApi,
                                                       StripeCredentialsDataSource credentialsDataSource,
                                                       DasherStateManager dasherStateManager){
        return new BankAccountManager(bankAccountApi,
                stripeApi,
                credentialsDataSource,
                dasherStateManager);
    }

    /**
     * StripeCredentialsManager is the implementation behind StripeCredentialsDataSource, built
     * from the shared DasherStateManager.
     */
    @Provides
    @Singleton
    StripeCredentialsDataSource provideStripeCredentialsDataSource(DasherStateManager dasherStateManager,
                                                                   StripeCredentialsApi stripeCredentialsApi){
        return new StripeCredentialsManager(dasherStateManager, stripeCredentialsApi);
    }

    /**
     * This binding is unscoped, so each injection gets a new SchedulerProviderImpl behind the
     * SchedulerProvider interface.
     */
    @Provides
    SchedulerProvider providerScheduler() {
        return new SchedulerProviderImpl();
    }

    /**
     * GoogleMapsApi and MapboxApi are singletons with no graph dependencies.
     */
    @Provides
    @Singleton
    GoogleMapsApi provideGoogleMapsApi() {
        return new GoogleMapsApi();
    }

    @Provides
    @Singleton
    MapboxApi provideMapboxApi() {
        return new MapboxApi();
    }

    /**
     * DirectionsManager is bound to DirectionsManagerImpl, which is backed by the singleton
     * MapboxApi.
     */
    @Provides
    @Singleton
    DirectionsManager provideDirectionsManager(MapboxApi mapboxApi) {
        return new DirectionsManagerImpl(mapboxApi);
    }

    /**
     * Unlike its LocationTracker dependency, this binding is unscoped. Each injection builds a new
     * LocalOfficeManager around the shared tracker and the LocalOfficeApi.
     */
    @Provides
    LocalOfficeDataSource provideFindLocalOfficeDataSource(LocationTracker locationTracker,
                                                           LocalOfficeApi localOfficeApi) {
        return new LocalOfficeManager(locationTracker, localOfficeApi);
    }

    StripeRetrofitClientCreator provideStripeRetrofit() {
        return new StripeRetrofitClientCreator();
    }

    /**
     * Presenters from here on have no scope annotation. Every injection, such as each new screen,
     * receives a fresh presenter, while the managers it holds stay shared.
     */
    @Provides
    RatingsContract.Presenter provideRatingsPresenter(
            DasherApi dasherApi,
            DasherStateManager dasherStateManager,
            RatingDataCalculator ratingDataCalculator) {
        return new RatingsPresenter(dasherApi, dasherStateManager, ratingDataCalculator);
    }

    /**
     * The constructor expects the early-assign data source before DasherApi, unlike the parameter
     * list. Keep that order when changing either side.
     */
    @Provides
    CheckInContract.Presenter provideCheckinPresenter(
            DashManager dashManager,
            DasherApi dasherApi,
            EarlyAssignOrdersDataSource earlyAssignOrdersDataSource,
            DasherTOSApi dasherTOSApi,
            LocationTracker locationTracker,
            GlobalVariableManager globalVariableManager,
            DeliveryHelper deliveryHelper,
            DasherStateManager dasherStateManager,
            TaskManager taskManager) {
        return new CheckInPresenter(
                dashManager,
                earlyAssignOrdersDataSource,
                dasherApi,
                dasherTOSApi,
                locationTracker,
                globalVariableManager,
                deliveryHelper,
                dasherStateManager,
                taskManager);
    }

    /**
     * ClaimedDeliveryPresenter and the check-in presenter receive the same singleton early-assign
     * data source, so both work against one manager instance.
     */
    @Provides
    ClaimedDeliveryContract.Presenter provideClaimedDeliveryPresenter(
            EarlyAssignOrdersDataSource earlyAssignOrdersDataSource,
            GlobalVariableManager globalVariableManager,
            DeliveryHelper deliveryHelper,
            DasherStateManager dasherStateManager) {
        return new ClaimedDeliveryPresenter(earlyAssignOrdersDataSource,
                globalVariableManager,
                deliveryHelper,
                dasherStateManager);
    }

    /**
     * The explanation presenter reads from the same GlobalVariableManager and DasherStateManager
     * singletons as the other screens.
     */
    @Provides
    EarlyPreassignAccessExplanationContract.Presenter providePreassignAccessPresenter(
            GlobalVariableManager globalVariableManager,
            DasherStateManager dasherStateManager) {
        return new EarlyPreassignAccessExplanationPresenter(globalVariableManager, dasherStateManager);
    }

    /**
     * PhoneHandOffPresenter takes no collaborators, so each injection is a new, independent
     * object.
     */
    @Provides
    PhoneHandOffContract.Presenter providePhoneHandOffPresenter() {
        return new PhoneHandOffPresenter();
    }

    /**
     * The sign-and-tip and signature-confirmation presenters receive the same three collaborator
     * types in the same order.
     */
    @Provides
    SignAndTipContract.Presenter provideSignAndTipPresenter(
            TaskManager taskManager,
            InAppTippingSubmissionManager inAppTippingSubmissionManager,
            GlobalVariableManager globalVariableManager) {
        return new SignAndTipPresenter(taskManager, inAppTippingSubmissionManager, globalVariableManager);
    }

    @Provides
    SignatureConfirmationContract.Presenter provideSignatureConfirmationPresenter(
            TaskManager taskManager,
            InAppTippingSubmissionManager inAppTippingSubmissionManager,
            GlobalVariableManager globalVariableManager) {
        return new SignatureConfirmationPresenter(taskManager, inAppTippingSubmissionManager, globalVariableManager);
    }

    /**
     * ViewSetupInstructionPresenter shares the singleton HintManager, whose preferences helper is
     * its own unscoped instance.
     */
    @Provides
    ViewSetupInstructionContract.Presenter provideViewSetupInstructionPresenter(
            TaskManager taskManager, HintManager hintManager) {
        return new ViewSetupInstructionPresenter(taskManager, hintManager);
    }

    /**
     * TakeSetupPhotoPresenter and TakePhotoPresenter both depend on ImageFileUtils, resolved by
     * type from the graph.
     */
    @Provides
    TakeSetupPhotoContract.Presenter provideTakeSetupPhotoPresenter(
            DeliveryCateringSetupManager deliveryCateringSetupManager,
            ImageFileUtils imageFileUtils) {
        return new TakeSetupPhotoPresenter(deliveryCateringSetupManager, imageFileUtils);
    }

    /**
     * PickupPresenter is the only presenter in this module that receives the MainThreadEventBus
     * directly.
     */
    @Provides
    PickupContract.Presenter providePickupPresenter(TaskManager taskManager,
                                                    DasherStateManager dasherStateManager,
                                                    GlobalVariableManager globalVariableManager,
                                                    HintManager hintManager,
                                                    MainThreadEventBus mainThreadEventBus) {
        return new PickupPresenter(taskManager,
                dasherStateManager,
                globalVariableManager,
                hintManager,
                mainThreadEventBus);
    }

    /**
     * DeliveryContactPresenter pairs the shared TaskManager with PhoneMaskingManager.
     */
    @Provides
    DeliveryContactContract.Presenter provideDeliveryContactPresenter(TaskManager taskManager,
                                                                      PhoneMaskingManager phoneMaskingManager) {
        return new DeliveryContactPresenter(taskManager, phoneMaskingManager);
    }

    /**
     * TipVerificationPresenter takes the same TaskManager and tipping submission manager as the
     * two signature presenters above.
     */
    @Provides
    TipVerificationContract.Presenter provideTipVerificationPresenter(TaskManager taskManager,
                                                                      InAppTippingSubmissionManager inAppTippingSubmissionManager) {
        return new TipVerificationPresenter(taskManager, inAppTippingSubmissionManager);
    }

    /**
     * ConfirmStoreClosurePresenter depends only on DrsApi.
     */
    @Provides
    ConfirmStoreClosureContract.Presenter provideConfirmStoreClosurePresenter(DrsApi drsApi) {
        return new ConfirmStoreClosurePresenter(drsApi);
    }

    @Provides
    TakePhotoContract.Presenter provideTakePhotoPresenter(ImageFileUtils imageFileUtils) {
        return new TakePhotoPresenter(imageFileUtils);
    }

    /**
     * CheckIDActivityPresenter is the only presenter here given the JobManager, so its work goes
     * onto the same background queue as the managers.
     */
    @Provides
    CheckIDActivityContract.Presenter provideCheckIDActivityPresenter(JobManager jobManager, TaskManager taskManager) {
        return new CheckIDActivityPresenter(jobManager, taskManager);
    }
}
