/*
 * Implements DropoffComponent by wiring Dagger providers so that a DropoffFragment can receive its
 * dependencies. A Builder collects a DropoffPresenterModule and an ApplicationComponent. The
 * constructor then builds a chain of providers once: several adapt accessor methods of the
 * ApplicationComponent, and others combine those into a DeliveryApi, a catering setup manager, the
 * presenter and a DeliveryHelper. inject hands the fragment to a members injector that takes a
 * value from each of four of these providers. The fields are set only during construction and are
 * afterwards only read.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.api.DeliveryApi_Factory;
import com.brarilio.driverapp.api.S3Api_Factory;
import com.brarilio.driverapp.helpers.ContactSupportHelper;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager;
import com.brarilio.driverapp.managers.DeliveryCateringSetupManager_Factory;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.brarilio.driverapp.managers.HintManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.util.DeliveryHelper;
import com.brarilio.driverapp.util.DeliveryHelper_Factory;
import com.brarilio.driverapp.util.DeliveryHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDropoffComponent implements DropoffComponent {
   /**
    * Each provider field is assigned once in initialize and is then read either by providers
    * assigned after it or, through the fragment members injector, by inject.
    */
   private Provider<PapertrailManager> paperTrailManagerProvider;

   private Provider<TaskManager> taskManagerProvider;

   private Provider<HintManager> hintManagerProvider;

   private Provider<DasherStateManager> dasherStateManagerProvider;

   private Provider<Retrofit> retrofitProvider;

   private Provider<DeliveryApi> deliveryApiProvider;

   private Provider<DeliveryCateringSetupManager> deliveryCateringSetupManagerProvider;

   private Provider<DropoffContract.Presenter> providePresenterProvider;

   private Provider<ContactSupportHelper> contactSupportHelperProvider;

   private Provider<GlobalVariableManager> globalVariableManagerProvider;

   /**
    * Fills in the DeliveryHelper's injected members from globalVariableManagerProvider, and is
    * handed to DeliveryHelper_Factory rather than used directly by this component.
    */
   private MembersInjector<DeliveryHelper> deliveryHelperMembersInjector;

   private Provider<ExperimentManager> experimentManagerProvider;

   private Provider<DeliveryHelper> deliveryHelperProvider;

   private MembersInjector<DropoffFragment> dropoffFragmentMembersInjector;

   /**
    * Only Builder.build calls this, and only after it has checked that both the module and the
    * ApplicationComponent are set.
    */
   private DaggerDropoffComponent(Builder builder) {
     initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   @SuppressWarnings("unchecked")
   private void initialize(final Builder builder) {

     this.paperTrailManagerProvider = new Factory<PapertrailManager>(){
         // The ApplicationComponent is copied out of the builder when this factory is created, so
         // later changes to the builder do not reach this component. get calls the accessor on
         // every call, and checkNotNull throws a NullPointerException with this message if the
         // accessor returns null.
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public PapertrailManager get() {
           return Preconditions.checkNotNull(
               applicationComponent.paperTrailManager(), "Cannot return null from a non-@Nullable component method");
         }
       };

     this.taskManagerProvider = new Factory<TaskManager>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public TaskManager get() {
           return Preconditions.checkNotNull(
               applicationComponent.taskManager(), "Cannot return null from a non-@Nullable component method");
         }
       };

     this.hintManagerProvider = new Factory<HintManager>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public HintManager get() {
           return Preconditions.checkNotNull(
               applicationComponent.hintManager(), "Cannot return null from a non-@Nullable component method");
         }
       };

     this.dasherStateManagerProvider = new Factory<DasherStateManager>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public DasherStateManager get() {
           return Preconditions.checkNotNull(
               applicationComponent.dasherStateManager(), "Cannot return null from a non-@Nullable component method");
         }
       };

     this.retrofitProvider = new Factory<Retrofit>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public Retrofit get() {
           return Preconditions.checkNotNull(
               applicationComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
         }
       };

     // DeliveryApi is built on the Retrofit provider, and the catering setup manager is built on
     // DeliveryApi plus an S3Api factory that takes no inputs.
     this.deliveryApiProvider = DeliveryApi_Factory.create(retrofitProvider);

     this.deliveryCateringSetupManagerProvider = DeliveryCateringSetupManager_Factory.create(
         deliveryApiProvider, S3Api_Factory.create());

     // The module is passed in together with five providers, and no caching wrapper is applied to
     // the result here.
     this.providePresenterProvider = DropoffPresenterModule_ProvidePresenterFactory.create(
         builder.dropoffPresenterModule,
         taskManagerProvider,
         hintManagerProvider,
         dasherStateManagerProvider,
         deliveryCateringSetupManagerProvider,
         deliveryApiProvider);

     this.contactSupportHelperProvider = new Factory<ContactSupportHelper>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public ContactSupportHelper get() {
           return Preconditions.checkNotNull(
               applicationComponent.contactSupportHelper(), "Cannot return null from a non-@Nullable component method");
         }
       };

     this.globalVariableManagerProvider = new Factory<GlobalVariableManager>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public GlobalVariableManager get() {
           return Preconditions.checkNotNull(
               applicationComponent.globalVariableManager(), "Cannot return null from a non-@Nullable component method");
         }
       };

     // DeliveryHelper receives its GlobalVariableManager through member injection and its
     // ExperimentManager through the factory.
     this.deliveryHelperMembersInjector =
         DeliveryHelper_MembersInjector.create(globalVariableManagerProvider);

     this.experimentManagerProvider = new Factory<ExperimentManager>(){
         private final ApplicationComponent applicationComponent = builder.applicationComponent;

         @Override public ExperimentManager get() {
           return Preconditions.checkNotNull(
               applicationComponent.experimentManager(), "Cannot return null from a non-@Nullable component method");
         }
       };

     this.deliveryHelperProvider =
         DeliveryHelper_Factory.create(deliveryHelperMembersInjector, experimentManagerProvider);

     // The four providers are matched to the fragment's injected members by position, so this
     // argument order must follow DropoffFragment_MembersInjector.create's parameter order.
     this.dropoffFragmentMembersInjector =
         DropoffFragment_MembersInjector.create(
             paperTrailManagerProvider,
             providePresenterProvider,
             contactSupportHelperProvider,
             deliveryHelperProvider);
   }

   @Override
  public void inject(DropoffFragment fragment) {
     dropoffFragmentMembersInjector.injectMembers(fragment);
   }

   /**
    * Both inputs are required. The setters reject null at once, and build rejects any input that
    * was never set.
    */
   public static final class Builder {
      private DropoffPresenterModule dropoffPresenterModule;

      private ApplicationComponent applicationComponent;

      private Builder() {
      }

      /**
       * The module is checked first, so calling build after only applicationComponent(...) throws
       * an IllegalStateException naming DropoffPresenterModule.
       */
      public DropoffComponent build() {
        if (dropoffPresenterModule == null) {
          throw new IllegalStateException(DropoffPresenterModule.class.getCanonicalName() + " must be set");
        }
        if (applicationComponent == null) {
          throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerDropoffComponent(this);
      }

      public Builder dropoffPresenterModule(DropoffPresenterModule dropoffPresenterModule) {
        this.dropoffPresenterModule = Preconditions.checkNotNull(dropoffPresenterModule);
        return this;
      }

      public Builder applicationComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
        return this;
      }
    }
}
