/*
 * Builds the object graph that fills the fields of CreateDataDeletionRequestFragment2.
 * factory().create takes the outer DataDeletionDependencies plus an InstanceKeeper, StateKeeper
 * and FragmentActivity, rejects nulls, and builds ComponentImpl, whose constructor wires every
 * provider once in initialize. Values from DataDeletionDependencies are fetched lazily through
 * small adapter providers, while the repository, store factory, controller and privacy helpers are
 * wrapped in DoubleCheck so each is built at most once per component. inject then writes the
 * controller, a CustomTagHandler, a new DefaultFragmentFactory and several values read straight
 * from the dependencies into the fragment.
 */
package mobi.garlavel.support.datadeletion.mvi.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyLinkClickInteractor;
import mobi.garlavel.privacy.common.PrivacyLinkClickInteractor_Factory;
import mobi.garlavel.privacy.common.PrivacySpanFactory;
import mobi.garlavel.privacy.common.PrivacySpanFactory_Factory;
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper;
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper_Factory;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer_Factory;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository;
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStoreFactory;
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStoreFactory_Factory;
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionController;
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionControllerImpl;
import mobi.garlavel.support.datadeletion.mvi.ui.controller.CreateDataDeletionControllerImpl_Factory;
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2;
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2_MembersInjector;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.LabelToCommandTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.LabelToCommandTransformer_Factory;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.PendingRequestToCommandTransformer_Factory;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.StateToViewModelTransformer;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.support.datadeletion.mvi.ui.transformers.UIEventToIntentTransformer_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDataDeletionComponent {
  // The private constructor leaves factory() as the only way in.
  private DaggerDataDeletionComponent() {
  }

  public static DataDeletionComponent.Factory factory() {
    return new Factory();
  }

  // Each create call yields an independent ComponentImpl with its own DoubleCheck caches, so two
  // components share no repository, store factory or controller.
  private static final class Factory implements DataDeletionComponent.Factory {
    @Override
    public DataDeletionComponent create(DataDeletionDependencies dataDeletionDependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity activity) {
      // All four arguments are checked before construction, so a null fails here with a
      // NullPointerException instead of later inside some provider.
      Preconditions.checkNotNull(dataDeletionDependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      Preconditions.checkNotNull(activity);
      return new ComponentImpl(dataDeletionDependencies, instanceKeeper, stateKeeper, activity);
    }
  }

  // Holds the wired providers for one component. Fields are assigned only in initialize and read
  // by inject; the dependencies reference is also kept for values the fragment receives directly,
  // without going through a provider.
  private static final class ComponentImpl implements DataDeletionComponent {
    private final DataDeletionDependencies dataDeletionDependencies;

    private final ComponentImpl self = this;

    /**
     * Fields whose names start with get are adapters that read one value from
     * DataDeletionDependencies per call; the rest wrap a given instance or a generated factory,
     * some of them cached with DoubleCheck.
     */
    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<AuthSessionManager> getAuthSessionManagerProvider;

    private Provider<CoroutinesDispatchersProvider> getCoroutinesDispatchersProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<DataDeletionRequestRepository> provideDataDeletionRequestRepositoryProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    private Provider<DataDeletionStoreFactory> dataDeletionStoreFactoryProvider;

    private Provider<ResourcesProvider> getResourcesProvider;

    private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

    private Provider<ErrorToStringTransformer> errorToStringTransformerProvider;

    private Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

    private Provider<CreateDataDeletionControllerImpl> createDataDeletionControllerImplProvider;

    private Provider<CreateDataDeletionController> provideCreateDataDeletionControllerProvider;

    private Provider<Activity> getActivityProvider;

    private Provider<PrivacyResourceHelper> privacyResourceHelperProvider;

    private Provider<PrivacyAnalyticsTracker> getPrivacyAnalyticsTrackerProvider;

    private Provider<LegalInfoInteractor> getLegalInfoInteractorProvider;

    private Provider<PrivacyLinkClickInteractor> privacyLinkClickInteractorProvider;

    private Provider<PrivacySpanFactory> privacySpanFactoryProvider;

    private ComponentImpl(DataDeletionDependencies dataDeletionDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam,
        FragmentActivity activityParam) {
      this.dataDeletionDependencies = dataDeletionDependenciesParam;
      // initialize has to run here because inject reads the provider fields, which stay null until
      // it finishes.
      initialize(dataDeletionDependenciesParam, instanceKeeperParam, stateKeeperParam, activityParam);
    }

    /**
     * Creates a new DefaultFragmentFactory from the module's fragment builders.
     */
    private DefaultFragmentFactory createDefaultFragmentFactory() {
      // A new factory and a new builder set are built on every injection; nothing here is cached.
      return new DefaultFragmentFactory(createFragmentBuilders());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataDeletionDependencies dataDeletionDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam,
        final FragmentActivity activityParam) {
      // Order matters: each factory captures the provider objects handed to it at creation, so a
      // field must be assigned before any later line reads it. For example, the repository factory
      // reads getRetrofitProvider, which is set just before it; swapping those two lines would
      // hand the factory a null provider.
      this.getStoreFactoryProvider = new StoreFactoryProvider(dataDeletionDependenciesParam);
      // InstanceFactory returns the same caller-supplied InstanceKeeper on every get(); the
      // StateKeeper below is wrapped the same way.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.getAuthSessionManagerProvider = new AuthSessionManagerProvider(dataDeletionDependenciesParam);
      this.getCoroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(dataDeletionDependenciesParam);
      this.getRetrofitProvider = new RetrofitProvider(dataDeletionDependenciesParam);
      // DoubleCheck keeps the first result, so the Retrofit getter on the dependencies is called
      // once and one repository is shared by everything in this component.
      this.provideDataDeletionRequestRepositoryProvider = DoubleCheck.provider(DataDeletionModule_ProvideDataDeletionRequestRepositoryFactory.create(getRetrofitProvider));
      this.stateKeeperProvider = InstanceFactory.create(stateKeeperParam);
      // The store factory takes six inputs and is cached, so the StoreFactory, auth session
      // manager and dispatchers it needs are resolved only when it is first requested.
      this.dataDeletionStoreFactoryProvider = DoubleCheck.provider(DataDeletionStoreFactory_Factory.create(getStoreFactoryProvider, instanceKeeperProvider, getAuthSessionManagerProvider, getCoroutinesDispatchersProvider, provideDataDeletionRequestRepositoryProvider, stateKeeperProvider));
      this.getResourcesProvider = new ResourcesProviderProvider(dataDeletionDependenciesParam);
      // These transformers are not cached, so each get() builds a new one; they are requested only
      // while the controller is being built.
      this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(getResourcesProvider);
      this.errorToStringTransformerProvider = ErrorToStringTransformer_Factory.create(getResourcesProvider);
      this.labelToCommandTransformerProvider = LabelToCommandTransformer_Factory.create(errorToStringTransformerProvider);
      // The UIEventToIntentTransformer and PendingRequestToCommandTransformer factories take no
      // inputs, so they are created inline rather than kept in fields.
      this.createDataDeletionControllerImplProvider = CreateDataDeletionControllerImpl_Factory.create(dataDeletionStoreFactoryProvider, getCoroutinesDispatchersProvider, stateToViewModelTransformerProvider, UIEventToIntentTransformer_Factory.create(), labelToCommandTransformerProvider, PendingRequestToCommandTransformer_Factory.create());
      // The raw cast lets the implementation's provider serve as the interface provider;
      // DoubleCheck then yields one controller per component, so the uncached transformers above
      // end up built once.
      this.provideCreateDataDeletionControllerProvider = DoubleCheck.provider((Provider) createDataDeletionControllerImplProvider);
      // The Activity used by the privacy helpers comes from
      // DataDeletionDependencies.getActivity(), not from the FragmentActivity passed to create.
      this.getActivityProvider = new ActivityProvider(dataDeletionDependenciesParam);
      this.privacyResourceHelperProvider = DoubleCheck.provider(PrivacyResourceHelper_Factory.create(getActivityProvider));
      this.getPrivacyAnalyticsTrackerProvider = new PrivacyAnalyticsTrackerProvider(dataDeletionDependenciesParam);
      this.getLegalInfoInteractorProvider = new LegalInfoInteractorProvider(dataDeletionDependenciesParam);
      // The link-click interactor and span factory are cached, and the span factory is built from
      // the cached resource helper and interactor, so every CustomTagHandler from this component
      // shares one span factory.
      this.privacyLinkClickInteractorProvider = DoubleCheck.provider(PrivacyLinkClickInteractor_Factory.create(getActivityProvider, getPrivacyAnalyticsTrackerProvider, getLegalInfoInteractorProvider));
      this.privacySpanFactoryProvider = DoubleCheck.provider(PrivacySpanFactory_Factory.create(privacyResourceHelperProvider, privacyLinkClickInteractorProvider));
    }

    @CanIgnoreReturnValue
    private CreateDataDeletionRequestFragment2 injectCreateDataDeletionRequestFragment2(
        CreateDataDeletionRequestFragment2 instance) {
      // Fields are set in this order; if a dependency getter returns null,
      // checkNotNullFromComponent throws after the earlier fields are already written, leaving the
      // fragment only partly injected.
      CreateDataDeletionRequestFragment2_MembersInjector.injectSavedStateHandle(instance, Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getSavedStateHandle()));
      // The first call here sets off the whole cached chain: controller, transformers, store
      // factory, repository and the dependency getters behind them.
      CreateDataDeletionRequestFragment2_MembersInjector.injectController(instance, provideCreateDataDeletionControllerProvider.get());
      // The resources provider is read straight from the dependencies on every injection rather
      // than through getResourcesProvider, with the same null check.
      CreateDataDeletionRequestFragment2_MembersInjector.injectResourcesProvider(instance, Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getResourcesProvider()));
      CreateDataDeletionRequestFragment2_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getKeyboardController()));
      // A new DefaultFragmentFactory and a new CustomTagHandler are built for each injected
      // fragment, though the handler wraps the shared span factory.
      CreateDataDeletionRequestFragment2_MembersInjector.injectFragmentFactory(instance, createDefaultFragmentFactory());
      CreateDataDeletionRequestFragment2_MembersInjector.injectCustomTagHandler(instance, createCustomTagHandler());
      return instance;
    }

    private Set<FragmentBuilder<?>> createFragmentBuilders() {
      // The set holds the success and fail builders from DataDeletionModule; ImmutableSet keeps
      // the given order and would drop a builder equal to one already present.
      return ImmutableSet.<FragmentBuilder<?>>of(DataDeletionModule_ProvideDeletionRequestSuccessFragmentBuilderFactory.provideDeletionRequestSuccessFragmentBuilder(), DataDeletionModule_ProvideDeletionRequestFailFragmentBuilderFactory.provideDeletionRequestFailFragmentBuilder());
    }

    private CustomTagHandler createCustomTagHandler() {
      return new CustomTagHandler(privacySpanFactoryProvider.get());
    }

    @Override
    public void inject(CreateDataDeletionRequestFragment2 createDataDeletionRequestFragment2) {
      injectCreateDataDeletionRequestFragment2(createDataDeletionRequestFragment2);
    }

    /**
     * Adapter that reads the StoreFactory from the dependencies on each get() without caching. The
     * other nested providers below follow the same pattern for their own getter, and each throws a
     * NullPointerException when that getter returns null.
     */
    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final DataDeletionDependencies dataDeletionDependencies;

      StoreFactoryProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getStoreFactory());
      }
    }

    private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {
      private final DataDeletionDependencies dataDeletionDependencies;

      AuthSessionManagerProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public AuthSessionManager get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getAuthSessionManager());
      }
    }

    /**
     * Feeds both the store factory and the controller; since each of those two is cached, at most
     * two getter calls happen per component.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final DataDeletionDependencies dataDeletionDependencies;

      CoroutinesDispatchersProviderProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final DataDeletionDependencies dataDeletionDependencies;

      RetrofitProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getRetrofit());
      }
    }

    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final DataDeletionDependencies dataDeletionDependencies;

      ResourcesProviderProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getResourcesProvider());
      }
    }

    /**
     * Feeds both the privacy resource helper and the link-click interactor; each is cached, so
     * getActivity() is called at most twice per component.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final DataDeletionDependencies dataDeletionDependencies;

      ActivityProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getActivity());
      }
    }

    /**
     * Supplies the tracker only to the link-click interactor.
     */
    private static final class PrivacyAnalyticsTrackerProvider implements Provider<PrivacyAnalyticsTracker> {
      private final DataDeletionDependencies dataDeletionDependencies;

      PrivacyAnalyticsTrackerProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public PrivacyAnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getPrivacyAnalyticsTracker());
      }
    }

    /**
     * Supplies the legal info interactor only to the link-click interactor, alongside the Activity
     * and the tracker.
     */
    private static final class LegalInfoInteractorProvider implements Provider<LegalInfoInteractor> {
      private final DataDeletionDependencies dataDeletionDependencies;

      LegalInfoInteractorProvider(DataDeletionDependencies dataDeletionDependenciesParam) {
        this.dataDeletionDependencies = dataDeletionDependenciesParam;
      }

      @Override
      public LegalInfoInteractor get() {
        return Preconditions.checkNotNullFromComponent(dataDeletionDependencies.getLegalInfoInteractor());
      }
    }
  }
}
