/*
 * Builds by hand the nested Hilt components the app's entry points ask for, and wires the
 * requisition screens to their view-model factories. One SingletonCImpl, made through builder()
 * with an ApplicationContextModule, holds the application context and a memoized database
 * provider. Each ActivityRetainedCImpl owns its own NetworkModule and lifecycle, and builds the
 * repository on demand from both. ActivityCImpl and FragmentCImpl only keep references up the tree
 * and call the retained component to create factories at injection time. The view-model, view and
 * service builders drop their inputs and return components with nothing in them.
 */
package com.zenrarel.qam.requisitions;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenrarel.qam.requisitions.activities.MainActivity;
import com.zenrarel.qam.requisitions.activities.MainActivity_MembersInjector;
import com.zenrarel.qam.requisitions.api.CgdGeneralStructuresService;
import com.zenrarel.qam.requisitions.api.CgdRequisitionsService;
import com.zenrarel.qam.requisitions.data.local.AppDatabase;
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionsDataSource_Factory;
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository;
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository_Factory;
import com.zenrarel.qam.requisitions.di.DatabaseModule;
import com.zenrarel.qam.requisitions.di.NetworkModule;
import com.zenrarel.qam.requisitions.ui.EditAndCreateFragment;
import com.zenrarel.qam.requisitions.ui.EditAndCreateFragment_MembersInjector;
import com.zenrarel.qam.requisitions.ui.createrequisition.CreateRequisitionFragment;
import com.zenrarel.qam.requisitions.ui.createrequisition.CreateRequisitionFragment_MembersInjector;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionDetailFragment;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionDetailFragment_MembersInjector;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionDocumentsFragment;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionDocumentsFragment_MembersInjector;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionFragment;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionFragment_MembersInjector;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModelFactory;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModelFactory_Impl;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModel_Factory;
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsFragment;
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsFragment_MembersInjector;
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModelFactory;
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModelFactory_Impl;
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel_Factory;
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModelFactory;
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModelFactory_Impl;
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModel_Factory;
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The component tree of RequisitionsApplication_HiltComponents, written as Dagger would generate
 * it: DatabaseModule's bindings in SingletonC (the database once per process), NetworkModule's in
 * ActivityRetainedC, unscoped, so each injection reads the signed-in account's server URL. The
 * requisition services use the authenticated Retrofit. No @HiltViewModel exists, so the view-model
 * maps are empty.
 */
