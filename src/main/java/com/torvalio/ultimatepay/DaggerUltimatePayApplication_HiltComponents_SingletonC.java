/*
 * Wires the app's object graph for Android dependency injection. A root component is built from an
 * ApplicationContextModule and lazily creates and caches the database, DAOs, preference stores,
 * services, repositories and use cases. Child components for the activity-retained, activity,
 * fragment, view, ViewModel and service scopes pass those shared objects on. Each child is made by
 * a builder that captures its parents and rejects a null Android object. Providers pick what to
 * build by an integer id, so one request walks a chain such as use case, repository, service, DAO,
 * database.
 */
package com.torvalio.ultimatepay;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torvalio.ultimatepay.data.local.dao.DeviceDao;
import com.torvalio.ultimatepay.data.local.dao.TransactionDao;
import com.torvalio.ultimatepay.data.local.dao.UserDao;
import com.torvalio.ultimatepay.data.local.database.AppDatabase;
import com.torvalio.ultimatepay.data.local.store.BalanceDataStore;
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource;
import com.torvalio.ultimatepay.data.repositories.BalanceRepository;
import com.torvalio.ultimatepay.data.repositories.DeviceRepository;
import com.torvalio.ultimatepay.data.repositories.MVolaRepository;
import com.torvalio.ultimatepay.data.repositories.QRCodeRepository;
import com.torvalio.ultimatepay.data.repositories.QRScannerRepository;
import com.torvalio.ultimatepay.data.repositories.SimRepository;
import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.data.repositories.UserRepository;
import com.torvalio.ultimatepay.data.repositories.UssdRepository;
import com.torvalio.ultimatepay.data.sources.DeviceService;
import com.torvalio.ultimatepay.data.sources.MVolaService;
import com.torvalio.ultimatepay.data.sources.QRCodeService;
import com.torvalio.ultimatepay.data.sources.QRScannerService;
import com.torvalio.ultimatepay.data.sources.SimService;
import com.torvalio.ultimatepay.data.sources.SmsService;
import com.torvalio.ultimatepay.data.sources.SmsService_MembersInjector;
import com.torvalio.ultimatepay.data.sources.TransactionService;
import com.torvalio.ultimatepay.data.sources.UserService;
import com.torvalio.ultimatepay.data.sources.UssdService;
import com.torvalio.ultimatepay.di.AppModule;
import com.torvalio.ultimatepay.di.AppModule_ProvideBalanceDataStoreFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideBalanceRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideClearAllTransactionsUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideCreateDeviceUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideCreateTransactionUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideDatabaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideDeleteUserUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideDeviceDaoFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideDeviceRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideDeviceServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideEncryptedSharedPreferencesFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGenerateQRCodeUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGetAllTransactionsUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGetBalanceUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGetDeviceUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGetSimInfoUsecaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGetSimOperatorsUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideGetUserByIdUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideInsertUserUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideLinkDeviceUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideMVolaRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideMVolaServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideQRCodeRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideQRCodeServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideQRScannerRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideQRScannerServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSaveBalanceUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideScanQRCodeUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSecureTokenDataSourceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSendMoneyByMVolaUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSendUssdUsecaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSimRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSimServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideSyncTransactionUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideTransactionDaoFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideTransactionRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideTransactionServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUpdateMatchingPendingTransactionUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUpdateUserUseCaseFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUserDaoFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUserRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUserServiceFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUssdRepositoryFactory;
import com.torvalio.ultimatepay.di.AppModule_ProvideUssdServiceFactory;
import com.torvalio.ultimatepay.di.DataModule;
import com.torvalio.ultimatepay.domain.usecases.DeleteUserUseCase;
import com.torvalio.ultimatepay.domain.usecases.GenerateQRCodeUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetAllUsersUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetSimInfoUsecase;
import com.torvalio.ultimatepay.domain.usecases.GetSimOperatorsUsecase;
import com.torvalio.ultimatepay.domain.usecases.GetUserByIdUseCase;
import com.torvalio.ultimatepay.domain.usecases.InsertDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.InsertUserUseCase;
import com.torvalio.ultimatepay.domain.usecases.IsSyncUseCase;
import com.torvalio.ultimatepay.domain.usecases.LinkDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.ScanQRCodeUseCase;
import com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase;
import com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase;
import com.torvalio.ultimatepay.domain.usecases.UpdateUserUseCase;
import com.torvalio.ultimatepay.domain.usecases.balance.GetBalanceUseCase;
import com.torvalio.ultimatepay.domain.usecases.balance.SaveBalanceUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.ClearAllTransactionsUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.GetAllTransactionsUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.UpdateMatchingPendingTransactionUseCase;
import com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel;
import com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel;
import com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.SimViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.SimViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.UserViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel;
import com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder whose only public entry is the static builder; the private constructor means it is
 * never instantiated, and every component type lives in it as a private nested class.
 */
