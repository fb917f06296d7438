/*
 * Builds the objects for the chat members screen and fills a ChatMembersFragment's injected
 * fields. A caller gets a Factory from factory(), passes the dependencies object and the activity
 * to create, and then calls inject on the component it returns. The constructor wires the
 * providers once in initialize. After that, the toolbar controller, view-states holder and
 * connection status presenter are cached per component by DoubleCheck, while each inject builds a
 * fresh ChatMembersPresenter with its own pagination controller and backend facades. Most other
 * objects come from getters on ChatMembersDependencies, each null-checked when read.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di;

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
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatMembersComponent {
  private DaggerChatMembersComponent() {
  }

  // The returned factory holds no state, so any instance can build any number of components.
  public static ChatMembersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatMembersComponent.Factory {
    @Override
    public ChatMembersComponent create(ChatMembersDependencies chatMembersDependencies,
        AppCompatActivity appCompatActivity) {
      // Null inputs fail here, before any provider is wired, instead of later when a getter is
      // first called.
      Preconditions.checkNotNull(chatMembersDependencies);
      Preconditions.checkNotNull(appCompatActivity);
      return new ChatMembersComponentImpl(chatMembersDependencies, appCompatActivity);
    }
  }

  // One component can inject several fragments, and they then share the cached toolbar controller,
  // view-states holder and connection status presenter.
  private static final class ChatMembersComponentImpl implements ChatMembersComponent {
    private final ChatMembersDependencies chatMembersDependencies;

    private final ChatMembersComponentImpl chatMembersComponentImpl = this;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private ChatMembersComponentImpl(ChatMembersDependencies chatMembersDependenciesParam,
        AppCompatActivity appCompatActivityParam) {
      this.chatMembersDependencies = chatMembersDependenciesParam;
      // initialize must run in the constructor so every provider field is set before inject reads
      // it.
      initialize(chatMembersDependenciesParam, appCompatActivityParam);
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(chatMembersDependencies.getGson()));
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(chatMembersDependencies.getRegionManager()));
    }

    /**
     * Builds a new facade on every call, with a new client message factory, server message factory
     * and converter. chatMembersPresenter reaches this twice, directly and through the pagination
     * controller, so the presenter and its pagination controller hold separate facade instances.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    private ChatMembersPaginationController chatMembersPaginationController() {
      return new ChatMembersPaginationController(chatBackendFacade());
    }

    /**
     * Nothing here is cached: every call yields a new presenter. Only the connection status
     * presenter argument comes from a DoubleCheck provider, so it is shared across injects.
     */
    private ChatMembersPresenter chatMembersPresenter() {
      return new ChatMembersPresenter(chatMembersPaginationController(), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getFragmentNavigator()), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatDialogsCreator()), chatBackendFacade(), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatListManager()), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatAnalyticsManager()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(chatMembersDependencies.getNewMessengerNavigator()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatMembersDependencies chatMembersDependenciesParam,
        final AppCompatActivity appCompatActivityParam) {
      // Wraps the activity so ToolbarController_Factory can take it as a provider; get always
      // returns this same activity.
      this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
      // DoubleCheck creates the toolbar controller lazily and at most once per component, even
      // under concurrent get calls.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(appCompatActivityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Calls getChatConnectionManager on each get, so the manager is not cached here; only the
      // connection status presenter built from it is.
      this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(chatMembersDependenciesParam);
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
    }

    @CanIgnoreReturnValue
    private ChatMembersFragment injectChatMembersFragment(ChatMembersFragment instance) {
      // The toolbar and view-state fields are set through the NewToolbarFragment injector, and the
      // presenter is set last through the fragment's own injector.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      ChatMembersFragment_MembersInjector.injectPresenter(instance, chatMembersPresenter());
      return instance;
    }

    @Override
    public void inject(ChatMembersFragment fragment) {
      injectChatMembersFragment(fragment);
    }

    /**
     * Adapts the dependencies getter into a Provider for ConnectionStatusPresenter_Factory; the
     * null check runs on each get, not at construction.
     */
    private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
      private final ChatMembersDependencies chatMembersDependencies;

      ChatConnectionManagerProvider(ChatMembersDependencies chatMembersDependencies) {
        this.chatMembersDependencies = chatMembersDependencies;
      }

      @Override
      public ChatConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(chatMembersDependencies.getChatConnectionManager());
      }
    }
  }
}
