/*
 * Builds the Dagger component that injects StudioCategoriesFragment. factory().create() takes the
 * outside dependencies plus the activity, fragment and fragment manager, checks each for null, and
 * builds the component implementation with a fresh PublishMemeCategoriesModule. The implementation
 * sets up a few providers once in initialize(); the toolbar controller and view-states holder are
 * cached for the component's lifetime. Everything else is built by small private methods that
 * create new objects on each call. inject() runs these methods and writes the results into the
 * fragment's fields.
 */
package mobi.garlavel.studio.v2.categories.di;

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
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesAdapter;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesInteractions;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesItemViewBinder;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel;
import mobi.garlavel.studio.publish.categories.PublishMemeCriterion;
import mobi.garlavel.studio.publish.categories.di.PublishMemeCategoriesModule;
import mobi.garlavel.studio.publish.categories.di.PublishMemeCategoriesModule_ProvidePublishMemeCategoriesViewModelFactory;
import mobi.garlavel.studio.v2.categories.StudioCategoriesActionPresenter;
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment;
import mobi.garlavel.studio.v2.categories.StudioCategoriesFragment_MembersInjector;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;
import mobi.garlavel.studio.v2.publish.interactions.StudioUploadInteractions;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter;

@DaggerGenerated
public final class DaggerStudioCategoriesComponent {
  /**
   * The class keeps no state, and the only way in is the static factory().
   */
  private DaggerStudioCategoriesComponent() {
  }

  public static StudioCategoriesComponent.Factory factory() {
    // Each call returns a new Factory, which has no state of its own.
    return new Factory();
  }

  private static final class Factory implements StudioCategoriesComponent.Factory {
    @Override
    public StudioCategoriesComponent create(StudioCategoriesDependencies dependencies,
        AppCompatActivity activity, Fragment fragment, FragmentManager fragmentManager) {
      // A null argument throws NullPointerException here, before any component state exists.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(fragmentManager);
      // Each component gets its own module instance. That module is passed only to initialize()
      // and is not kept afterwards.
      return new StudioCategoriesComponentImpl(new PublishMemeCategoriesModule(), dependencies, activity, fragment, fragmentManager);
    }
  }

  private static final class StudioCategoriesComponentImpl implements StudioCategoriesComponent {
    private final StudioCategoriesComponentImpl studioCategoriesComponentImpl = this;

    /**
     * These providers are assigned only in initialize(), so they stay null until the constructor
     * reaches that call.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<PublishMemeCategoriesViewModel> providePublishMemeCategoriesViewModelProvider;

    /**
     * These are kept as fields so the private builder methods can reach them on every injection.
     */
    private final StudioCategoriesDependencies studioCategoriesDependencies;

    private final AppCompatActivity activity;

    private final FragmentManager fragmentManager;

    private final Fragment fragment;

    private StudioCategoriesComponentImpl(PublishMemeCategoriesModule publishMemeCategoriesModule,
        StudioCategoriesDependencies studioCategoriesDependenciesParam,
        AppCompatActivity activityParam, Fragment fragmentParam,
        FragmentManager fragmentManagerParam) {
      this.studioCategoriesDependencies = studioCategoriesDependenciesParam;
      this.activity = activityParam;
      this.fragmentManager = fragmentManagerParam;
      this.fragment = fragmentParam;
      // This runs last, after the final fields are set. initialize() itself reads only its
      // parameters.
      initialize(publishMemeCategoriesModule, studioCategoriesDependenciesParam, activityParam, fragmentParam, fragmentManagerParam);
    }

    /**
     * Like the other builder methods below, this makes a new object on each call without caching.
     * checkNotNullFromComponent throws if a dependencies getter returns null.
     */
    private StudioRestrictionsController studioRestrictionsController() {
      return new StudioRestrictionsController(Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getGarlaVelAppFeaturesHelper()));
    }