public final class DaggerUltimatePayApplication_HiltComponents_SingletonC {
  private DaggerUltimatePayApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, and each build() on it yields an independent SingletonCImpl
   * with its own cached database, repositories and use cases, so two builds never share instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root component needs; only the ApplicationContextModule is actually
   * stored, because every other binding is produced by static factory calls that need no module
   * instance.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Rejects null with a NullPointerException, then discards the argument: the AppModule
      // bindings are reached through static factory methods, so no instance is kept.
      checkNotNull(appModule);
      return this;
    }

    /**
     * The one required input; its Context feeds the database, encrypted preferences, balance
     * store, USSD, MVola, QR scanner and SIM services further down.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
      // later inside a provider.
      this.applicationContextModule = checkNotNull(applicationContextModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // Same treatment as appModule: a null argument is rejected, a non-null one is ignored
      // because nothing in the graph reads a DataModule instance.
      checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only validates non-null; the related flag is answered by getDisableFragmentGetContextFix,
      // which returns an empty set regardless of what is passed here.
      checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Produces the root component; calling it before applicationContextModule(...) throws
     * IllegalStateException from checkBuilderRequirement instead of building a graph with no
     * Context.
     */
    public UltimatePayApplication_HiltComponents.SingletonC build() {
      checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize, which only creates provider wrappers; no database or
      // service is built until the first get().
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates activity-retained components that all point back at the same root, so state kept at
   * that scope still draws its singletons from one shared graph.
   */
  private static final class ActivityRetainedCBuilder implements UltimatePayApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public UltimatePayApplication_HiltComponents.ActivityRetainedC build() {
      // Each build makes a new ActivityRetainedCImpl with its own lifecycle provider; nothing here
      // caches or reuses a previous one.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Two-step builder: the Activity must be supplied through activity(...) before build(), and the
   * parent root and retained components are fixed at construction.
   */
  private static final class ActivityCBuilder implements UltimatePayApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Mutable and null until set; a second activity(...) call simply replaces the stored value.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = checkNotNull(activity);
      return this;
    }

    @Override
    public UltimatePayApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called, so an ActivityCImpl is
      // never created without its Activity.
      checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the full parent chain (root, retained, activity) so the FragmentCImpl it builds can
   * delegate ViewModel lookups to its activity and create view children.
   */
  private static final class FragmentCBuilder implements UltimatePayApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment is rejected immediately; a missing one is caught later by build().
      this.fragment = checkNotNull(fragment);
      return this;
    }

    @Override
    public UltimatePayApplication_HiltComponents.FragmentC build() {
      // Build fails with IllegalStateException if fragment(...) was not called first.
      checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views hosted inside a fragment; it keeps the fragment component as well as the
   * activity chain, unlike ViewCBuilder, which stops at the activity.
   */
  private static final class ViewWithFragmentCBuilder implements UltimatePayApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at set time; build() separately rejects a view that was never set.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public UltimatePayApplication_HiltComponents.ViewWithFragmentC build() {
      // A missing View stops the build with IllegalStateException.
      checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity; it holds no fragment component.
   */
  private static final class ViewCBuilder implements UltimatePayApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public UltimatePayApplication_HiltComponents.ViewC build() {
      // Same precondition as the fragment-hosted variant: build only after view(...) has supplied
      // a non-null View.
      checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModel-scoped component per request; both a SavedStateHandle and a
   * ViewModelLifecycle are mandatory, and the component shares the root and retained parents with
   * the activity that made the builder.
   */
  private static final class ViewModelCBuilder implements UltimatePayApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle after a null check; calling it twice keeps only the latest handle.
      this.savedStateHandle = checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public UltimatePayApplication_HiltComponents.ViewModelC build() {
      // The two requirement checks run in order, so when both inputs are missing the error names
      // SavedStateHandle first.
      checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build yields a new ViewModelCImpl, and with it a fresh set of ten ViewModel
      // providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the root, skipping the activity-retained level, so an
   * Android Service gets the same singletons as the UI without needing an activity.
   */
  private static final class ServiceCBuilder implements UltimatePayApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = checkNotNull(service);
      return this;
    }

    @Override
    public UltimatePayApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException unless service(...) supplied a Service beforehand.
      checkBuilderRequirement(service, Service.class);
      // The ServiceCImpl gets the root reference, which is what injectSmsService reads its five
      // use cases from.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for fragment-hosted views; it keeps references to every ancestor but exposes no
   * bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends UltimatePayApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component; it adds no bindings of its own and forwards ViewModel factory
   * requests to the owning activity component.
   */
  private static final class FragmentCImpl extends UltimatePayApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating keeps fragments and their activity on the same ViewModel key set and the same
      // retained parent, so a ViewModel requested from either resolves through identical
      // providers.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent so views created under this fragment can reach the
      // fragment, activity, retained and root components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Leaf component for activity-hosted views; like the fragment-hosted one, it only stores its
   * ancestors.
   */
  private static final class ViewCImpl extends UltimatePayApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component; it supplies the ViewModel key set and factory, and builders for
   * fragments, views and ViewModel components, all tied to the same retained parent.
   */
  private static final class ActivityCImpl extends UltimatePayApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Body is empty: MainActivity gets no field assignments from this component, so any dependency
     * it needs must come through ViewModels.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call, pairing a freshly built key set with a new
      // ViewModelCBuilder; the factory creates ViewModel components on demand through that
      // builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects the ten ViewModel keys from their key providers; the initial size 10 matches the
      // ten add calls, and a ViewModel reaches the factory only if its key is in this set.
      return SetBuilder.<String>newSetBuilder(10).add(DeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NetworkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QRScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SimViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UssdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Gives out a new builder per call, each bound to this activity's retained component, so
      // ViewModel components made here share the retained parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder receives this activity component as the fragment's parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here have no fragment parent, only this activity and its ancestors.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * ViewModel-scoped component; it holds one provider per ViewModel class and exposes them as a
   * map keyed by class-name strings, so a caller can pick a ViewModel by name.
   */
  private static final class ViewModelCImpl extends UltimatePayApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * All ten provider fields are assigned in initialize, which the constructor calls; none is
     * cached, so each get() constructs a new ViewModel.
     */
    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<NetworkViewModel> networkViewModelProvider;

    private Provider<PaymentSharedViewModel> paymentSharedViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<QRCodeViewModel> qRCodeViewModelProvider;

    private Provider<QRScannerViewModel> qRScannerViewModelProvider;

    private Provider<SimViewModel> simViewModelProvider;

    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<UssdViewModel> ussdViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor, since getHiltViewModelMap reads the provider fields and would
      // put nulls into the map if they were unset.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new GetAllUsersUseCase on every call, but its UserRepository comes from the root's
     * cached provider, so all such use cases share one repository.
     */
    private GetAllUsersUseCase getAllUsersUseCase() {
      return new GetAllUsersUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Same pattern as getAllUsersUseCase: a new IsSyncUseCase per call, wrapping the single
     * DeviceRepository that the device use cases also share.
     */
    private IsSyncUseCase isSyncUseCase() {
      return new IsSyncUseCase(singletonCImpl.provideDeviceRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 9 select the branches in SwitchingProvider.get; each provider's id must match the
      // case that builds its ViewModel type, or the unchecked cast hands back the wrong class.
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.networkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.paymentSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.qRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.qRScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.simViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.transactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.ussdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Exposes the providers by name; a ViewModel is only reachable if its string key appears here
     * exactly as spelled, including the package split between viewmodel and viewmodels.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The two QR ViewModels use the package ui.viewmodel while the other eight use
      // ui.viewmodels; renaming or moving a class means updating its string here to keep lookups
      // working.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel", ((Provider) deviceViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel", ((Provider) networkViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel", ((Provider) paymentSharedViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel", ((Provider) qRCodeViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel", ((Provider) qRScannerViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.SimViewModel", ((Provider) simViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel", ((Provider) transactionViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.UserViewModel", ((Provider) userViewModelProvider)).put("com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel", ((Provider) ussdViewModelProvider)).build();
    }

    /**
     * One class serves all ten ViewModel providers: the id chosen in initialize decides which
     * constructor runs, and the dependencies are read from the root and from this component only
     * when get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects one switch branch, and values outside 0 to 9 reach the
       * default AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No caching happens here, so two get() calls with id 3, for example, produce two separate
        // PaymentViewModel objects that both hold the same cached SendMoneyByMVolaUseCase.
        switch (id) {
          case 0: // com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel 
          // Takes the application Context from the root's module plus a fresh IsSyncUseCase, which
          // shares the root's DeviceRepository.
          return (T) new DeviceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.isSyncUseCase());

          case 1: // com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel 
          // Three cached root use cases: a get() here may trigger the first construction of the
          // whole device chain (repository, service, DAO, database, secure token store).
          return (T) new NetworkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLinkDeviceUseCaseProvider.get(), singletonCImpl.provideGetDeviceUseCaseProvider.get(), singletonCImpl.provideGetBalanceUseCaseProvider.get());

          case 2: // com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel 
          // Takes no dependencies, so it needs nothing from the root graph.
          return (T) new PaymentSharedViewModel();

          case 3: // com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel 
          // Combines the MVola send path with transaction creation and device lookup; the
          // transaction use case is the same instance that SmsService receives.
          return (T) new PaymentViewModel(singletonCImpl.provideSendMoneyByMVolaUseCaseProvider.get(), singletonCImpl.provideCreateTransactionUseCaseProvider.get(), singletonCImpl.provideGetDeviceUseCaseProvider.get());

          case 4: // com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel 
          // Pairs QR generation with the shared GetDeviceUseCase.
          return (T) new QRCodeViewModel(singletonCImpl.provideGenerateQRCodeUseCaseProvider.get(), singletonCImpl.provideGetDeviceUseCaseProvider.get());

          case 5: // com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel 
          // Only needs the scan use case, whose scanner service is built from the application
          // Context on first use.
          return (T) new QRScannerViewModel(singletonCImpl.provideScanQRCodeUseCaseProvider.get());

          case 6: // com.torvalio.ultimatepay.ui.viewmodels.SimViewModel 
          // GetSimInfo and GetSimOperators share one cached SimRepository; the insert and get
          // device use cases share one DeviceRepository.
          return (T) new SimViewModel(singletonCImpl.provideGetSimInfoUsecaseProvider.get(), singletonCImpl.provideGetSimOperatorsUseCaseProvider.get(), singletonCImpl.provideCreateDeviceUseCaseProvider.get(), singletonCImpl.provideGetDeviceUseCaseProvider.get());

          case 7: // com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel 
          // Four transaction use cases that all wrap the single cached TransactionRepository, so
          // clearing or syncing through one is visible through the others.
          return (T) new TransactionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAllTransactionsUseCaseProvider.get(), singletonCImpl.provideCreateTransactionUseCaseProvider.get(), singletonCImpl.provideClearAllTransactionsUseCaseProvider.get(), singletonCImpl.provideSyncTransactionUseCaseProvider.get());

          case 8: // com.torvalio.ultimatepay.ui.viewmodels.UserViewModel 
          // The last argument is built fresh per ViewModel, while the other four user use cases
          // are root singletons over the same UserRepository.
          return (T) new UserViewModel(singletonCImpl.provideGetUserByIdUseCaseProvider.get(), singletonCImpl.provideInsertUserUseCaseProvider.get(), singletonCImpl.provideUpdateUserUseCaseProvider.get(), singletonCImpl.provideDeleteUserUseCaseProvider.get(), viewModelCImpl.getAllUsersUseCase());

          case 9: // com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel 
          // The USSD use case's repository sits on the same UssdService instance that MVolaService
          // uses.
          return (T) new UssdViewModel(singletonCImpl.provideSendUssdUsecaseProvider.get());

          // Reached only when an id has no branch; it signals a mismatch between initialize and
          // this switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component; it holds a single cached lifecycle object and creates activity
   * components that point back to itself.
   */
  private static final class ActivityRetainedCImpl extends UltimatePayApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize; the DoubleCheck wrapper makes every getActivityRetainedLifecycle
     * call on this component return the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck builds the value on the first get and returns that cached value afterwards,
      // creating it under a lock so concurrent first calls still yield one object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component gets this retained component as parent, which is how activities
      // and their ViewModels share the retained scope.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-branch switch: only id 0 is used, for the lifecycle object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory method is called only once per retained component because the result is
          // cached by DoubleCheck in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; its only job is filling SmsService fields from root singletons.
   */
  private static final class ServiceCImpl extends UltimatePayApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectSmsService(SmsService smsService) {
      // Delegates to the helper and drops its return value; the fields are set on the passed-in
      // object itself.
      injectSmsService2(smsService);
    }

    /**
     * Sets five fields in sequence; each comes from a cached root provider, so an SmsService
     * shares its transaction, device and balance objects with every ViewModel.
     */
    private SmsService injectSmsService2(SmsService instance) {
      // The first get may build the transaction chain: repository, service, DAO and the shared
      // database, plus the secure token store.
      SmsService_MembersInjector.injectCreateTransactionUseCase(instance, singletonCImpl.provideCreateTransactionUseCaseProvider.get());
      // Pending-transaction matching works through the same TransactionRepository as transaction
      // creation above.
      SmsService_MembersInjector.injectUpdateMatchingPendingTransactionUseCase(instance, singletonCImpl.provideUpdateMatchingPendingTransactionUseCaseProvider.get());
      SmsService_MembersInjector.injectSyncTransactionUseCase(instance, singletonCImpl.provideSyncTransactionUseCaseProvider.get());
      SmsService_MembersInjector.injectGetDeviceUseCase(instance, singletonCImpl.provideGetDeviceUseCaseProvider.get());
      // The updateBalance slot receives the SaveBalanceUseCase singleton, which shares its
      // BalanceRepository with GetBalanceUseCase used by NetworkViewModel.
      SmsService_MembersInjector.injectUpdateBalanceUseCase(instance, singletonCImpl.provideSaveBalanceUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Root component; it stores the context module and one cached provider per application-wide
   * binding, and hands out builders for retained and service components.
   */
  private static final class SingletonCImpl extends UltimatePayApplication_HiltComponents.SingletonC {
    /**
     * Kept so provideContext can be called on demand from many switch branches; it is never null
     * because Builder.build checks it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * One AppDatabase per root component, shared by the device, transaction and user DAOs.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<DeviceDao> provideDeviceDaoProvider;

    /**
     * The SharedPreferences object is built from the application Context and is read only by the
     * secure token data source.
     */
    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    /**
     * A single SecureTokenDataSource is shared by DeviceService and TransactionService.
     */
    private Provider<SecureTokenDataSource> provideSecureTokenDataSourceProvider;

    private Provider<DeviceService> provideDeviceServiceProvider;

    /**
     * Shared by LinkDevice, GetDevice, InsertDevice and, through ViewModelCImpl, IsSync use cases.
     */
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<LinkDeviceUseCase> provideLinkDeviceUseCaseProvider;

    private Provider<GetDeviceUseCase> provideGetDeviceUseCaseProvider;

    private Provider<BalanceDataStore> provideBalanceDataStoreProvider;

    private Provider<BalanceRepository> provideBalanceRepositoryProvider;

    private Provider<GetBalanceUseCase> provideGetBalanceUseCaseProvider;

    private Provider<MVolaService> provideMVolaServiceProvider;

    /**
     * One UssdService feeds both MVolaService and UssdRepository.
     */
    private Provider<UssdService> provideUssdServiceProvider;

    private Provider<MVolaRepository> provideMVolaRepositoryProvider;

    private Provider<SendMoneyByMVolaUseCase> provideSendMoneyByMVolaUseCaseProvider;

    private Provider<TransactionDao> provideTransactionDaoProvider;

    private Provider<TransactionService> provideTransactionServiceProvider;

    /**
     * Backs five use cases: create, get all, clear, sync and update matching pending.
     */
    private Provider<TransactionRepository> provideTransactionRepositoryProvider;

    private Provider<CreateTransactionUseCase> provideCreateTransactionUseCaseProvider;

    private Provider<QRCodeRepository> provideQRCodeRepositoryProvider;

    private Provider<QRCodeService> provideQRCodeServiceProvider;

    private Provider<GenerateQRCodeUseCase> provideGenerateQRCodeUseCaseProvider;

    private Provider<QRScannerRepository> provideQRScannerRepositoryProvider;

    private Provider<QRScannerService> provideQRScannerServiceProvider;

    private Provider<ScanQRCodeUseCase> provideScanQRCodeUseCaseProvider;

    private Provider<SimService> provideSimServiceProvider;

    private Provider<SimRepository> provideSimRepositoryProvider;

    private Provider<GetSimInfoUsecase> provideGetSimInfoUsecaseProvider;

    private Provider<GetSimOperatorsUsecase> provideGetSimOperatorsUseCaseProvider;

    private Provider<InsertDeviceUseCase> provideCreateDeviceUseCaseProvider;

    private Provider<GetAllTransactionsUseCase> provideGetAllTransactionsUseCaseProvider;

    private Provider<ClearAllTransactionsUseCase> provideClearAllTransactionsUseCaseProvider;

    private Provider<SyncTransactionUseCase> provideSyncTransactionUseCaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserService> provideUserServiceProvider;

    /**
     * Backs the get by id, insert, update and delete user use cases, and the per-ViewModel
     * GetAllUsersUseCase.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<GetUserByIdUseCase> provideGetUserByIdUseCaseProvider;

    private Provider<InsertUserUseCase> provideInsertUserUseCaseProvider;

    private Provider<UpdateUserUseCase> provideUpdateUserUseCaseProvider;

    private Provider<DeleteUserUseCase> provideDeleteUserUseCaseProvider;

    private Provider<UssdRepository> provideUssdRepositoryProvider;

    private Provider<SendUssdUsecase> provideSendUssdUsecaseProvider;

    private Provider<UpdateMatchingPendingTransactionUseCase> provideUpdateMatchingPendingTransactionUseCaseProvider;

    private Provider<SaveBalanceUseCase> provideSaveBalanceUseCaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize must finish before any child builder is handed out, since every
      // SwitchingProvider reads these fields when get runs.
      initialize(applicationContextModuleParam);

    }

    /**
     * Assigns every provider wrapper without building any object; because switch branches read
     * fields lazily, the assignment order only needs all fields set before the first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are not in field order: the database is id 3 while the device repository, assigned
      // later, is id 0; each id must still match its switch case.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.provideDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDao>(singletonCImpl, 2));
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      this.provideSecureTokenDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SecureTokenDataSource>(singletonCImpl, 4));
      this.provideDeviceServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceService>(singletonCImpl, 1));
      // Example chain for id 0: get builds DeviceService (id 1), which needs DeviceDao (id 2) from
      // AppDatabase (id 3) and SecureTokenDataSource (id 4) from encrypted preferences (id 5).
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 0));
      this.provideLinkDeviceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LinkDeviceUseCase>(singletonCImpl, 6));
      this.provideGetDeviceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetDeviceUseCase>(singletonCImpl, 7));
      this.provideBalanceDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<BalanceDataStore>(singletonCImpl, 10));
      this.provideBalanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BalanceRepository>(singletonCImpl, 9));
      this.provideGetBalanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBalanceUseCase>(singletonCImpl, 8));
      // UssdService is assigned before MVolaService, matching its place below MVolaService in the
      // dependency chain.
      this.provideUssdServiceProvider = DoubleCheck.provider(new SwitchingProvider<UssdService>(singletonCImpl, 14));
      this.provideMVolaServiceProvider = DoubleCheck.provider(new SwitchingProvider<MVolaService>(singletonCImpl, 13));
      this.provideMVolaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MVolaRepository>(singletonCImpl, 12));
      this.provideSendMoneyByMVolaUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendMoneyByMVolaUseCase>(singletonCImpl, 11));
      this.provideTransactionDaoProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDao>(singletonCImpl, 18));
      this.provideTransactionServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionService>(singletonCImpl, 17));
      this.provideTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransactionRepository>(singletonCImpl, 16));
      this.provideCreateTransactionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CreateTransactionUseCase>(singletonCImpl, 15));
      this.provideQRCodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<QRCodeService>(singletonCImpl, 21));
      this.provideQRCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QRCodeRepository>(singletonCImpl, 20));
      this.provideGenerateQRCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GenerateQRCodeUseCase>(singletonCImpl, 19));
      this.provideQRScannerServiceProvider = DoubleCheck.provider(new SwitchingProvider<QRScannerService>(singletonCImpl, 24));
      this.provideQRScannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QRScannerRepository>(singletonCImpl, 23));
      this.provideScanQRCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ScanQRCodeUseCase>(singletonCImpl, 22));
      this.provideSimServiceProvider = DoubleCheck.provider(new SwitchingProvider<SimService>(singletonCImpl, 27));
      this.provideSimRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SimRepository>(singletonCImpl, 26));
      this.provideGetSimInfoUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSimInfoUsecase>(singletonCImpl, 25));
      this.provideGetSimOperatorsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSimOperatorsUsecase>(singletonCImpl, 28));
      // The field name says create while the type is InsertDeviceUseCase; id 29 builds it from the
      // shared DeviceRepository.
      this.provideCreateDeviceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InsertDeviceUseCase>(singletonCImpl, 29));
      this.provideGetAllTransactionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAllTransactionsUseCase>(singletonCImpl, 30));
      this.provideClearAllTransactionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ClearAllTransactionsUseCase>(singletonCImpl, 31));
      this.provideSyncTransactionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SyncTransactionUseCase>(singletonCImpl, 32));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 36));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 35));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 34));
      this.provideGetUserByIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserByIdUseCase>(singletonCImpl, 33));
      this.provideInsertUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InsertUserUseCase>(singletonCImpl, 37));
      this.provideUpdateUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateUserUseCase>(singletonCImpl, 38));
      this.provideDeleteUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeleteUserUseCase>(singletonCImpl, 39));
      this.provideUssdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UssdRepository>(singletonCImpl, 41));
      this.provideSendUssdUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<SendUssdUsecase>(singletonCImpl, 40));
      // Ids 42 and 43 are used only by SmsService injection among the code shown here.
      this.provideUpdateMatchingPendingTransactionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateMatchingPendingTransactionUseCase>(singletonCImpl, 42));
      this.provideSaveBalanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveBalanceUseCase>(singletonCImpl, 43));
    }

    /**
     * Empty body: the application object receives no field injection from this component.
     */
    @Override
    public void injectUltimatePayApplication(UltimatePayApplication ultimatePayApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No Boolean values are bound for this multibinding, so callers always get an empty,
      // immutable set.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call gives a new builder, and so a new retained component, all sharing this root's
      // cached singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are built straight from the root, with no activity or retained parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root-level switch over 44 ids; each branch calls one static factory, pulling its inputs from
     * sibling cached providers so shared objects are reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Matches the id passed in initialize; 0 to 43 have branches, anything else throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Runs at most once per id per root, because every root provider wraps this class in
        // DoubleCheck; recursion through sibling get calls builds dependencies first.
        switch (id) {
          case 0: // com.torvalio.ultimatepay.data.repositories.DeviceRepository 
          // The repository wraps the device service; first use pulls in the DAO, database and
          // token store.
          return (T) AppModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.provideDeviceServiceProvider.get());

          case 1: // com.torvalio.ultimatepay.data.sources.DeviceService 
          // Combines local device storage with the secure token store, both cached singletons.
          return (T) AppModule_ProvideDeviceServiceFactory.provideDeviceService(singletonCImpl.provideDeviceDaoProvider.get(), singletonCImpl.provideSecureTokenDataSourceProvider.get());

          case 2: // com.torvalio.ultimatepay.data.local.dao.DeviceDao 
          // Reads the shared database, so the first DAO request of any kind opens it.
          return (T) AppModule_ProvideDeviceDaoFactory.provideDeviceDao(singletonCImpl.provideDatabaseProvider.get());

          case 3: // com.torvalio.ultimatepay.data.local.database.AppDatabase 
          // The database is built from the application Context held by the root's module.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource 
          // The token store wraps the encrypted preferences from id 5.
          return (T) AppModule_ProvideSecureTokenDataSourceFactory.provideSecureTokenDataSource(singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 5: // android.content.SharedPreferences 
          // Encrypted preferences are created from the application Context on first request only.
          return (T) AppModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.torvalio.ultimatepay.domain.usecases.LinkDeviceUseCase 
          // Link and get device use cases (ids 6 and 7) both wrap the single DeviceRepository.
          return (T) AppModule_ProvideLinkDeviceUseCaseFactory.provideLinkDeviceUseCase(singletonCImpl.provideDeviceRepositoryProvider.get());

          case 7: // com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase 
          return (T) AppModule_ProvideGetDeviceUseCaseFactory.provideGetDeviceUseCase(singletonCImpl.provideDeviceRepositoryProvider.get());

          case 8: // com.torvalio.ultimatepay.domain.usecases.balance.GetBalanceUseCase 
          // Reads the balance repository, which in turn builds the DataStore-backed store from the
          // Context.
          return (T) AppModule_ProvideGetBalanceUseCaseFactory.provideGetBalanceUseCase(singletonCImpl.provideBalanceRepositoryProvider.get());

          case 9: // com.torvalio.ultimatepay.data.repositories.BalanceRepository 
          // The same BalanceRepository instance later also backs SaveBalanceUseCase at id 43.
          return (T) AppModule_ProvideBalanceRepositoryFactory.provideBalanceRepository(singletonCImpl.provideBalanceDataStoreProvider.get());

          case 10: // com.torvalio.ultimatepay.data.local.store.BalanceDataStore 
          // Built from the application Context, once per root.
          return (T) AppModule_ProvideBalanceDataStoreFactory.provideBalanceDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase 
          // Depends on MVolaRepository (id 12), which needs MVolaService (id 13), which needs
          // UssdService (id 14).
          return (T) AppModule_ProvideSendMoneyByMVolaUseCaseFactory.provideSendMoneyByMVolaUseCase(singletonCImpl.provideMVolaRepositoryProvider.get());

          case 12: // com.torvalio.ultimatepay.data.repositories.MVolaRepository 
          return (T) AppModule_ProvideMVolaRepositoryFactory.provideMVolaRepository(singletonCImpl.provideMVolaServiceProvider.get());

          case 13: // com.torvalio.ultimatepay.data.sources.MVolaService 
          // Takes both the Context and the shared UssdService, so MVola sends and plain USSD
          // requests run through one service object.
          return (T) AppModule_ProvideMVolaServiceFactory.provideMVolaService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUssdServiceProvider.get());

          case 14: // com.torvalio.ultimatepay.data.sources.UssdService 
          // Only the Context is needed; the instance is shared with UssdRepository at id 41.
          return (T) AppModule_ProvideUssdServiceFactory.provideUssdService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase 
          // Builds the transaction chain on first use: repository (16), service (17), DAO (18) and
          // the token store (4).
          return (T) AppModule_ProvideCreateTransactionUseCaseFactory.provideCreateTransactionUseCase(singletonCImpl.provideTransactionRepositoryProvider.get());

          case 16: // com.torvalio.ultimatepay.data.repositories.TransactionRepository 
          return (T) AppModule_ProvideTransactionRepositoryFactory.provideTransactionRepository(singletonCImpl.provideTransactionServiceProvider.get());

          case 17: // com.torvalio.ultimatepay.data.sources.TransactionService 
          // Uses the same SecureTokenDataSource as DeviceService.
          return (T) AppModule_ProvideTransactionServiceFactory.provideTransactionService(singletonCImpl.provideTransactionDaoProvider.get(), singletonCImpl.provideSecureTokenDataSourceProvider.get());

          case 18: // com.torvalio.ultimatepay.data.local.dao.TransactionDao 
          // Another DAO on the one shared database.
          return (T) AppModule_ProvideTransactionDaoFactory.provideTransactionDao(singletonCImpl.provideDatabaseProvider.get());

          case 19: // com.torvalio.ultimatepay.domain.usecases.GenerateQRCodeUseCase 
          // QR generation goes through QRCodeRepository (id 20) to QRCodeService (id 21).
          return (T) AppModule_ProvideGenerateQRCodeUseCaseFactory.provideGenerateQRCodeUseCase(singletonCImpl.provideQRCodeRepositoryProvider.get());

          case 20: // com.torvalio.ultimatepay.data.repositories.QRCodeRepository 
          return (T) AppModule_ProvideQRCodeRepositoryFactory.provideQRCodeRepository(singletonCImpl.provideQRCodeServiceProvider.get());

          case 21: // com.torvalio.ultimatepay.data.sources.QRCodeService 
          // Takes no arguments, so it neither needs nor touches the Context or database.
          return (T) AppModule_ProvideQRCodeServiceFactory.provideQRCodeService();

          case 22: // com.torvalio.ultimatepay.domain.usecases.ScanQRCodeUseCase 
          // Scanning goes through QRScannerRepository (id 23) to QRScannerService (id 24).
          return (T) AppModule_ProvideScanQRCodeUseCaseFactory.provideScanQRCodeUseCase(singletonCImpl.provideQRScannerRepositoryProvider.get());

          case 23: // com.torvalio.ultimatepay.data.repositories.QRScannerRepository 
          return (T) AppModule_ProvideQRScannerRepositoryFactory.provideQRScannerRepository(singletonCImpl.provideQRScannerServiceProvider.get());

          case 24: // com.torvalio.ultimatepay.data.sources.QRScannerService 
          // The scanner service is the only QR piece that needs the Context.
          return (T) AppModule_ProvideQRScannerServiceFactory.provideQRScannerService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.torvalio.ultimatepay.domain.usecases.GetSimInfoUsecase 
          // Depends on SimRepository, which id 28 also reads, so both SIM use cases share it.
          return (T) AppModule_ProvideGetSimInfoUsecaseFactory.provideGetSimInfoUsecase(singletonCImpl.provideSimRepositoryProvider.get());

          case 26: // com.torvalio.ultimatepay.data.repositories.SimRepository 
          return (T) AppModule_ProvideSimRepositoryFactory.provideSimRepository(singletonCImpl.provideSimServiceProvider.get());

          case 27: // com.torvalio.ultimatepay.data.sources.SimService 
          // SIM data comes from a service built from the application Context.
          return (T) AppModule_ProvideSimServiceFactory.provideSimService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // com.torvalio.ultimatepay.domain.usecases.GetSimOperatorsUsecase 
          return (T) AppModule_ProvideGetSimOperatorsUseCaseFactory.provideGetSimOperatorsUseCase(singletonCImpl.provideSimRepositoryProvider.get());

          case 29: // com.torvalio.ultimatepay.domain.usecases.InsertDeviceUseCase 
          // Uses the shared DeviceRepository, like ids 6 and 7.
          return (T) AppModule_ProvideCreateDeviceUseCaseFactory.provideCreateDeviceUseCase(singletonCImpl.provideDeviceRepositoryProvider.get());

          case 30: // com.torvalio.ultimatepay.domain.usecases.transaction.GetAllTransactionsUseCase 
          // Ids 30, 31 and 32 each wrap the same cached TransactionRepository.
          return (T) AppModule_ProvideGetAllTransactionsUseCaseFactory.provideGetAllTransactionsUseCase(singletonCImpl.provideTransactionRepositoryProvider.get());

          case 31: // com.torvalio.ultimatepay.domain.usecases.transaction.ClearAllTransactionsUseCase 
          return (T) AppModule_ProvideClearAllTransactionsUseCaseFactory.provideClearAllTransactionsUseCase(singletonCImpl.provideTransactionRepositoryProvider.get());

          case 32: // com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase 
          return (T) AppModule_ProvideSyncTransactionUseCaseFactory.provideSyncTransactionUseCase(singletonCImpl.provideTransactionRepositoryProvider.get());

          case 33: // com.torvalio.ultimatepay.domain.usecases.GetUserByIdUseCase 
          return (T) AppModule_ProvideGetUserByIdUseCaseFactory.provideGetUserByIdUseCase(singletonCImpl.provideUserRepositoryProvider.get());

          case 34: // com.torvalio.ultimatepay.data.repositories.UserRepository 
          return (T) AppModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.provideUserServiceProvider.get());

          case 35: // com.torvalio.ultimatepay.data.sources.UserService 
          // The user service reads only the user DAO and, unlike the device and transaction
          // services, takes no token store.
          return (T) AppModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideUserDaoProvider.get());

          case 36: // com.torvalio.ultimatepay.data.local.dao.UserDao 
          // The third DAO drawn from the shared database.
          return (T) AppModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.provideDatabaseProvider.get());

          case 37: // com.torvalio.ultimatepay.domain.usecases.InsertUserUseCase 
          // Ids 37 to 39 share the single UserRepository with id 33.
          return (T) AppModule_ProvideInsertUserUseCaseFactory.provideInsertUserUseCase(singletonCImpl.provideUserRepositoryProvider.get());

          case 38: // com.torvalio.ultimatepay.domain.usecases.UpdateUserUseCase 
          return (T) AppModule_ProvideUpdateUserUseCaseFactory.provideUpdateUserUseCase(singletonCImpl.provideUserRepositoryProvider.get());

          case 39: // com.torvalio.ultimatepay.domain.usecases.DeleteUserUseCase 
          return (T) AppModule_ProvideDeleteUserUseCaseFactory.provideDeleteUserUseCase(singletonCImpl.provideUserRepositoryProvider.get());

          case 40: // com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase 
          // Depends on UssdRepository at id 41, which reuses the cached UssdService.
          return (T) AppModule_ProvideSendUssdUsecaseFactory.provideSendUssdUsecase(singletonCImpl.provideUssdRepositoryProvider.get());

          case 41: // com.torvalio.ultimatepay.data.repositories.UssdRepository 
          return (T) AppModule_ProvideUssdRepositoryFactory.provideUssdRepository(singletonCImpl.provideUssdServiceProvider.get());

          case 42: // com.torvalio.ultimatepay.domain.usecases.transaction.UpdateMatchingPendingTransactionUseCase 
          // Matching pending transactions works on the same repository as the other transaction
          // use cases.
          return (T) AppModule_ProvideUpdateMatchingPendingTransactionUseCaseFactory.provideUpdateMatchingPendingTransactionUseCase(singletonCImpl.provideTransactionRepositoryProvider.get());

          case 43: // com.torvalio.ultimatepay.domain.usecases.balance.SaveBalanceUseCase 
          // Shares BalanceRepository with GetBalanceUseCase at id 8, so saved balances are read
          // back through the same instance.
          return (T) AppModule_ProvideSaveBalanceUseCaseFactory.provideSaveBalanceUseCase(singletonCImpl.provideBalanceRepositoryProvider.get());

          // Fires only for an id with no branch above, meaning initialize and this switch
          // disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
