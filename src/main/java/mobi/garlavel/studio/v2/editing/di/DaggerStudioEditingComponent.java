/*
 * Builds the object graph for the studio editing screen with Dagger's runtime helpers, then
 * injects it into a StudioEditingFragment. A caller gets a Factory from factory() and passes it
 * the outer dependencies, the fragment, the activity and the fragment manager. It gets back a
 * ComponentImpl whose constructor runs initialize() to link every Provider field. inject() takes
 * the toolbar controller and view-state holder from cached providers and builds each presenter
 * afresh, passing the heavier per-media presenters and view models as Lazy wrappers. Every value
 * read from StudioEditingDependencies is null-checked at the moment it is read.
 */
package mobi.garlavel.studio.v2.editing.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.arch.view.commons.ContentProgressDialogController_Factory;
import mobi.garlavel.arch.view.commons.FakePresenter_Factory;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.RequestErrorConsumer_Factory;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.StudioAnalyticsManager_Factory;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.editing.StudioEditingFragment;
import mobi.garlavel.studio.v2.editing.StudioEditingFragment_MembersInjector;
import mobi.garlavel.studio.v2.editing.controllers.StudioCaptionSizeTextToEditTextViewController_Factory;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions;
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions_Factory;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingControlsPresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingToolbarPresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioMutePresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioMutePresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.StudioPausePresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioPausePresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.StudioTrimPresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioTrimPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioGifCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioGifCaptionPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioImageCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioImageCaptionPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioVideoCaptionPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioGifContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioGifContentPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioImageContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioImageContentPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioMediaContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioVideoContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioVideoContentPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioBoundariesModePresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioGifCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioGifCropPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioImageCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioImageCropPresenter_Factory;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioVideoCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioVideoCropPresenter_Factory;
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource;
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer_Factory;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions_Factory;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion_Factory;
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule;
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory;
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter;
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter_Factory;

/**
 * Holds no state; its only entry point is the static factory() method.
 */
@DaggerGenerated
public final class DaggerStudioEditingComponent {
  /**
   * Private so that a component can only be obtained through factory().
   */
  private DaggerStudioEditingComponent() {
  }

  /**
   * Each call returns a new Factory, which has no fields, so keeping one Factory and asking again
   * behave the same.
   */
  public static StudioEditingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Turns the four runtime arguments into a ComponentImpl with fresh module instances.
   */
  private static final class Factory implements StudioEditingComponent.Factory {
    /**
     * Each create() call builds a new StudioEditingModule and StudioOnboardingModule, so two
     * components never share modules or cached providers.
     */
    @Override
    public StudioEditingComponent create(StudioEditingDependencies studioEditingDependencies,
        Fragment fragment, AppCompatActivity studioActivity, FragmentManager fragmentManager) {
      // All four arguments are checked before anything is built, so a null fails here with a
      // NullPointerException rather than later during injection.
      Preconditions.checkNotNull(studioEditingDependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(studioActivity);
      Preconditions.checkNotNull(fragmentManager);
      return new ComponentImpl(new StudioEditingModule(), new StudioOnboardingModule(), studioEditingDependencies, fragment, studioActivity, fragmentManager);
    }
  }

  /**
   * The constructor arguments are kept in final fields for the create helpers, and the Provider
   * fields hold the lazily resolved graph wired in initialize(); both paths read the same
   * StudioEditingDependencies.
   */
  private static final class ComponentImpl implements StudioEditingComponent {
    private final AppCompatActivity studioActivity;

    private final StudioEditingDependencies studioEditingDependencies;

    private final StudioEditingModule studioEditingModule;

    private final Fragment fragment;

    private final FragmentManager fragmentManager;

    private final StudioOnboardingModule studioOnboardingModule;

    private final ComponentImpl componentImpl = this;

