/*
 * Builds the object graph for the chat-creation screen. factory() returns a Factory whose create
 * checks both arguments and returns a component; that component wires its providers once, in
 * initialize. The component's one public operation, inject, fills a CreateChatFragment's fields.
 * Most collaborators come from the CreateChatDependencies passed in, and the rest from providers
 * built over the activity and those dependencies. The toolbar controller, view-state holder,
 * search view controller and connection-status presenter are cached per component, so every
 * fragment injected by one component shares them. The presenter, repository and backend facade are
 * rebuilt on each injection.
 */
package mobi.garlavel.messenger2.ui.createchat.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.SearchViewController_Factory;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment;
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.createchat.CreateChatPresenter;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerCreateChatComponent {
  // Private, so the class can only be reached through factory().
  private DaggerCreateChatComponent() {
  }

  public static CreateChatComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CreateChatComponent.Factory {
    @Override
    public CreateChatComponent create(CreateChatDependencies createChatDependencies,
        AppCompatActivity activity) {
      // Both null checks throw NullPointerException before any component is built, so a half-wired
      // graph is never returned.
      Preconditions.checkNotNull(createChatDependencies);
      Preconditions.checkNotNull(activity);
      return new CreateChatComponentImpl(createChatDependencies, activity);
    }
  }

  private static final class CreateChatComponentImpl implements CreateChatComponent {
    /**
     * Kept so that the private create methods and inject can ask it for collaborators every time
     * they run, not only during initialize.
     */
    private final CreateChatDependencies createChatDependencies;

    private final CreateChatComponentImpl createChatComponentImpl = this;

    /**
     * This provider and the ones below are assigned once in initialize and only read afterwards;
     * they stay null until the constructor calls it.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<SearchViewController> searchViewControllerProvider;

    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private CreateChatComponentImpl(CreateChatDependencies createChatDependenciesParam,
        AppCompatActivity activityParam) {
      this.createChatDependencies = createChatDependenciesParam;
      // Must run in the constructor, because createChatPresenter and injectCreateChatFragment read
      // the provider fields it sets.
      initialize(createChatDependenciesParam, activityParam);
    }

    private WampClientMessageFactory createWampClientMessageFactory() {
      // Each call builds a new message factory. checkNotNullFromComponent throws
      // NullPointerException if the dependencies return null for the region manager.
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(createChatDependencies.getRegionManager()));
    }

    private ChatSocketMessagesConverter createChatSocketMessagesConverter(
        ) {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(createChatDependencies.getGson()));
    }

    /**
     * Builds a fresh facade from the socket client, a new client-message factory, a new
     * server-message factory, the connection manager and a new converter; none of these are
     * cached.
     */
    private ChatBackendFacade createChatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(createChatDependencies.getChatSocketClient()), createWampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatConnectionManager()), createChatSocketMessagesConverter());
    }

    private SearchChatUsersRepository createSearchChatUsersRepository(
        ) {
      // Gets its own facade from createChatBackendFacade, so it does not share one with the
      // presenter built alongside it.
      return new SearchChatUsersRepository(createChatBackendFacade());
    }

    /**
     * Runs once per inject. It calls createChatBackendFacade twice, once through the repository
     * and once directly, so the presenter and its repository hold different facade instances. The
     * search view controller and connection-status presenter come from cached providers and are
     * shared.
     */
    private CreateChatPresenter createChatPresenter() {
      return new CreateChatPresenter(searchViewControllerProvider.get(), createSearchChatUsersRepository(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(createChatDependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(createChatDependencies.getAuthSessionManager()), createChatBackendFacade(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatListManager()), Preconditions.checkNotNullFromComponent(createChatDependencies.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(createChatDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatDialogsCreator()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(createChatDependencies.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(createChatDependencies.getOpenChatAnnouncementCriterion()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateChatDependencies createChatDependenciesParam,
        final AppCompatActivity activityParam) {
      // Order matters: each factory captures the provider it is given when it is created, so
      // activityProvider, keyboardControllerProvider and chatConnectionManagerProvider must be
      // assigned before the providers that wrap them.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck builds the controller on the first get and returns that same instance on every
      // later call for this component.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Not wrapped in DoubleCheck, so every get asks the dependencies again. It is read only when
      // the cached search view controller is first built.
      this.keyboardControllerProvider = new KeyboardControllerProvider(createChatDependenciesParam);
      this.searchViewControllerProvider = DoubleCheck.provider(SearchViewController_Factory.create(keyboardControllerProvider));
      this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(createChatDependenciesParam);
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
    }

    @CanIgnoreReturnValue
    private CreateChatFragment injectCreateChatFragment(CreateChatFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // A new presenter is built for each fragment passed in, unlike the toolbar and view-state
      // values set just above.
      CreateChatFragment_MembersInjector.injectPresenter(instance, createChatPresenter());
      CreateChatFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(createChatDependencies.getRootNavigationController()));
      return instance;
    }

    @Override
    public void inject(CreateChatFragment fragment) {
      injectCreateChatFragment(fragment);
    }

    /**
     * Defers the lookup to get, so the dependencies are asked for the keyboard controller only
     * when a consumer needs it. A null result fails with NullPointerException at that point.
     */
    private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
      private final CreateChatDependencies createChatDependencies;

      KeyboardControllerProvider(CreateChatDependencies createChatDependencies) {
        this.createChatDependencies = createChatDependencies;
      }

      @Override
      public KeyboardController get() {
        return Preconditions.checkNotNullFromComponent(createChatDependencies.getKeyboardController());
      }
    }

    /**
     * Same deferred lookup as the keyboard provider, used only to build the cached
     * connection-status presenter.
     */
    private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
      private final CreateChatDependencies createChatDependencies;

      ChatConnectionManagerProvider(CreateChatDependencies createChatDependencies) {
        this.createChatDependencies = createChatDependencies;
      }

      @Override
      public ChatConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(createChatDependencies.getChatConnectionManager());
      }
    }
  }
}
