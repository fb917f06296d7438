/*
 * Wires up the chat settings screen. factory() returns a builder that takes a
 * ChatSettingsDependencies source and the host activity and makes a component; the component's
 * inject method fills a ChatSettingsFragment. Objects supplied by the dependencies interface are
 * fetched through its getters and null-checked each time they are needed. The toolbar controller,
 * view-state holder and connection status presenter sit in caching providers set up once in
 * initialize. The backend facade, the three settings controllers, the repository and the presenter
 * are built fresh by private helper methods on every injection.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsBlockController;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFreezeController;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsMuteController;
import mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
public final class DaggerChatSettingsComponent {
  private DaggerChatSettingsComponent() {
  }

  /**
   * Each call returns a new builder that holds no state, so one builder can make several
   * independent components.
   */
  public static ChatSettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatSettingsComponent.Factory {
    @Override
    public ChatSettingsComponent create(ChatSettingsDependencies dependencies, AppCompatActivity activity) {
      // Both arguments are checked up front. A null dependency source or activity fails at
      // creation with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatSettingsComponentImpl(dependencies, activity);
    }
  }

  /**
   * Holds the dependency source for the getter calls made during injection, plus the providers
   * whose instances last as long as this component.
   */
  private static final class ChatSettingsComponentImpl implements ChatSettingsComponent {
    private final ChatSettingsDependencies chatSettingsDependencies;

    private final ChatSettingsComponentImpl chatSettingsComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private ChatSettingsComponentImpl(ChatSettingsDependencies chatSettingsDependenciesParam,
        AppCompatActivity activityParam) {
      this.chatSettingsDependencies = chatSettingsDependenciesParam;
      // initialize runs inside the constructor, so the providers it assigns are ready before any
      // inject call reads them.
      initialize(chatSettingsDependenciesParam, activityParam);
    }

    /**
     * Builds a new converter on each call around the Gson instance from the dependency source. A
     * null Gson there throws instead of reaching the converter.
     */
    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getGson()));
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getRegionManager()));
    }

    /**
     * Assembles a new facade on every call from the socket client and connection manager of the
     * dependency source, plus fresh message factories and a fresh converter. One fragment
     * injection therefore builds three separate facades: one for the presenter directly and one
     * each inside the freeze and mute controllers.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    /**
     * Not cached: each presenter gets its own freeze controller, and that controller gets a facade
     * of its own.
     */
    private ChatSettingsFreezeController chatSettingsFreezeController() {
      return new ChatSettingsFreezeController(chatBackendFacade(), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatUpdatesProvider()));
    }

    private ChatSettingsMuteController chatSettingsMuteController() {
      return new ChatSettingsMuteController(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatDialogsCreator()), chatBackendFacade(), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatUpdatesProvider()));
    }

    private ChatSettingsBlockController chatSettingsBlockController() {
      return new ChatSettingsBlockController(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getBlockedUsersProvider()));
    }

    /**
     * Builds a repository around the two DAOs from the dependency source, so each presenter gets a
     * new one.
     */
    private ChatsRepository chatsRepository() {
      return new ChatsRepository(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatEntityDao()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatMessagesEntityDao()));
    }

    /**
     * Arguments are evaluated left to right, so dependencies are fetched and checked in
     * constructor order, and the first null getter result throws before any presenter exists. Only
     * the connection status presenter comes from a caching provider, so it is shared across
     * injections by this component. Every other object built here is new.
     */
    private ChatSettingsPresenter chatSettingsPresenter() {
      return new ChatSettingsPresenter(Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getNewMessengerNavigator()), chatBackendFacade(), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatNotificationsHandler()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getRootNavigationController()), chatSettingsMuteController(), chatSettingsFreezeController(), chatSettingsBlockController(), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatListManager()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatAnalyticsManager()), chatsRepository(), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatDialogsCreator()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getGarlaVelAppFeaturesHelper()), Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getRegionManager()));
    }

    private void initialize(final ChatSettingsDependencies chatSettingsDependenciesParam,
        final AppCompatActivity activityParam) {
      // Wraps the activity so it can feed the toolbar controller factory. InstanceFactory returns
      // the same activity object on every get.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck memoizes. The first get builds the toolbar controller with this component's
      // activity, and later gets return that same object, so every fragment injected by one
      // component shares one toolbar controller.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Fetches the connection manager through the dependency source on each get instead of once
      // here.
      this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(chatSettingsDependenciesParam);
      // The connection status presenter is built on first use from the connection manager and
      // reused after that. Because of the memoizing wrapper, the manager is fetched only once for
      // it.
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
    }

    @Override
    public void inject(ChatSettingsFragment fragment) {
      injectChatSettingsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ChatSettingsFragment injectChatSettingsFragment(ChatSettingsFragment instance) {
      // Same order as the members injector: the inherited toolbar fields first, then the
      // presenter.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // The presenter is built here directly rather than through a caching provider, so every
      // inject call creates a new presenter with new collaborators.
      ChatSettingsFragment_MembersInjector.injectPresenter(instance, chatSettingsPresenter());
      return instance;
    }

    /**
     * Adapts the dependency source's getter to the Provider interface so a factory can take it as
     * an argument.
     */
    private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
      private final ChatSettingsDependencies chatSettingsDependencies;

      ChatConnectionManagerProvider(ChatSettingsDependencies chatSettingsDependencies) {
        this.chatSettingsDependencies = chatSettingsDependencies;
      }

      @Override
      public ChatConnectionManager get() {
        // Throws if the dependency source returns null, so a missing connection manager shows up
        // at the point of use.
        return Preconditions.checkNotNullFromComponent(chatSettingsDependencies.getChatConnectionManager());
      }
    }
  }
}