    /**
     * The Provider fields below are assigned once in initialize(). Factories built there capture
     * the Provider objects themselves, not their values, so each one must already be set before a
     * later factory is created from it.
     */
    private Provider<Fragment> fragmentProvider;

    /**
     * Declared early but assigned only after the request error consumer and analytics manager
     * providers exist, because its factory takes both of them.
     */
    private Provider<StudioErrorConsumer> studioErrorConsumerProvider;

    private Provider<GifCropStateController> getGifCropStateControllerProvider;

    private Provider<PreCroppingStateController> getPreCroppingStateControllerProvider;

    private Provider<KeyboardController> getKeyboardControllerProvider;

    private Provider<AppCompatActivity> studioActivityProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the ToolbarController and every later
     * injection through this component reuses that same object.
     */
    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;

    /**
     * Also cached by DoubleCheck, so repeated inject() calls on one component hand out a single
     * FragmentViewStatesHolderImpl.
     */
    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<RootNavigationController> getRootNavigationControllerProvider;

    private Provider<BitmapPool> getBitmapPoolProvider;

    private Provider<GarlaVelAppFeaturesHelper> getGarlaVelAppFeaturesHelperProvider;

    private Provider<StudioEditingInteractions> studioEditingInteractionsProvider;

    private Provider<StudioBackInteractions> studioBackInteractionsProvider;

    private Provider<StudioCropViewModel> provideStudioCropViewModelProvider;

    private Provider<StudioCaptionViewModel> provideStudioCaptionViewModelProvider;

    private Provider<Context> getContextProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<RequestErrorConsumer> requestErrorConsumerProvider;

    private Provider<InnerEventsTracker> getInnerEventsTrackerProvider;

    private Provider<StudioCriterion> getStudioCriterionProvider;

    private Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    private Provider<StudioSourceViewModel<GifSource>> provideStudioSourceGifViewModelProvider;

    private Provider<StudioContentStateViewModel> provideStudioContentStateViewModelProvider;

    private Provider<StudioGifContentPresenter> studioGifContentPresenterProvider;

    private Provider<StudioSourceViewModel<ImageSource>> provideStudioSourceImageViewModelProvider;

    private Provider<StudioImageContentPresenter> studioImageContentPresenterProvider;

    private Provider<ExoPlayerFactory> getExoPlayerFactoryProvider;

    private Provider<StudioSourceViewModel<VideoSource>> provideStudioSourceVideoViewModelProvider;

    private Provider<StudioTrimViewModel> provideStudioTrimViewModelProvider;

    private Provider<StudioPauseViewModel> provideStudioPauseViewModelProvider;

    private Provider<StudioMuteViewModel> provideStudioMuteViewModelProvider;

    private Provider<StudioVideoContentPresenter> studioVideoContentPresenterProvider;

    private Provider<StudioGifCropPresenter> studioGifCropPresenterProvider;

    private Provider<StudioImageCropPresenter> studioImageCropPresenterProvider;

    private Provider<StudioVideoCropPresenter> studioVideoCropPresenterProvider;

    private Provider<StudioCropContentPresenter> provideStudioCropContentPresenterProvider;

    private Provider<StudioCropPresenter> studioCropPresenterProvider;

    private Provider<StudioGifCaptionPresenter> studioGifCaptionPresenterProvider;

    private Provider<StudioImageCaptionPresenter> studioImageCaptionPresenterProvider;

    private Provider<StudioCaptionContentPresenter> provideStudioCaptionContentPresenterProvider;

    private Provider<StudioCaptionPresenter> studioCaptionPresenterProvider;

    private Provider<StudioTrimPresenter> studioTrimPresenterProvider;

    private Provider<StudioPausePresenter> studioPausePresenterProvider;

    private Provider<StudioMutePresenter> studioMutePresenterProvider;

    private Provider<Prefs> getPrefsProvider;

    private Provider<StudioOnboardingCriterion> studioOnboardingCriterionProvider;

    private Provider<StudioOnboardingPresenter> studioOnboardingPresenterProvider;

