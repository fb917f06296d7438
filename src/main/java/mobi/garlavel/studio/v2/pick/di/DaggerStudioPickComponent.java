/*
 * Assembles the object graph for the content-choice screen and fills a
 * StudioContentChoiceFragment's fields when inject is called. Factory rejects null inputs, and
 * ComponentImpl stores them and wires its providers once in initialize. Helper methods then build
 * each presenter's collaborators on demand. Providers wrapped by DoubleCheck.provider keep one
 * instance per component, so the toolbar controller, the view-state holder and the media-choice
 * interactions are shared by all consumers. Each helper method constructs a new object on every
 * call. Values read from StudioPickDependencies are null-checked on each read, not once at
 * creation.
 */
package mobi.garlavel.studio.v2.pick.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.FakePresenter_Factory;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.editing.precropping.StudioBoundariesController;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.ParseContentUrlInteractions;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion_Factory;
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule;
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory;
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter;
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter_Factory;
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment;
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment_MembersInjector;
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.main.presenter.StudioContentChoiceToolbarPresenter;
import mobi.garlavel.studio.v2.pick.network.interactions.MediaContentFetchInteractions;
import mobi.garlavel.studio.v2.pick.network.presenter.StudioContentFromUrlPresenter;
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel;
import mobi.garlavel.studio.v2.pick.storage.filter.presenter.StudioStorageFilterPresenter;
import mobi.garlavel.studio.v2.pick.storage.folders.adapter.StorageFoldersAdapterFactory;
import mobi.garlavel.studio.v2.pick.storage.folders.adapter.StorageFoldersItemViewBinder;
import mobi.garlavel.studio.v2.pick.storage.folders.presenter.StudioStorageFoldersPresenter;
import mobi.garlavel.studio.v2.pick.storage.main.interactions.FolderChoiceInteractions;
import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions;
import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions_Factory;
import mobi.garlavel.studio.v2.pick.storage.main.presenter.StudioStorageContentPresenter;
import mobi.garlavel.studio.v2.pick.storage.main.provider.StorageContentProvider;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentAdapterFactory;
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentEmptyViewBinder;
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentItemViewBinder;
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentPermissionViewBinder;
import mobi.garlavel.studio.v2.pick.storage.tiles.adapter.StorageContentProgressViewBinder;
import mobi.garlavel.studio.v2.pick.storage.tiles.presenter.StudioStorageContentTilesPresenter;
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerStudioPickComponent {
  // The private constructor leaves factory() as the only way in.
  private DaggerStudioPickComponent() {
  }

  // Each call returns a new Factory, which holds no state; every create call yields an independent
  // component.
  public static StudioPickComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StudioPickComponent.Factory {
    @Override
    public StudioPickComponent create(StudioPickDependencies studioPickDependencies,
        AppCompatActivity appCompatActivity, Fragment fragment) {
      // These checks run before any wiring, so a null argument throws here rather than later, deep
      // inside an injection.
      Preconditions.checkNotNull(studioPickDependencies);
      Preconditions.checkNotNull(appCompatActivity);
      Preconditions.checkNotNull(fragment);
      // A new StudioOnboardingModule is made for each component; it is later passed to the
      // onboarding presenter selection in provideStudioOnboardingPresenter.
      return new ComponentImpl(new StudioOnboardingModule(), studioPickDependencies, appCompatActivity, fragment);
    }
  }

  // Holds the activity, fragment and dependencies for its whole lifetime; scoped providers cache
  // per instance, so two components never share those cached objects.
  private static final class ComponentImpl implements StudioPickComponent {
    private final StudioPickDependencies studioPickDependencies;

    private final AppCompatActivity appCompatActivity;

    private final Fragment fragment;

    private final ComponentImpl componentImpl = this;

    /**
     * The provider fields are assigned only in initialize, which the constructor calls, so they
     * are set before inject can run.
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<StudioStorageViewModel> provideStudioStorageViewModelProvider;

    private Provider<StudioUrlViewModel> provideStudioUrlViewModelProvider;

    private Provider<MediaContentChoiceInteractions> mediaContentChoiceInteractionsProvider;

    private Provider<StudioStorageTilesViewModel> provideStudioStorageTilesViewModelProvider;

    private Provider<Context> contextProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<StudioOnboardingCriterion> studioOnboardingCriterionProvider;

    private Provider<StudioOnboardingPresenter> studioOnboardingPresenterProvider;

    /**
     * Kept only so provideStudioOnboardingPresenter can hand it to the module's selection method.
     */
    private final StudioOnboardingModule studioOnboardingModule;

    private ComponentImpl(StudioOnboardingModule studioOnboardingModuleParam,
        StudioPickDependencies studioPickDependenciesParam, AppCompatActivity appCompatActivityParam,
        Fragment fragmentParam) {
      this.studioPickDependencies = studioPickDependenciesParam;
      this.appCompatActivity = appCompatActivityParam;
      this.fragment = fragmentParam;
      this.studioOnboardingModule = studioOnboardingModuleParam;
      // initialize reads the parameters rather than the fields, so it does not depend on the
      // assignments above.
      initialize(studioOnboardingModuleParam, studioPickDependenciesParam, appCompatActivityParam, fragmentParam);

    }

    /**
     * Each call gets a fresh Lazy, which fetches the storage view model on first use and then
     * keeps that value for this object only.
     */
    private FolderChoiceInteractions folderChoiceInteractions() {
      return new FolderChoiceInteractions(DoubleCheck.lazy(provideStudioStorageViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StudioOnboardingModule studioOnboardingModuleParam,
        final StudioPickDependencies studioPickDependenciesParam,
        final AppCompatActivity appCompatActivityParam, final Fragment fragmentParam) {
      // InstanceFactory wraps the already-built activity and fragment so that other factories can
      // take them as providers.
      this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck.provider caches the first ToolbarController built from the activity, so every
      // later get returns that same one.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(appCompatActivityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // The three view-model providers are not cached here: every get calls into StudioPickModule
      // again, so whether instances are shared depends only on that module method.
      this.provideStudioStorageViewModelProvider = StudioPickModule_ProvideStudioStorageViewModelFactory.create(fragmentProvider);
      this.provideStudioUrlViewModelProvider = StudioPickModule_ProvideStudioUrlViewModelFactory.create(fragmentProvider);
      this.mediaContentChoiceInteractionsProvider = DoubleCheck.provider(MediaContentChoiceInteractions_Factory.create());
      this.provideStudioStorageTilesViewModelProvider = StudioPickModule_ProvideStudioStorageTilesViewModelFactory.create(fragmentProvider);
      // Context and Prefs are not captured now; each get asks the dependencies again, so a null
      // surfaces at first use.
      this.contextProvider = new ContextProvider(studioPickDependenciesParam);
      this.prefsProvider = new PrefsProvider(studioPickDependenciesParam);
      // The criterion and onboarding presenter factories are unscoped, so each get builds a new
      // object.
      this.studioOnboardingCriterionProvider = StudioOnboardingCriterion_Factory.create(prefsProvider);
      this.studioOnboardingPresenterProvider = StudioOnboardingPresenter_Factory.create(contextProvider, studioOnboardingCriterionProvider, prefsProvider);
    }

    /**
     * Injection runs in a fixed order: first the two toolbar fields, then the seven screen
     * presenters. Each presenter helper builds its own subgraph, so one injection constructs
     * StudioAnalyticsManager several times.
     */
    @CanIgnoreReturnValue
    private StudioContentChoiceFragment injectStudioContentChoiceFragment(
        StudioContentChoiceFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      StudioContentChoiceFragment_MembersInjector.injectStudioContentChoiceToolbarPresenter(instance, studioContentChoiceToolbarPresenter());
      StudioContentChoiceFragment_MembersInjector.injectStudioStorageContentPresenter(instance, studioStorageContentPresenter());
      StudioContentChoiceFragment_MembersInjector.injectStudioStorageContentTilesPresenter(instance, studioStorageContentTilesPresenter());
      StudioContentChoiceFragment_MembersInjector.injectStudioContentFromUrlPresenter(instance, studioContentFromUrlPresenter());
      StudioContentChoiceFragment_MembersInjector.injectStudioStorageFoldersPresenter(instance, studioStorageFoldersPresenter());
      StudioContentChoiceFragment_MembersInjector.injectStudioStorageFilterPresenter(instance, studioStorageFilterPresenter());
      StudioContentChoiceFragment_MembersInjector.injectStudioOnboardingPresenter(instance, provideStudioOnboardingPresenter());
      return instance;
    }

    /**
     * Gets its own StudioRestrictionsController, separate from any built for the presenter that
     * receives this object.
     */
    private MediaContentFetchInteractions mediaContentFetchInteractions() {
      return new MediaContentFetchInteractions(studioRestrictionsController());
    }

    /**
     * Both the real onboarding presenter and FakePresenter arrive as Lazy values, so only the one
     * the module picks is ever built. The criterion passed here comes straight from getPrefs,
     * separately from the criterion that studioOnboardingPresenterProvider builds for the real
     * presenter.
     */
    private Presenter provideStudioOnboardingPresenter() {
      return StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory.provideStudioOnboardingPresenter(studioOnboardingModule, studioOnboardingCriterion(), DoubleCheck.lazy(studioOnboardingPresenterProvider), DoubleCheck.lazy(FakePresenter_Factory.create()));
    }

    private RequestErrorConsumer requestErrorConsumer() {
      // Both the Context and the Gson are checked for null on every call.
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getGson()));
    }

    private StorageContentAdapterFactory storageContentAdapterFactory() {
      // The progress and empty binders need no dependencies; the permission and item binders get
      // the activity and the fragment.
      return new StorageContentAdapterFactory(storageContentPermissionViewBinder(), storageContentItemViewBinder(), new StorageContentProgressViewBinder(), new StorageContentEmptyViewBinder());
    }

    private StorageContentItemViewBinder storageContentItemViewBinder() {
      // mediaContentChoiceInteractionsProvider is scoped, so this binder and
      // studioStorageContentPresenter receive the same MediaContentChoiceInteractions.
      return new StorageContentItemViewBinder(fragment, mediaContentChoiceInteractionsProvider.get());
    }

    private StorageContentPermissionViewBinder storageContentPermissionViewBinder() {
      return new StorageContentPermissionViewBinder(appCompatActivity);
    }

    private StorageContentProvider storageContentProvider() {
      // Builds a new StudioRestrictionsController on each call; it is not the same object the
      // storage presenter also receives.
      return new StorageContentProvider(Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext()), studioRestrictionsController());
    }

    private StorageFoldersAdapterFactory storageFoldersAdapterFactory() {
      return new StorageFoldersAdapterFactory(storageFoldersItemViewBinder());
    }

    private StorageFoldersItemViewBinder storageFoldersItemViewBinder() {
      // Each folder binder gets its own FolderChoiceInteractions and thus its own Lazy over the
      // storage view model.
      return new StorageFoldersItemViewBinder(fragment, folderChoiceInteractions());
    }

    private StudioAnalyticsManager studioAnalyticsManager() {
      // Both inputs are read from the dependencies on each call, so each analytics manager built
      // here is a separate object.
      return new StudioAnalyticsManager(Preconditions.checkNotNullFromComponent(studioPickDependencies.getInnerEventsTracker()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getStudioCriterion()));
    }

    private StudioBackInteractions studioBackInteractions() {
      return new StudioBackInteractions(appCompatActivity);
    }

    private StudioBoundariesController studioBoundariesController() {
      // All three inputs come from the dependencies and are null-checked on each call.
      return new StudioBoundariesController(Preconditions.checkNotNullFromComponent(studioPickDependencies.getCropImageBoundariesRepository()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getPreCroppingStateController()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getCoroutinesDispatchersProvider()));
    }

    private StudioContentChoiceInteractions studioContentChoiceInteractions() {
      // Builds a new analytics manager and boundaries controller every time; the URL presenter and
      // the storage presenter each get a separate copy.
      return new StudioContentChoiceInteractions(appCompatActivity, studioAnalyticsManager(), Preconditions.checkNotNullFromComponent(studioPickDependencies.getRootNavigationController()), studioBoundariesController(), Preconditions.checkNotNullFromComponent(studioPickDependencies.getPreCroppingStateController()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getGifCropStateController()));
    }

    private StudioContentChoiceToolbarPresenter studioContentChoiceToolbarPresenter() {
      // Takes the storage and URL view models as Lazy values, so neither is fetched until the
      // presenter first asks.
      return new StudioContentChoiceToolbarPresenter(Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getStudioCriterion()), DoubleCheck.lazy(provideStudioStorageViewModelProvider), DoubleCheck.lazy(provideStudioUrlViewModelProvider), studioBackInteractions());
    }

    private StudioContentFromUrlPresenter studioContentFromUrlPresenter() {
      // Building this presenter makes two StudioRestrictionsController objects (one direct, one
      // inside mediaContentFetchInteractions). It also makes two StudioAnalyticsManager objects
      // (one direct, one inside studioContentChoiceInteractions).
      return new StudioContentFromUrlPresenter(Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getKeyboardController()), studioRestrictionsController(), mediaContentFetchInteractions(), new ParseContentUrlInteractions(), studioContentChoiceInteractions(), studioAnalyticsManager(), Preconditions.checkNotNullFromComponent(studioPickDependencies.getClipboardManager()), DoubleCheck.lazy(provideStudioUrlViewModelProvider));
    }

    private StudioErrorConsumer studioErrorConsumer() {
      // Wraps a new RequestErrorConsumer and a new analytics manager together with the fragment.
      return new StudioErrorConsumer(fragment, requestErrorConsumer(), studioAnalyticsManager());
    }

    private StudioOnboardingCriterion studioOnboardingCriterion() {
      // Reads Prefs directly from the dependencies instead of through prefsProvider; the behaviour
      // is the same, but the criterion is a separate object.
      return new StudioOnboardingCriterion(Preconditions.checkNotNullFromComponent(studioPickDependencies.getPrefs()));
    }

    private StudioRestrictionsController studioRestrictionsController() {
      return new StudioRestrictionsController(Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getGarlaVelAppFeaturesHelper()));
    }

    private StudioStorageContentPresenter studioStorageContentPresenter() {
      // Of its collaborators only the MediaContentChoiceInteractions is shared; the restrictions
      // controller, analytics manager and content-choice interactions are all built fresh for it.
      return new StudioStorageContentPresenter(Preconditions.checkNotNullFromComponent(studioPickDependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getStudioCriterion()), storageContentProvider(), mediaContentChoiceInteractionsProvider.get(), studioContentChoiceInteractions(), studioErrorConsumer(), studioAnalyticsManager(), studioRestrictionsController(), DoubleCheck.lazy(provideStudioStorageViewModelProvider), Preconditions.checkNotNullFromComponent(studioPickDependencies.getPreCroppingStateController()));
    }

    private StudioStorageContentTilesPresenter studioStorageContentTilesPresenter() {
      // storageContentAdapterFactory here also builds an item binder holding the shared
      // MediaContentChoiceInteractions.
      return new StudioStorageContentTilesPresenter(Preconditions.checkNotNullFromComponent(studioPickDependencies.getStudioCriterion()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getRxActivityResultManager()), DoubleCheck.lazy(provideStudioStorageViewModelProvider), DoubleCheck.lazy(provideStudioStorageTilesViewModelProvider), Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext()), storageContentAdapterFactory());
    }

    private StudioStorageFilterPresenter studioStorageFilterPresenter() {
      return new StudioStorageFilterPresenter(Preconditions.checkNotNullFromComponent(studioPickDependencies.getStudioCriterion()), Preconditions.checkNotNullFromComponent(studioPickDependencies.getRxActivityResultManager()), DoubleCheck.lazy(provideStudioStorageViewModelProvider));
    }

    private StudioStorageFoldersPresenter studioStorageFoldersPresenter() {
      // Shares no cached object with the other presenters; its link to them is the storage view
      // model reached through its Lazy.
      return new StudioStorageFoldersPresenter(DoubleCheck.lazy(provideStudioStorageViewModelProvider), storageFoldersAdapterFactory());
    }

    /**
     * Public entry point; the instance returned by the helper is discarded because the fragment is
     * changed in place.
     */
    @Override
    public void inject(StudioContentChoiceFragment studioContentChoiceFragment) {
      injectStudioContentChoiceFragment(studioContentChoiceFragment);
    }

    /**
     * Looks up the Context each time get is called; checkNotNullFromComponent throws if the
     * dependencies return null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final StudioPickDependencies studioPickDependencies;

      ContextProvider(StudioPickDependencies studioPickDependenciesParam) {
        this.studioPickDependencies = studioPickDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(studioPickDependencies.getContext());
      }
    }

    /**
     * Works the same way as ContextProvider but for Prefs, so a null Prefs also fails at lookup
     * time rather than at component creation.
     */
    private static final class PrefsProvider implements Provider<Prefs> {
      private final StudioPickDependencies studioPickDependencies;

      PrefsProvider(StudioPickDependencies studioPickDependenciesParam) {
        this.studioPickDependencies = studioPickDependenciesParam;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(studioPickDependencies.getPrefs());
      }
    }
  }
}
