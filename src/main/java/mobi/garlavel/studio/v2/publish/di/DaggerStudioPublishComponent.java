/*
 * Builds the object graph for the studio publish screens: factory() returns a Factory whose create
 * checks four inputs for null and constructs StudioPublishComponentImpl, which stores them and
 * sets up providers in initialize. Calling inject on a StudioPublishFragment or a
 * StudioScheduledPostEditFragment then fills its toolbar fields and its presenters. The toolbar
 * controller, view-states holder and tag choice interactions are held once per component through
 * DoubleCheck. Every presenter, error consumer and helper is built anew each time it is asked for.
 * Values from outside the screen come from StudioPublishDependencies and are null-checked as they
 * are read.
 */
package mobi.garlavel.studio.v2.publish.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.repository.PatchRepository;
import mobi.garlavel.studio.publish.repository.RemoveRepository;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;
import mobi.garlavel.studio.v2.publish.StudioPublishFragment;
import mobi.garlavel.studio.v2.publish.StudioPublishFragment_MembersInjector;
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment;
import mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment_MembersInjector;
import mobi.garlavel.studio.v2.publish.adapter.StudioPublishTagItemViewBinder;
import mobi.garlavel.studio.v2.publish.adapter.StudioPublishTagsAdapterFactory;
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishInteractions;
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishTagChoiceInteractions;
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishTagChoiceInteractions_Factory;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishActionPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostEditActionPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostRemovePresenter;
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@DaggerGenerated
public final class DaggerStudioPublishComponent {
  private DaggerStudioPublishComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each create call on it yields a separate
   * component with its own scoped objects.
   */
  public static StudioPublishComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StudioPublishComponent.Factory {
    @Override
    public StudioPublishComponent create(StudioPublishDependencies studioPublishDependencies,
        Fragment fragment, AppCompatActivity activity, FragmentManager manager) {
      // A null argument throws NullPointerException here, before anything is built, so the
      // component never holds a missing activity, fragment, manager or dependency source.
      Preconditions.checkNotNull(studioPublishDependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(manager);
      return new StudioPublishComponentImpl(studioPublishDependencies, fragment, activity, manager);
    }
  }

  private static final class StudioPublishComponentImpl implements StudioPublishComponent {
    private final AppCompatActivity activity;

    private final StudioPublishComponentImpl studioPublishComponentImpl = this;

    private final Fragment fragment;

    private final StudioPublishDependencies studioPublishDependencies;

    private final FragmentManager manager;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<StudioPublishViewModel> provideStudioPublishViewModelProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<StudioPublishTagChoiceInteractions> studioPublishTagChoiceInteractionsProvider;

    /**
     * The plain fields feed the per-call factory methods below, while the provider fields set in
     * initialize feed the scoped and lazy bindings; both sets are filled before the constructor
     * returns, so inject always sees them ready.
     */
    private StudioPublishComponentImpl(StudioPublishDependencies studioPublishDependencies,
        Fragment fragmentParam, AppCompatActivity activityParam, FragmentManager managerParam) {
      this.activity = activityParam;
      this.fragment = fragmentParam;
      this.studioPublishDependencies = studioPublishDependencies;
      this.manager = managerParam;
      initialize(studioPublishDependencies, fragmentParam, activityParam, managerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StudioPublishDependencies studioPublishDependencies,
        final Fragment fragmentParam, final AppCompatActivity activityParam,
        final FragmentManager managerParam) {
      // InstanceFactory wraps the already known activity so it can go where a Provider is
      // expected; its get returns that same object each time.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck.provider memoizes: the first get builds the ToolbarController from the
      // activity and later gets return that one, so both fragment types injected by this component
      // share it.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Memoized like the toolbar controller, so the tags presenter and every tag item view binder
      // built by this component receive one shared StudioPublishTagChoiceInteractions.
      this.studioPublishTagChoiceInteractionsProvider = DoubleCheck.provider(StudioPublishTagChoiceInteractions_Factory.create());
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Not memoized, so each get calls the module method again. Presenters receive it wrapped in
      // DoubleCheck.lazy, which caches the first result per presenter; whether presenters see the
      // same view model rests on what the module returns for the same fragment.
      this.provideStudioPublishViewModelProvider = StudioPublishModule_ProvideStudioPublishViewModelFactory.create(fragmentProvider);
    }

    @Override
    public void inject(StudioPublishFragment studioPublishFragment) {
      injectStudioPublishFragment(studioPublishFragment);
    }

    @Override
    public void inject(StudioScheduledPostEditFragment studioScheduledPostEditFragment) {
      injectStudioScheduledPostEditFragment(studioScheduledPostEditFragment);
    }

    /**
     * Sets the fields from the toolbar base first, then seven publish presenters. Each presenter
     * comes from a method that builds a new object, so injecting the same fragment twice replaces
     * its presenters but keeps the scoped toolbar controller and view-states holder.
     */
    @CanIgnoreReturnValue
    private StudioPublishFragment injectStudioPublishFragment(
        StudioPublishFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      StudioPublishFragment_MembersInjector.injectStudioPublishToolbarPresenter(instance, studioPublishToolbarPresenter());
      StudioPublishFragment_MembersInjector.injectStudioPublishPreviewPresenter(instance, studioPublishPreviewPresenter());
      StudioPublishFragment_MembersInjector.injectStudioPublishTagsPresenter(instance, studioPublishTagsPresenter());
      StudioPublishFragment_MembersInjector.injectStudioPublishLocationPresenter(instance, studioPublishLocationPresenter());
      StudioPublishFragment_MembersInjector.injectStudioPublishSubscribersOnlyPresenter(instance, studioPublishSubscribersOnlyPresenter());
      StudioPublishFragment_MembersInjector.injectStudioPublishScheduledPostPresenter(instance, studioPublishScheduledPostPresenter());
      StudioPublishFragment_MembersInjector.injectStudioPublishActionPresenter(instance, studioPublishActionPresenter());
      return instance;
    }

    /**
     * Gets the same toolbar, preview, tags, location, subscribers-only and scheduled-post
     * presenters as the publish screen, but takes the remove and edit-action presenters in place
     * of the publish action presenter.
     */
    @CanIgnoreReturnValue
    private StudioScheduledPostEditFragment injectStudioScheduledPostEditFragment(
        StudioScheduledPostEditFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioPublishToolbarPresenter(instance, studioPublishToolbarPresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioPublishPreviewPresenter(instance, studioPublishPreviewPresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioPublishTagsPresenter(instance, studioPublishTagsPresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioPublishLocationPresenter(instance, studioPublishLocationPresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioPublishSubscribersOnlyPresenter(instance, studioPublishSubscribersOnlyPresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioPublishScheduledPostPresenter(instance, studioPublishScheduledPostPresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioScheduledPostRemovePresenter(instance, studioScheduledPostRemovePresenter());
      StudioScheduledPostEditFragment_MembersInjector.injectStudioScheduledPostEditActionPresenter(instance, studioScheduledPostEditActionPresenter());
      return instance;
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when a dependency method returns null,
     * so a missing context or Gson shows up when this consumer is built rather than when it is
     * used.
     */
    private RequestErrorConsumer requestErrorConsumer() {
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGson()));
    }

    private StudioAnalyticsManager studioAnalyticsManager() {
      return new StudioAnalyticsManager(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getInnerEventsTracker()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getStudioCriterion()));
    }

    /**
     * Builds a new request error consumer and analytics manager on each call, so every presenter
     * that takes a StudioErrorConsumer holds its own chain.
     */
    private StudioErrorConsumer studioErrorConsumer() {
      return new StudioErrorConsumer(fragment, requestErrorConsumer(), studioAnalyticsManager());
    }

    /**
     * Bound to the FragmentManager given to create; a new controller is made per caller, so the
     * edit-action and remove presenters each hold a separate one.
     */
    private ContentProgressDialogController contentProgressDialogController() {
      return new ContentProgressDialogController(manager);
    }

    /**
     * The view model arrives as a Lazy, so the module method runs only when this presenter first
     * asks for it; a new PatchRepository is made for each presenter built here.
     */
    private StudioScheduledPostEditActionPresenter studioScheduledPostEditActionPresenter(
        ) {
      return new StudioScheduledPostEditActionPresenter(activity, Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGson()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getAlertDialogRxFactory()), new PatchRepository(), contentProgressDialogController(), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getProfileUpdateHelper()), studioErrorConsumer(), DoubleCheck.lazy(provideStudioPublishViewModelProvider), new StudioRestrictionsController(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGarlaVelAppFeaturesHelper())));
    }

    /**
     * Wraps the component-scoped tag choice interactions, so each binder built here works with the
     * same interactions object as the tags presenter.
     */
    private StudioPublishTagItemViewBinder studioPublishTagItemViewBinder(
        ) {
      return new StudioPublishTagItemViewBinder(studioPublishTagChoiceInteractionsProvider.get());
    }

    private StudioPublishTagsAdapterFactory studioPublishTagsAdapterFactory(
        ) {
      return new StudioPublishTagsAdapterFactory(studioPublishTagItemViewBinder());
    }

    private StudioBackInteractions studioBackInteractions() {
      return new StudioBackInteractions(activity);
    }

    private StudioPublishToolbarPresenter studioPublishToolbarPresenter(
        ) {
      return new StudioPublishToolbarPresenter(studioBackInteractions());
    }

    /**
     * Reads the root navigation controller from the dependencies on each call; a null return
     * throws before the preview presenter is built.
     */
    private StudioOpenInteractions studioOpenInteractions() {
      return new StudioOpenInteractions(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getRootNavigationController()));
    }

    private StudioPublishPreviewPresenter studioPublishPreviewPresenter(
        ) {
      return new StudioPublishPreviewPresenter(fragment, studioOpenInteractions());
    }

    private StudioPublishLocationPresenter studioPublishLocationPresenter(
        ) {
      return new StudioPublishLocationPresenter(activity, Preconditions.checkNotNullFromComponent(studioPublishDependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGeoCriterion()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGeoAnalyticsManager()), DoubleCheck.lazy(provideStudioPublishViewModelProvider));
    }

    private StudioPublishSubscribersOnlyPresenter studioPublishSubscribersOnlyPresenter(
        ) {
      return new StudioPublishSubscribersOnlyPresenter(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getPrefs()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getAlertDialogRxFactory()), DoubleCheck.lazy(provideStudioPublishViewModelProvider), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getRenameSubscribeToFollowCriterion()));
    }

    private StudioPublishScheduledPostPresenter studioPublishScheduledPostPresenter(
        ) {
      return new StudioPublishScheduledPostPresenter(activity, DoubleCheck.lazy(provideStudioPublishViewModelProvider));
    }

    /**
     * Used by the publish action presenter; the scheduled-post edit action presenter builds an
     * equivalent controller inline from the same two dependencies.
     */
    private StudioRestrictionsController studioRestrictionsController(
        ) {
      return new StudioRestrictionsController(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGarlaVelAppFeaturesHelper()));
    }