    /**
     * Stores the arguments, then wires the providers. The create helpers read only the stored
     * fields, while initialize() works from the parameters directly.
     */
    private ComponentImpl(StudioEditingModule studioEditingModuleParam,
        StudioOnboardingModule studioOnboardingModuleParam,
        StudioEditingDependencies studioEditingDependenciesParam, Fragment fragmentParam,
        AppCompatActivity studioActivityParam, FragmentManager fragmentManagerParam) {
      this.studioActivity = studioActivityParam;
      this.studioEditingDependencies = studioEditingDependenciesParam;
      this.studioEditingModule = studioEditingModuleParam;
      this.fragment = fragmentParam;
      this.fragmentManager = fragmentManagerParam;
      this.studioOnboardingModule = studioOnboardingModuleParam;
      // Must run in the constructor. inject() and the Lazy wrappers it builds read Provider fields
      // that stay null until this call returns.
      initialize(studioEditingModuleParam, studioOnboardingModuleParam, studioEditingDependenciesParam, fragmentParam, studioActivityParam, fragmentManagerParam);

    }

    /**
     * Builds a new controller on every call. It is not taken from
     * contentProgressDialogControllerProvider, which feeds the video content presenter.
     */
    private ContentProgressDialogController createProgressDialogController(
        ) {
      return new ContentProgressDialogController(fragmentManager);
    }

    /**
     * Each call yields its own chain of three new objects: this consumer, a RequestErrorConsumer
     * and a StudioAnalyticsManager. It is not the consumer that studioErrorConsumerProvider
     * supplies to the media presenters.
     */
    private StudioErrorConsumer createErrorConsumer() {
      return new StudioErrorConsumer(fragment, createRequestErrorConsumer(), createAnalyticsManager());
    }

    /**
     * Reads Context and Gson from the dependencies at call time. If either getter returns null,
     * checkNotNullFromComponent throws a NullPointerException instead of passing the null on.
     */
    private RequestErrorConsumer createRequestErrorConsumer() {
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(studioEditingDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioEditingDependencies.getGson()));
    }

    /**
     * Pairs the inner events tracker with the studio criterion, both read and null-checked on each
     * call, so each caller gets its own manager.
     */
    private StudioAnalyticsManager createAnalyticsManager() {
      return new StudioAnalyticsManager(Preconditions.checkNotNullFromComponent(studioEditingDependencies.getInnerEventsTracker()), Preconditions.checkNotNullFromComponent(studioEditingDependencies.getStudioCriterion()));
    }