    private StudioAnalyticsManager studioAnalyticsManager() {
      return new StudioAnalyticsManager(Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getInnerEventsTracker()), Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getStudioCriterion()));
    }

    private StudioUploadInteractions studioUploadInteractions() {
      return new StudioUploadInteractions(activity, Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getPublicationManager()), studioAnalyticsManager());
    }

    private ContentProgressDialogController contentProgressDialogController() {
      // Uses the FragmentManager that was passed to create(), not one looked up from the fragment.
      return new ContentProgressDialogController(fragmentManager);
    }

    private RequestErrorConsumer requestErrorConsumer() {
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getContext()), Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getGson()));
    }

    private StudioErrorConsumer studioErrorConsumer() {
      return new StudioErrorConsumer(fragment, requestErrorConsumer(), studioAnalyticsManager());
    }

    private PublishMemeCriterion publishMemeCriterion() {
      // Each call wraps the view-model provider in a new DoubleCheck.lazy, so each criterion
      // resolves the view model on its own.
      return new PublishMemeCriterion(DoubleCheck.lazy(providePublishMemeCategoriesViewModelProvider));
    }

    private StudioCategoriesActionPresenter studioCategoriesActionPresenter() {
      // One call builds three separate StudioAnalyticsManager objects: one inside
      // studioUploadInteractions(), one inside studioErrorConsumer(), and one passed in directly.
      return new StudioCategoriesActionPresenter(activity, Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getAuthSessionManager()), Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getStudioCriterion()), studioRestrictionsController(), studioUploadInteractions(), contentProgressDialogController(), studioErrorConsumer(), DoubleCheck.lazy(providePublishMemeCategoriesViewModelProvider), studioAnalyticsManager());
    }

    private PublishMemeCategoriesInteractions publishMemeCategoriesInteractions() {
      return new PublishMemeCategoriesInteractions(DoubleCheck.lazy(providePublishMemeCategoriesViewModelProvider), publishMemeCriterion());
    }

    private PublishMemeCategoriesItemViewBinder publishMemeCategoriesItemViewBinder() {
      return new PublishMemeCategoriesItemViewBinder(Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getContext()), publishMemeCategoriesInteractions());
    }

    private PublishMemeCategoriesRepository publishMemeCategoriesRepository() {
      return new PublishMemeCategoriesRepository();
    }

    private PublishMemeCategoriesPresenter publishMemeCategoriesPresenter() {
      // Building this presenter calls publishMemeCriterion() twice: once through the item view
      // binder's interactions and once directly. The adapter's binder and the presenter therefore
      // hold different criterion objects.
      return new PublishMemeCategoriesPresenter(new PublishMemeCategoriesAdapter.Factory(publishMemeCategoriesItemViewBinder()), activity, studioAnalyticsManager(), Preconditions.checkNotNullFromComponent(studioCategoriesDependencies.getKeyboardController()), publishMemeCriterion(), publishMemeCategoriesRepository(), DoubleCheck.lazy(providePublishMemeCategoriesViewModelProvider));
    }

    private StudioBackInteractions studioBackInteractions() {
      return new StudioBackInteractions(activity);
    }

    private StudioPublishToolbarPresenter studioPublishToolbarPresenter() {
      return new StudioPublishToolbarPresenter(studioBackInteractions());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PublishMemeCategoriesModule publishMemeCategoriesModule,
        final StudioCategoriesDependencies studioCategoriesDependenciesParam,
        final AppCompatActivity activityParam, final Fragment fragmentParam,
        final FragmentManager fragmentManagerParam) {
      // Order matters here. activityProvider must be assigned before
      // ToolbarController_Factory.create reads it, and fragmentProvider before the view-model
      // factory is created; otherwise those factories would capture null.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck.provider caches the first result, so every injection through this component
      // gets the same ToolbarController. The view-states holder on the next line is cached the
      // same way.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // This provider is not wrapped in DoubleCheck.provider, so the component does not cache the
      // view model. Each DoubleCheck.lazy wrapper built from it calls the module method at most
      // once for itself.
      this.providePublishMemeCategoriesViewModelProvider = PublishMemeCategoriesModule_ProvidePublishMemeCategoriesViewModelFactory.create(publishMemeCategoriesModule, fragmentProvider);
    }

    @CanIgnoreReturnValue
    private StudioCategoriesFragment injectStudioCategoriesFragment(
        StudioCategoriesFragment instance) {
      // Fields are written in the same order as
      // StudioCategoriesFragment_MembersInjector.injectMembers. Here, though, the three presenters
      // are built by this component's own methods instead of coming from providers.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      StudioCategoriesFragment_MembersInjector.injectPublishMemeCategoriesPresenter(instance, publishMemeCategoriesPresenter());
      StudioCategoriesFragment_MembersInjector.injectStudioCategoriesActionPresenter(instance, studioCategoriesActionPresenter());
      StudioCategoriesFragment_MembersInjector.injectStudioPublishToolbarPresenter(instance, studioPublishToolbarPresenter());
      return instance;
    }

    @Override
    public void inject(StudioCategoriesFragment fragment) {
      injectStudioCategoriesFragment(fragment);
    }
  }
}