    /**
     * Gets its own error consumer and its own analytics manager, plus a new
     * StudioPublishInteractions built over the root navigation controller read at this moment.
     */
    private StudioPublishActionPresenter studioPublishActionPresenter() {
      return new StudioPublishActionPresenter(new StudioPublishInteractions(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getRootNavigationController())), studioRestrictionsController(), studioErrorConsumer(), DoubleCheck.lazy(provideStudioPublishViewModelProvider), studioAnalyticsManager());
    }

    /**
     * The scoped tag choice interactions are passed here directly and again inside the adapter
     * factory's binder, so within one component the presenter and the tag rows it shows share a
     * single interactions instance.
     */
    private StudioPublishTagsPresenter studioPublishTagsPresenter() {
      return new StudioPublishTagsPresenter(Preconditions.checkNotNullFromComponent(studioPublishDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getKeyboardController()), studioPublishTagChoiceInteractionsProvider.get(), studioPublishTagsAdapterFactory(), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getGarlaVelAppFeaturesHelper()));
    }

    /**
     * A new RemoveRepository, progress dialog controller and error consumer are made per call,
     * none shared with the edit-action presenter.
     */
    private StudioScheduledPostRemovePresenter studioScheduledPostRemovePresenter(
        ) {
      return new StudioScheduledPostRemovePresenter(activity, new RemoveRepository(), contentProgressDialogController(), Preconditions.checkNotNullFromComponent(studioPublishDependencies.getProfileUpdateHelper()), studioErrorConsumer());
    }
  }
}