    /**
     * Combines the activity held by this component with three values read from the dependencies on
     * each call. The provider version in initialize() wires the same four inputs through providers
     * instead.
     */
    private StudioEditingInteractions createEditingInteractions() {
      return new StudioEditingInteractions(studioActivity, Preconditions.checkNotNullFromComponent(studioEditingDependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(studioEditingDependencies.getBitmapPool()), Preconditions.checkNotNullFromComponent(studioEditingDependencies.getGarlaVelAppFeaturesHelper()));
    }

    /**
     * Needs only the activity, so it cannot fail on a missing dependency.
     */
    private StudioBackInteractions createBackInteractions() {
      return new StudioBackInteractions(studioActivity);
    }

    /**
     * Builds a new criterion from Prefs for onboardingPresenter(). It is separate from
     * studioOnboardingCriterionProvider, which feeds the onboarding presenter's own factory.
     */
    private StudioOnboardingCriterion createOnboardingCriterion() {
      return new StudioOnboardingCriterion(Preconditions.checkNotNullFromComponent(studioEditingDependencies.getPrefs()));
    }

    /**
     * Each call makes a new StudioRestrictionsController from Context and the features helper. One
     * injection calls it seven times: once in each of the five mode helpers and once each in
     * createContentPresenter and createControlsPresenter. Nothing here makes those seven objects
     * share state.
     */
    private StudioRestrictionsController featuresRestrictions() {
      return new StudioRestrictionsController(Preconditions.checkNotNullFromComponent(studioEditingDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioEditingDependencies.getGarlaVelAppFeaturesHelper()));
    }

    /**
     * Hands the module one Lazy per media kind (GIF, image, video), plus the fragment for the
     * module to read. A media presenter and its sub-graph are only built if the module calls get()
     * on that wrapper, and DoubleCheck.lazy then caches the result inside that wrapper.
     */
    private StudioMediaContentPresenter contentPresenter() {
      return StudioEditingModule_ProvideStudioContentPresenterFactory.provideStudioContentPresenter(studioEditingModule, fragment, DoubleCheck.lazy(studioGifContentPresenterProvider), DoubleCheck.lazy(studioImageContentPresenterProvider), DoubleCheck.lazy(studioVideoContentPresenterProvider));
    }

    /**
     * The four mode helpers below follow the same pattern: the module receives the fragment, a new
     * restrictions controller and a Lazy of the concrete presenter. The concrete presenter, here
     * with its whole crop sub-graph, is built only when that Lazy is first read.
     */
    private StudioBoundariesModePresenter cropPresenter() {
      return StudioEditingModule_ProvideStudioCropPresenterFactory.provideStudioCropPresenter(studioEditingModule, fragment, featuresRestrictions(), DoubleCheck.lazy(studioCropPresenterProvider));
    }

    /**
     * Same pattern as cropPresenter(), but the Lazy resolves the caption presenter, whose graph
     * includes the keyboard controller and the caption content presenter.
     */
    private StudioEditingModePresenter captionPresenter() {
      return StudioEditingModule_ProvideStudioCaptionPresenterFactory.provideStudioCaptionPresenter(studioEditingModule, fragment, featuresRestrictions(), DoubleCheck.lazy(studioCaptionPresenterProvider));
    }

    /**
     * The trim presenter behind this Lazy needs Context, the content-state and trim view models,
     * and the features helper.
     */
    private StudioEditingModePresenter trimPresenter() {
      return StudioEditingModule_ProvideStudioTrimPresenterFactory.provideStudioTrimPresenter(studioEditingModule, fragment, featuresRestrictions(), DoubleCheck.lazy(studioTrimPresenterProvider));
    }

    /**
     * The pause presenter behind this Lazy depends only on the pause view model.
     */
    private StudioEditingModePresenter pausePresenter() {
      return StudioEditingModule_ProvideStudioPausePresenterFactory.provideStudioPausePresenter(studioEditingModule, fragment, featuresRestrictions(), DoubleCheck.lazy(studioPausePresenterProvider));
    }

    /**
     * The mute presenter behind this Lazy depends only on the mute view model.
     */
    private StudioEditingModePresenter mutePresenter() {
      return StudioEditingModule_ProvideStudioMutePresenterFactory.provideStudioMutePresenter(studioEditingModule, fragment, featuresRestrictions(), DoubleCheck.lazy(studioMutePresenterProvider));
    }

    /**
     * Gives the module a fresh criterion plus two Lazy options: the real onboarding presenter and
     * one from FakePresenter_Factory. Neither option is built unless the module calls get() on its
     * wrapper.
     */
    private Presenter onboardingPresenter() {
      return StudioOnboardingModule_ProvideStudioOnboardingPresenterFactory.provideStudioOnboardingPresenter(studioOnboardingModule, createOnboardingCriterion(), DoubleCheck.lazy(studioOnboardingPresenterProvider), DoubleCheck.lazy(FakePresenter_Factory.create()));
    }

    /**
     * Assembles the top-level content presenter from the media presenter returned by
     * contentPresenter(), four view models passed lazily, and freshly built interactions, dialog
     * controller, error consumer, analytics manager and restrictions controller.
     * createErrorConsumer() makes its own StudioAnalyticsManager as well, so one call creates two
     * separate analytics managers.
     */
    private StudioContentPresenter createContentPresenter() {
      return new StudioContentPresenter(Preconditions.checkNotNullFromComponent(studioEditingDependencies.getContext()), contentPresenter(), DoubleCheck.lazy(provideStudioContentStateViewModelProvider), DoubleCheck.lazy(provideStudioCropViewModelProvider), DoubleCheck.lazy(provideStudioCaptionViewModelProvider), DoubleCheck.lazy(provideStudioTrimViewModelProvider), createEditingInteractions(), createProgressDialogController(), createErrorConsumer(), Preconditions.checkNotNullFromComponent(studioEditingDependencies.getBitmapPool()), createAnalyticsManager(), featuresRestrictions());
    }

    /**
     * Each DoubleCheck.lazy here is a new wrapper with its own cache, not shared with the wrappers
     * given to the toolbar or content presenters. Whether they all resolve to one view model rests
     * on the module's provide method.
     */
    private StudioEditingControlsPresenter createControlsPresenter() {
      return new StudioEditingControlsPresenter(DoubleCheck.lazy(provideStudioCropViewModelProvider), DoubleCheck.lazy(provideStudioCaptionViewModelProvider), featuresRestrictions());
    }

    /**
     * Gets the crop and caption view models lazily, plus new back interactions built on the
     * activity.
     */
    private StudioEditingToolbarPresenter toolbarPresenter() {
      return new StudioEditingToolbarPresenter(DoubleCheck.lazy(provideStudioCropViewModelProvider), DoubleCheck.lazy(provideStudioCaptionViewModelProvider), createBackInteractions());
    }

    /**
     * Links the Provider graph in dependency order. Each factory receives Provider objects rather
     * than values, so every input must be assigned earlier in this method; moving a line above one
     * of its inputs would hand that factory a null.
     */
    private void initialize(final StudioEditingModule studioEditingModuleParam,
        final StudioOnboardingModule studioOnboardingModuleParam,
        final StudioEditingDependencies studioEditingDependenciesParam, final Fragment fragmentParam,
        final AppCompatActivity studioActivityParam, final FragmentManager fragmentManagerParam) {
      // InstanceFactory wraps the fragment that was passed in, so every get() returns that same
      // fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Adapters like this one call the matching dependencies getter on each get() and null-check
      // the result there, instead of reading it once here.
      this.getGifCropStateControllerProvider = new GetGifCropStateControllerProvider(studioEditingDependenciesParam);
      this.getPreCroppingStateControllerProvider = new GetPreCroppingStateControllerProvider(studioEditingDependenciesParam);
      this.getKeyboardControllerProvider = new GetKeyboardControllerProvider(studioEditingDependenciesParam);
      this.studioActivityProvider = InstanceFactory.create(studioActivityParam);
      // DoubleCheck.provider makes the first get() create the controller and caches it for the
      // life of this component.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(studioActivityProvider));
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManagerParam);
      // Not cached, unlike the toolbar controller above; whatever the factory returns on each
      // get() is used as is.
      this.contentProgressDialogControllerProvider = ContentProgressDialogController_Factory.create(fragmentManagerProvider);
      // A factory with no inputs, cached by DoubleCheck so one holder serves every injection.
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      this.getRootNavigationControllerProvider = new GetRootNavigationControllerProvider(studioEditingDependenciesParam);
      this.getBitmapPoolProvider = new GetBitmapPoolProvider(studioEditingDependenciesParam);
      this.getGarlaVelAppFeaturesHelperProvider = new GetGarlaVelAppFeaturesHelperProvider(studioEditingDependenciesParam);
      // Provider counterpart of createEditingInteractions(), used by the content presenters wired
      // further down.
      this.studioEditingInteractionsProvider = StudioEditingInteractions_Factory.create(studioActivityProvider, getRootNavigationControllerProvider, getBitmapPoolProvider, getGarlaVelAppFeaturesHelperProvider);
      this.studioBackInteractionsProvider = StudioBackInteractions_Factory.create(studioActivityProvider);
      // Each view-model provider calls its module method with the fragment on every get(). No
      // DoubleCheck is added here, so any sharing between callers comes from the module.
      this.provideStudioCropViewModelProvider = StudioEditingModule_ProvideStudioCropViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      this.provideStudioCaptionViewModelProvider = StudioEditingModule_ProvideStudioCaptionViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      this.getContextProvider = new GetContextProvider(studioEditingDependenciesParam);
      this.getGsonProvider = new GetGsonProvider(studioEditingDependenciesParam);
      this.requestErrorConsumerProvider = RequestErrorConsumer_Factory.create(getContextProvider, getGsonProvider);
      this.getInnerEventsTrackerProvider = new GetInnerEventsTrackerProvider(studioEditingDependenciesParam);
      this.getStudioCriterionProvider = new GetStudioCriterionProvider(studioEditingDependenciesParam);
      this.studioAnalyticsManagerProvider = StudioAnalyticsManager_Factory.create(getInnerEventsTrackerProvider, getStudioCriterionProvider);
      // Assigned only now because it needs the fragment, request error consumer and analytics
      // manager providers set just above.
      this.studioErrorConsumerProvider = StudioErrorConsumer_Factory.create(fragmentProvider, requestErrorConsumerProvider, studioAnalyticsManagerProvider);
      this.provideStudioSourceGifViewModelProvider = StudioEditingModule_ProvideStudioSourceGifViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      this.provideStudioContentStateViewModelProvider = StudioEditingModule_ProvideStudioContentStateViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      // The GIF content presenter takes eight providers, including both crop and caption view
      // models and the error consumer set above.
      this.studioGifContentPresenterProvider = StudioGifContentPresenter_Factory.create(getContextProvider, provideStudioSourceGifViewModelProvider, provideStudioContentStateViewModelProvider, provideStudioCropViewModelProvider, provideStudioCaptionViewModelProvider, studioEditingInteractionsProvider, studioBackInteractionsProvider, studioErrorConsumerProvider);
      this.provideStudioSourceImageViewModelProvider = StudioEditingModule_ProvideStudioSourceImageViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      // The image content presenter takes seven providers; unlike the GIF one, it gets no caption
      // view model.
      this.studioImageContentPresenterProvider = StudioImageContentPresenter_Factory.create(getContextProvider, provideStudioSourceImageViewModelProvider, provideStudioContentStateViewModelProvider, provideStudioCropViewModelProvider, studioEditingInteractionsProvider, studioBackInteractionsProvider, studioErrorConsumerProvider);
      this.getExoPlayerFactoryProvider = new GetExoPlayerFactoryProvider(studioEditingDependenciesParam);
      this.provideStudioSourceVideoViewModelProvider = StudioEditingModule_ProvideStudioSourceVideoViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      this.provideStudioTrimViewModelProvider = StudioEditingModule_ProvideStudioTrimViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      this.provideStudioPauseViewModelProvider = StudioEditingModule_ProvideStudioPauseViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      this.provideStudioMuteViewModelProvider = StudioEditingModule_ProvideStudioMuteViewModelFactory.create(studioEditingModuleParam, fragmentProvider);
      // The video content presenter takes thirteen providers. Among the content presenters wired
      // here, only it receives the ExoPlayer factory, the progress dialog controller and the trim,
      // pause and mute view models, so all of those must be set first.
      this.studioVideoContentPresenterProvider = StudioVideoContentPresenter_Factory.create(getContextProvider, getExoPlayerFactoryProvider, studioEditingInteractionsProvider, contentProgressDialogControllerProvider, provideStudioSourceVideoViewModelProvider, provideStudioContentStateViewModelProvider, provideStudioCaptionViewModelProvider, provideStudioCropViewModelProvider, provideStudioTrimViewModelProvider, provideStudioPauseViewModelProvider, provideStudioMuteViewModelProvider, studioBackInteractionsProvider, studioErrorConsumerProvider);
      this.studioGifCropPresenterProvider = StudioGifCropPresenter_Factory.create(provideStudioSourceGifViewModelProvider, provideStudioCropViewModelProvider, getGifCropStateControllerProvider, getGarlaVelAppFeaturesHelperProvider);
      this.studioImageCropPresenterProvider = StudioImageCropPresenter_Factory.create(provideStudioSourceImageViewModelProvider, provideStudioCropViewModelProvider, getGarlaVelAppFeaturesHelperProvider);
      this.studioVideoCropPresenterProvider = StudioVideoCropPresenter_Factory.create(provideStudioSourceVideoViewModelProvider, provideStudioCropViewModelProvider, getGarlaVelAppFeaturesHelperProvider);
      // The module receives the fragment and the three media crop presenter providers, which is
      // why those three are assigned on the lines just above.
      this.provideStudioCropContentPresenterProvider = StudioEditingModule_ProvideStudioCropContentPresenterFactory.create(studioEditingModuleParam, fragmentProvider, studioGifCropPresenterProvider, studioImageCropPresenterProvider, studioVideoCropPresenterProvider);
      // Combines the crop content provider with the GIF crop and pre-cropping state controllers
      // read from the dependencies.
      this.studioCropPresenterProvider = StudioCropPresenter_Factory.create(provideStudioCropContentPresenterProvider, provideStudioCropViewModelProvider, getGifCropStateControllerProvider, getPreCroppingStateControllerProvider);
      this.studioGifCaptionPresenterProvider = StudioGifCaptionPresenter_Factory.create(provideStudioSourceGifViewModelProvider, provideStudioCaptionViewModelProvider, provideStudioCropViewModelProvider);
      this.studioImageCaptionPresenterProvider = StudioImageCaptionPresenter_Factory.create(provideStudioSourceImageViewModelProvider, provideStudioCaptionViewModelProvider);
      // The video caption presenter comes from a factory with no inputs, created inline rather
      // than kept in a field.
      this.provideStudioCaptionContentPresenterProvider = StudioEditingModule_ProvideStudioCaptionContentPresenterFactory.create(studioEditingModuleParam, fragmentProvider, studioGifCaptionPresenterProvider, studioImageCaptionPresenterProvider, StudioVideoCaptionPresenter_Factory.create());
      // The size-text controller factory also takes no inputs, so it is created inline like the
      // video caption factory.
      this.studioCaptionPresenterProvider = StudioCaptionPresenter_Factory.create(getContextProvider, provideStudioCaptionContentPresenterProvider, provideStudioCaptionViewModelProvider, provideStudioContentStateViewModelProvider, getKeyboardControllerProvider, StudioCaptionSizeTextToEditTextViewController_Factory.create());
      this.studioTrimPresenterProvider = StudioTrimPresenter_Factory.create(getContextProvider, provideStudioContentStateViewModelProvider, provideStudioTrimViewModelProvider, getGarlaVelAppFeaturesHelperProvider);
      this.studioPausePresenterProvider = StudioPausePresenter_Factory.create(provideStudioPauseViewModelProvider);
      this.studioMutePresenterProvider = StudioMutePresenter_Factory.create(provideStudioMuteViewModelProvider);
      this.getPrefsProvider = new GetPrefsProvider(studioEditingDependenciesParam);
      // A provider-based criterion for the onboarding presenter's factory, separate from the one
      // createOnboardingCriterion() builds for the module.
      this.studioOnboardingCriterionProvider = StudioOnboardingCriterion_Factory.create(getPrefsProvider);
      this.studioOnboardingPresenterProvider = StudioOnboardingPresenter_Factory.create(getContextProvider, studioOnboardingCriterionProvider, getPrefsProvider);
    }

