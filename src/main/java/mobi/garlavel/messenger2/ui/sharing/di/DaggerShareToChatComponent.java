/*
 * Builds the object graph for the share-to-chat screen from two inputs and uses it to fill a
 * ShareToChatFragment's fields: a ShareToChatDependencies that supplies app-wide services through
 * getters, and the hosting activity. Callers go through factory().create(...) and then
 * inject(fragment). create rejects null arguments, and the constructor wires every provider, so
 * inject can run right away. The toolbar controller, view-state holder, search view controller and
 * connection status presenter are cached once per component, while the presenter and its backend
 * chain are rebuilt on every inject call.
 */
package mobi.garlavel.messenger2.ui.sharing.di;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.SearchViewController_Factory;
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;
import mobi.garlavel.messenger2.ui.sharing.ChatsSharingListCreator;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatPresenter;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerShareToChatComponent {
  private DaggerShareToChatComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; all per-screen state lives in the component that
   * create returns.
   */
  public static ShareToChatComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ShareToChatComponent.Factory {
    @Override
    public ShareToChatComponent create(ShareToChatDependencies shareToChatDependencies,
        AppCompatActivity appCompatActivity) {
      // Both arguments are checked here so that a null fails at creation time rather than later
      // inside some provider's get.
      Preconditions.checkNotNull(shareToChatDependencies);
      Preconditions.checkNotNull(appCompatActivity);
      return new ShareToChatComponentImpl(shareToChatDependencies, appCompatActivity);
    }
  }

  private static final class ShareToChatComponentImpl implements ShareToChatComponent {
    /**
     * Despite its name, this holds the dependencies object; every getter call on it below is
     * wrapped so that a null return throws NullPointerException at the point of use.
     */
    private final ShareToChatDependencies activityProvider;

    private final ShareToChatComponentImpl component = this;

    /**
     * Kept for direct use by shareToChatPresenter; the same activity is also wrapped in
     * activityProvider2 so ToolbarController_Factory can take it as a Provider.
     */
    private final AppCompatActivity activity;

    private Provider<AppCompatActivity> activityProvider2;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<SearchViewController> searchViewControllerProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider;

    private ShareToChatComponentImpl(ShareToChatDependencies shareToChatDependencies,
        AppCompatActivity appCompatActivity) {
      this.activityProvider = shareToChatDependencies;
      this.activity = appCompatActivity;
      initialize(shareToChatDependencies, appCompatActivity);
    }

    /**
     * Builds a fresh repository, with a fresh ChatBackendFacade, on each call; nothing in this
     * chain is cached.
     */
    private SearchChatUsersRepository searchChatUsersRepository() {
      return new SearchChatUsersRepository(chatBackendFacade());
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(activityProvider.getRegionManager()));
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(activityProvider.getGson()));
    }

    /**
     * Each call builds a new facade with its own WampClientMessageFactory,
     * WampServerMessageFactory and ChatSocketMessagesConverter. The socket client and connection
     * manager come from the dependency getters, so whether facades share them depends on what
     * those getters return.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(activityProvider.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(activityProvider.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    private ChatsSharingListCreator chatsSharingListCreator() {
      return new ChatsSharingListCreator(searchChatUsersRepository(), Preconditions.checkNotNullFromComponent(activityProvider.getContext()), Preconditions.checkNotNullFromComponent(activityProvider.getChatListManager()));
    }

    /**
     * Runs once per inject. It calls chatBackendFacade() directly and again through
     * chatsSharingListCreator and searchChatUsersRepository, so one presenter ends up holding two
     * distinct facade objects. The search view controller and status presenter come from cached
     * providers and are shared across injects, while the keyboard controller is read straight from
     * the dependencies getter rather than through keyboardControllerProvider.
     */
    private ShareToChatPresenter shareToChatPresenter() {
      return new ShareToChatPresenter(searchViewControllerProvider.get(), Preconditions.checkNotNullFromComponent(activityProvider.getKeyboardController()), Preconditions.checkNotNullFromComponent(activityProvider.getChatConnectionManager()), chatsSharingListCreator(), chatBackendFacade(), Preconditions.checkNotNullFromComponent(activityProvider.getProgressDialogController()), activity, networkConnectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(activityProvider.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(activityProvider.getSharingResultProxy()), Preconditions.checkNotNullFromComponent(activityProvider.getConnectivityMonitor()), Preconditions.checkNotNullFromComponent(activityProvider.getShareToChatViewModel()), Preconditions.checkNotNullFromComponent(activityProvider.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(activityProvider.getGarlaVelAppFeaturesHelper()));
    }

    private void initialize(final ShareToChatDependencies shareToChatDependencies,
        final AppCompatActivity appCompatActivity) {
      // InstanceFactory returns the same activity on every get.
      this.activityProvider2 = InstanceFactory.create(appCompatActivity);
      // DoubleCheck keeps the first value it builds, so every later get on this component returns
      // the same ToolbarController.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider2));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Order matters here. The search view controller factory below receives this provider
      // object, so it has to be assigned first, and connectivityMonitorProvider must likewise
      // exist before the status presenter's factory is created.
      this.keyboardControllerProvider = new KeyboardControllerProvider(shareToChatDependencies);
      this.searchViewControllerProvider = DoubleCheck.provider(SearchViewController_Factory.create(keyboardControllerProvider));
      this.connectivityMonitorProvider = new ConnectivityMonitorProvider(shareToChatDependencies);
      this.networkConnectionStatusPresenterProvider = DoubleCheck.provider(NetworkConnectionStatusPresenter_Factory.create(connectivityMonitorProvider));
    }

    @CanIgnoreReturnValue
    private ShareToChatFragment injectShareToChatFragment(ShareToChatFragment instance) {
      // Superclass fields are injected first, then the fragment's own presenter. The two cached
      // providers give the same objects to every fragment injected by this component, while
      // shareToChatPresenter() builds a new presenter each time.
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      ShareToChatFragment_MembersInjector.injectPresenter(instance, shareToChatPresenter());
      return instance;
    }

    @Override
    public void inject(ShareToChatFragment shareToChatFragment) {
      injectShareToChatFragment(shareToChatFragment);
    }

    /**
     * Reads the keyboard controller from the dependencies on every get without caching; it is only
     * consumed when the cached search view controller is first built.
     */
    private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
      private final ShareToChatDependencies shareToChatDependencies;

      KeyboardControllerProvider(ShareToChatDependencies shareToChatDependencies) {
        this.shareToChatDependencies = shareToChatDependencies;
      }

      @Override
      public KeyboardController get() {
        return Preconditions.checkNotNullFromComponent(shareToChatDependencies.getKeyboardController());
      }
    }

    /**
     * Same pattern for the connectivity monitor, read once by the cached status presenter;
     * shareToChatPresenter calls getConnectivityMonitor on its own.
     */
    private static final class ConnectivityMonitorProvider implements Provider<ConnectivityMonitor> {
      private final ShareToChatDependencies shareToChatDependencies;

      ConnectivityMonitorProvider(ShareToChatDependencies shareToChatDependencies) {
        this.shareToChatDependencies = shareToChatDependencies;
      }

      @Override
      public ConnectivityMonitor get() {
        return Preconditions.checkNotNullFromComponent(shareToChatDependencies.getConnectivityMonitor());
      }
    }
  }
}
