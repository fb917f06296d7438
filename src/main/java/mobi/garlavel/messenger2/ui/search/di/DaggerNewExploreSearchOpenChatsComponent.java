/*
 * Builds the object graph for the open-chats search screen and fills a
 * NewExploreSearchOpenChatsFragment's injected fields. A caller gets a factory from factory(),
 * passes the outside dependencies, the fragment and its activity to create(), and then calls
 * inject on the returned component with that fragment. create() rejects null arguments and builds
 * all providers once in initialize. inject then pulls values from those providers or reads them
 * straight from the dependencies object. Providers wrapped in DoubleCheck keep one instance per
 * component, so repeated inject calls on the same component share them, while ReportHelper and
 * RequestErrorConsumer are built anew on every inject.
 */
package mobi.garlavel.messenger2.ui.search.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.explore.search.NewExploreSearchOpenChatsDependencies;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.gallery.ContentAdapterFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment;
import mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment_MembersInjector;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.search.data.SearchViewModel;
import mobi.garlavel.search.di.SearchModule;
import mobi.garlavel.search.di.SearchModule_ProvideChatSearchRepoFactory;
import mobi.garlavel.search.di.SearchModule_ProvideUserSearchViewModelFactory;

@DaggerGenerated
public final class DaggerNewExploreSearchOpenChatsComponent {
  private DaggerNewExploreSearchOpenChatsComponent() {
  }

  /**
   * Each call returns a new factory that holds no state of its own; all per-screen state lives in
   * the component it creates.
   */
  public static NewExploreSearchOpenChatsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NewExploreSearchOpenChatsComponent.Factory {
    @Override
    public NewExploreSearchOpenChatsComponent create(
        NewExploreSearchOpenChatsDependencies newExploreSearchOpenChatsDependencies,
        Fragment fragment, AppCompatActivity activity) {
      // A null argument throws NullPointerException here, at the call site, rather than later
      // inside a provider.
      Preconditions.checkNotNull(newExploreSearchOpenChatsDependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      // A fresh SearchModule is built for each component, so the module-provided repository and
      // view model are never shared between components.
      return new ComponentImpl(new SearchModule(), newExploreSearchOpenChatsDependencies, fragment, 
          activity);
    }
  }

  private static final class ComponentImpl implements NewExploreSearchOpenChatsComponent {
    /**
     * Kept for inject time: the navigators, session manager, context and Gson are read from it on
     * every injection instead of being cached.
     */
    private final NewExploreSearchOpenChatsDependencies newExploreSearchOpenChatsDependencies;

    private final ComponentImpl componentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<toolbar.ToolbarController> toolbarControllerProvider;

    /**
     * Two distinct holder types are in play. This one fills the toolbar fragment's view-states
     * field and the next fills the feed adapter field, and each is held as one instance per
     * component.
     */
    private Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<SearchRepository<OpenChatsFeed>> provideChatSearchRepoProvider;

    private Provider<Fragment> fragmentProvider;

    /**
     * Not memoized, so each get() runs the module method again; inject wraps it in a Lazy so one
     * fragment sees a single value.
     */
    private Provider<SearchViewModel> provideUserSearchViewModelProvider;

    private ComponentImpl(SearchModule searchModule,
        NewExploreSearchOpenChatsDependencies newExploreSearchOpenChatsDependencies,
        Fragment fragmentParam, AppCompatActivity activityParam) {
      this.newExploreSearchOpenChatsDependencies = newExploreSearchOpenChatsDependencies;

      initialize(searchModule, newExploreSearchOpenChatsDependencies, fragmentParam, activityParam);
    }

    /**
     * Order matters where one provider reads another: fragmentProvider has to be assigned before
     * the user search view model provider is built, because that factory keeps the provider
     * reference it is handed at this point.
     */
    private void initialize(final SearchModule searchModule,
        final NewExploreSearchOpenChatsDependencies newExploreSearchOpenChatsDependencies,
        final Fragment fragmentParam, final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The lambda reads activityProvider only when first invoked, and DoubleCheck caches the
      // result, so one ToolbarController built on the activity given to create() serves every
      // injection on this component.
      this.toolbarControllerProvider = DoubleCheck.provider(() -> new toolbar.ToolbarController(activityProvider.get()));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(ui.viewstate.FragmentViewStatesHolderImpl::new);
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Memoized, so every inject on this component hands the fragment the same SearchRepository.
      this.provideChatSearchRepoProvider = DoubleCheck.provider(SearchModule_ProvideChatSearchRepoFactory.create(searchModule));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideUserSearchViewModelProvider = SearchModule_ProvideUserSearchViewModelFactory.create(searchModule, fragmentProvider);
    }

    /**
     * Sets fields in groups: the toolbar fragment fields first, then the common feed adapter
     * fields, then the content adapter field, then the screen's own fields.
     */
    @CanIgnoreReturnValue
    private NewExploreSearchOpenChatsFragment injectNewExploreSearchOpenChatsFragment(
        NewExploreSearchOpenChatsFragment instance) {
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // A new ReportHelper is created for each injection; the component does not hold it.
      CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, new ReportHelper());
      CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
      ContentAdapterFragment_MembersInjector.injectMRequestErrorConsumer(instance, createRequestErrorConsumer());
      // Each value taken from the dependencies object goes through checkNotNullFromComponent. A
      // null from that interface therefore fails injection with NullPointerException instead of
      // leaving the field null.
      NewExploreSearchOpenChatsFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getRootNavigationController()));
      NewExploreSearchOpenChatsFragment_MembersInjector.injectChatScreenNavigator(instance, Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getChatScreenNavigator()));
      NewExploreSearchOpenChatsFragment_MembersInjector.injectRxActivityResultManager(instance, Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getRxActivityResultManager()));
      NewExploreSearchOpenChatsFragment_MembersInjector.injectMessengerNavigator(instance, Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getNewMessengerNavigator()));
      NewExploreSearchOpenChatsFragment_MembersInjector.injectAuthSessionManager(instance, Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getAuthSessionManager()));
      NewExploreSearchOpenChatsFragment_MembersInjector.injectRepo(instance, provideChatSearchRepoProvider.get());
      // DoubleCheck.lazy defers building the view model until the fragment first calls get() on
      // the Lazy, then returns that same instance on later calls.
      NewExploreSearchOpenChatsFragment_MembersInjector.injectSearchUserViewModel(instance, DoubleCheck.lazy(provideUserSearchViewModelProvider));
      NewExploreSearchOpenChatsFragment_MembersInjector.injectAppFeaturesHelper(instance, Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getGarlaVelAppExperimentsHelper()));
      return instance;
    }

    /**
     * Builds a new consumer on each call from the context and Gson exposed by the dependencies,
     * and throws NullPointerException if either is null.
     */
    private RequestErrorConsumer createRequestErrorConsumer() {
      return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getContext()), Preconditions.checkNotNullFromComponent(newExploreSearchOpenChatsDependencies.getGson()));
    }

    /**
     * The fragment is filled in place, so nothing is returned, and its injected fields are unset
     * until this runs.
     */
    @Override
    public void inject(NewExploreSearchOpenChatsFragment fragment) {
      injectNewExploreSearchOpenChatsFragment(fragment);
    }
  }
}