    @Override
    public void inject(StudioEditingFragment fragment) {
      // The only public way this component populates a fragment.
      injectStudioEditingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private StudioEditingFragment injectStudioEditingFragment(StudioEditingFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      StudioEditingFragment_MembersInjector.injectStudioEditingToolbarPresenter(instance, toolbarPresenter());
      StudioEditingFragment_MembersInjector.injectStudioContentPresenter(instance, createContentPresenter());
      StudioEditingFragment_MembersInjector.injectStudioEditingControlsPresenter(instance, createControlsPresenter());
      StudioEditingFragment_MembersInjector.injectStudioCropPresenter(instance, cropPresenter());
      StudioEditingFragment_MembersInjector.injectStudioCaptionPresenter(instance, captionPresenter());
      StudioEditingFragment_MembersInjector.injectStudioTrimPresenter(instance, trimPresenter());
      StudioEditingFragment_MembersInjector.injectStudioPausePresenter(instance, pausePresenter());
      StudioEditingFragment_MembersInjector.injectStudioMutePresenter(instance, mutePresenter());
      StudioEditingFragment_MembersInjector.injectStudioOnboardingPresenter(instance, onboardingPresenter());
      return instance;
    }

    /**
     * This class and the other Get...Provider classes below each adapt one getter of
     * StudioEditingDependencies to a Provider. Each keeps only the dependencies reference, calls
     * the getter on every get() without caching, and throws a NullPointerException at that moment
     * if the getter returns null.
     */
    private static final class GetGifCropStateControllerProvider implements Provider<GifCropStateController> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetGifCropStateControllerProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public GifCropStateController get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getGifCropStateController());
      }
    }

    /**
     * Feeds the crop presenter's factory alongside the GIF crop state controller.
     */
    private static final class GetPreCroppingStateControllerProvider implements Provider<PreCroppingStateController> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetPreCroppingStateControllerProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public PreCroppingStateController get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getPreCroppingStateController());
      }
    }

    /**
     * Used only by the caption presenter's factory, so it is not read unless that presenter's Lazy
     * is resolved.
     */
    private static final class GetKeyboardControllerProvider implements Provider<KeyboardController> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetKeyboardControllerProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public KeyboardController get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getKeyboardController());
      }
    }

    /**
     * Read by the editing interactions factory on each get().
     */
    private static final class GetRootNavigationControllerProvider implements Provider<RootNavigationController> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetRootNavigationControllerProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public RootNavigationController get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getRootNavigationController());
      }
    }

    /**
     * Used by the interactions provider; createContentPresenter() and createEditingInteractions()
     * read the pool directly instead.
     */
    private static final class GetBitmapPoolProvider implements Provider<BitmapPool> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetBitmapPoolProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public BitmapPool get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getBitmapPool());
      }
    }

    /**
     * Shared by the interactions, crop and trim factories; each of their get() calls reads the
     * helper again.
     */
    private static final class GetGarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetGarlaVelAppFeaturesHelperProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    /**
     * The most widely used adapter here, feeding the error, content, caption, trim and onboarding
     * factories.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetContextProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getContext());
      }
    }

    /**
     * Needed only by the request error consumer's factory.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetGsonProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getGson());
      }
    }

    /**
     * Paired with the criterion adapter below as the two inputs of the analytics manager factory.
     */
    private static final class GetInnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetInnerEventsTrackerProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public InnerEventsTracker get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getInnerEventsTracker());
      }
    }

    /**
     * Supplies the second input of the analytics manager factory.
     */
    private static final class GetStudioCriterionProvider implements Provider<StudioCriterion> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetStudioCriterionProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public StudioCriterion get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getStudioCriterion());
      }
    }

    /**
     * Read only when the video content presenter is built.
     */
    private static final class GetExoPlayerFactoryProvider implements Provider<ExoPlayerFactory> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetExoPlayerFactoryProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public ExoPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getExoPlayerFactory());
      }
    }

    /**
     * Serves both the onboarding criterion factory and the onboarding presenter factory, which
     * each call the getter separately.
     */
    private static final class GetPrefsProvider implements Provider<Prefs> {
      private final StudioEditingDependencies studioEditingDependencies;

      GetPrefsProvider(StudioEditingDependencies studioEditingDependenciesParam) {
        this.studioEditingDependencies = studioEditingDependenciesParam;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(studioEditingDependencies.getPrefs());
      }
    }
  }
}