public final class DaggerRequisitionsApplication_HiltComponents_SingletonC {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerRequisitionsApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails while this is unset.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws at once on null, so a missing module is reported here and not later at
      // build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public RequisitionsApplication_HiltComponents.SingletonC build() {
      // Throws when applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl extends RequisitionsApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Shared by every repository built through this component, so all DAOs come from one
     * AppDatabase.
     */
    private final Provider<AppDatabase> provideAppDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // DoubleCheck memoizes the lambda, so provideAppDatabase runs at most once, on the first
      // get(), even when several threads ask at the same time.
      this.provideAppDatabaseProvider = DoubleCheck.provider(
          () -> DatabaseModule.INSTANCE.provideAppDatabase(context()));
    }

    /**
     * Not cached; each call asks the module's factory again.
     */
    Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Unscoped: every call goes to DatabaseModule.provideRealm() with no caching here.
     */
    Realm realm() {
      return DatabaseModule.INSTANCE.provideRealm();
    }

    /**
     * Receives the two services from the caller because the network bindings live in the retained
     * component; each call builds a new data source and a new repository.
     */
    CgdRequisitionsRepository cgdRequisitionsRepository(CgdRequisitionsService service,
        CgdGeneralStructuresService generalStructuresService) {
      // Taking the database here is what first creates it, through the memoized provider.
      AppDatabase appDatabase = provideAppDatabaseProvider.get();
      return CgdRequisitionsRepository_Factory.newInstance(
          CgdRequisitionsDataSource_Factory.newInstance(service, generalStructuresService),
          DatabaseModule.INSTANCE.provideCgdRequisitionDao(appDatabase),
          DatabaseModule.INSTANCE.provideCgdRequisitionClassDao(appDatabase),
          DatabaseModule.INSTANCE.provideCgdManagerDao(appDatabase),
          DatabaseModule.INSTANCE.provideCgdFailureCodesDao(appDatabase),
          DatabaseModule.INSTANCE.provideCgdQamEquipmentDao(appDatabase));
    }

    /**
     * Injects nothing: no member of the application is set here.
     */
    @Override
    public void injectRequisitionsApplication(RequisitionsApplication requisitionsApplication) {
    }

    /**
     * The multibinding has no contributions, so an empty set is returned.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each builder makes a new ActivityRetainedCImpl, and with it a new NetworkModule and
     * lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components carry no bindings.
      return new ServiceCBuilder();
    }
  }

  private static final class ActivityRetainedCBuilder implements RequisitionsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public RequisitionsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityRetainedCImpl extends RequisitionsApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * One per retained component, reused by every repository built in it.
     */
    private final NetworkModule networkModule = new NetworkModule();

    /**
     * Memoized per retained component, so getActivityRetainedLifecycle returns the same object on
     * every call.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Nothing is cached between calls: each call builds an account manager, an interceptor, an
     * authenticated Retrofit and a repository anew.
     */
    private CgdRequisitionsRepository cgdRequisitionsRepository() {
      Context context = singletonCImpl.context();
      CgdAccountManager accountManager = networkModule.provideAccountManager(context);
      Retrofit retrofit = networkModule.provideAuthenticateRetrofit(context,
          networkModule.provideAuthenticatorInterceptor(context, accountManager), accountManager);
      // Both services come from the same Retrofit built just above.
      return singletonCImpl.cgdRequisitionsRepository(networkModule.provideRequisitionsService(retrofit),
          networkModule.provideGeneralStructureService(retrofit));
    }

    /**
     * The method references serve as Providers, so a repository and a Realm are obtained only when
     * the factory calls get(); get() on the provider from create unwraps the factory.
     */
    RequisitionViewModelFactory requisitionViewModelFactory() {
      return RequisitionViewModelFactory_Impl.create(
          RequisitionViewModel_Factory.create(this::cgdRequisitionsRepository, singletonCImpl::realm)).get();
    }

    CreateRequisitionViewModelFactory createRequisitionViewModelFactory() {
      return CreateRequisitionViewModelFactory_Impl.create(
          CreateRequisitionViewModel_Factory.create(this::cgdRequisitionsRepository, singletonCImpl::realm)).get();
    }

    /**
     * Unlike the other two factories, this one receives only the repository and no Realm.
     */
    RequisitionsViewModelFactory requisitionsViewModelFactory() {
      return RequisitionsViewModelFactory_Impl.create(
          RequisitionsViewModel_Factory.create(this::cgdRequisitionsRepository)).get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activities built from here share this retained component's NetworkModule.
      return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements RequisitionsApplication_HiltComponents.ActivityC.Builder {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Checked by build() but not passed on, so no binding can reach the Activity.
     */
    private Activity activity;

    private ActivityCBuilder(ActivityRetainedCImpl activityRetainedCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RequisitionsApplication_HiltComponents.ActivityC build() {
      // Throws when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activityRetainedCImpl);
    }
  }

  private static final class ActivityCImpl extends RequisitionsApplication_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(ActivityRetainedCImpl activityRetainedCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Each injection hands MainActivity a freshly made factory.
      MainActivity_MembersInjector.injectRequisitionsViewModelFactory(mainActivity,
          activityRetainedCImpl.requisitionsViewModelFactory());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The keys are empty and the builder gives view-model components with empty maps, so the
      // factory has no Hilt view models to create.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get both the retained component, for factories, and this activity component, for
      // the internal factory.
      return new FragmentCBuilder(activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  private static final class FragmentCBuilder implements RequisitionsApplication_HiltComponents.FragmentC.Builder {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Checked by build() but not kept by the fragment component.
     */
    private Fragment fragment;

    private FragmentCBuilder(ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RequisitionsApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class FragmentCImpl extends RequisitionsApplication_HiltComponents.FragmentC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectEditAndCreateFragment(EditAndCreateFragment instance) {
      // Two separate factories are injected, and each one builds its own repository when it is
      // used.
      EditAndCreateFragment_MembersInjector.injectRequisitionViewModelFactory(instance,
          activityRetainedCImpl.requisitionViewModelFactory());
      EditAndCreateFragment_MembersInjector.injectCreateRequisitionViewModelFactory(instance,
          activityRetainedCImpl.createRequisitionViewModelFactory());
    }

    @Override
    public void injectCreateRequisitionFragment(CreateRequisitionFragment instance) {
      CreateRequisitionFragment_MembersInjector.injectRequisitionViewModelFactory(instance,
          activityRetainedCImpl.createRequisitionViewModelFactory());
    }

    @Override
    public void injectRequisitionDetailFragment(RequisitionDetailFragment instance) {
      RequisitionDetailFragment_MembersInjector.injectRequisitionViewModelFactory(instance,
          activityRetainedCImpl.requisitionViewModelFactory());
    }

    @Override
    public void injectRequisitionDocumentsFragment(RequisitionDocumentsFragment instance) {
      RequisitionDocumentsFragment_MembersInjector.injectRequisitionViewModelFactory(instance,
          activityRetainedCImpl.requisitionViewModelFactory());
    }

    @Override
    public void injectRequisitionFragment(RequisitionFragment instance) {
      RequisitionFragment_MembersInjector.injectRequisitionViewModelFactory(instance,
          activityRetainedCImpl.requisitionViewModelFactory());
    }

    @Override
    public void injectRequisitionsFragment(RequisitionsFragment instance) {
      RequisitionsFragment_MembersInjector.injectRequisitionsViewModelFactory(instance,
          activityRetainedCImpl.requisitionsViewModelFactory());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment shares its activity's view-model keys.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * Ignores the handle and the lifecycle; build() returns a component whose view-model map is
   * empty.
   */
  private static final class ViewModelCBuilder implements RequisitionsApplication_HiltComponents.ViewModelC.Builder {
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public RequisitionsApplication_HiltComponents.ViewModelC build() {
      return new RequisitionsApplication_HiltComponents.ViewModelC() {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          return Collections.emptyMap();
        }
      };
    }
  }

  /**
   * Discards the view; the component it builds has no bindings.
   */
  private static final class ViewCBuilder implements RequisitionsApplication_HiltComponents.ViewC.Builder {
    @Override
    public ViewCBuilder view(View view) {
      return this;
    }

    @Override
    public RequisitionsApplication_HiltComponents.ViewC build() {
      return new RequisitionsApplication_HiltComponents.ViewC() {
      };
    }
  }

  /**
   * Discards the view; the component it builds has no bindings.
   */
  private static final class ViewWithFragmentCBuilder implements RequisitionsApplication_HiltComponents.ViewWithFragmentC.Builder {
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      return this;
    }

    @Override
    public RequisitionsApplication_HiltComponents.ViewWithFragmentC build() {
      return new RequisitionsApplication_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  /**
   * Discards the service; the component it builds has no bindings.
   */
  private static final class ServiceCBuilder implements RequisitionsApplication_HiltComponents.ServiceC.Builder {
    @Override
    public ServiceCBuilder service(Service service) {
      return this;
    }

    @Override
    public RequisitionsApplication_HiltComponents.ServiceC build() {
      return new RequisitionsApplication_HiltComponents.ServiceC() {
      };
    }
  }
}
