/*
 * Builds and injects the objects that the admin-picker fragment needs. `factory()` hands out a
 * Factory whose `create` null-checks the dependencies object and the activity, then builds a
 * component. The component's constructor runs `initialize` once to set up its providers, and
 * `inject` then fills the fragment's toolbar controller, view-state holder and presenter. The
 * toolbar controller, view-state holder and connection status presenter are wrapped in
 * `DoubleCheck`, so they are created once per component and shared by every fragment that
 * component injects. The presenter and everything beneath it are rebuilt on each `inject` call,
 * reading fresh values from `ChatAdminPickerDependencies` each time.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker.di;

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
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment;
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerPresenter;
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersPaginationController;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerChatAdminPickerComponent {
  private DaggerChatAdminPickerComponent() {
  }

  /**
   * Each call returns a new Factory that holds no state, so every `create` call yields an
   * independent component with its own cached toolbar controller, view-state holder and connection
   * status presenter.
   */
  public static ChatAdminPickerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatAdminPickerComponent.Factory {
    @Override
    public ChatAdminPickerComponent create(ChatAdminPickerDependencies chatAdminPickerDependencies,
        AppCompatActivity activity) {
      // A null argument throws NullPointerException here, at creation time, rather than later at
      // the first injection or provider call.
      Preconditions.checkNotNull(chatAdminPickerDependencies);
      Preconditions.checkNotNull(activity);
      return new ChatAdminPickerComponentImpl(chatAdminPickerDependencies, activity);
    }
  }

  private static final class ChatAdminPickerComponentImpl implements ChatAdminPickerComponent {
    private final ChatAdminPickerDependencies chatAdminPickerDependencies;

    private final ChatAdminPickerComponentImpl chatAdminPickerComponentImpl = this;

    /**
     * These provider fields are not final because `initialize` assigns them after the constructor
     * stores the dependencies; they are read only after that call.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<ChatConnectionManager> connectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private ChatAdminPickerComponentImpl(
        ChatAdminPickerDependencies chatAdminPickerDependenciesParam,
        AppCompatActivity activityParam) {
      this.chatAdminPickerDependencies = chatAdminPickerDependenciesParam;
      // This must run before anything calls a provider's `get`, since `chatAdminPickerPresenter`
      // and `injectChatAdminPickerFragment` read the provider fields and would hit null otherwise.
      initialize(chatAdminPickerDependenciesParam, activityParam);
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      // `checkNotNullFromComponent` throws NullPointerException if the dependencies object returns
      // null for the region manager; every other dependency getter in this class is guarded the
      // same way.
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getRegionManager()));
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getGson()));
    }

    private ChatBackendFacade chatBackendFacade() {
      // Nothing here is cached, and `chatAdminPickerPresenter` reaches this method twice: once
      // through `chatMembersPaginationController` and once directly. The presenter and its
      // pagination controller therefore receive two distinct facades, each with its own message
      // factories and converter.
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    private ChatMembersPaginationController chatMembersPaginationController() {
      return new ChatMembersPaginationController(chatBackendFacade());
    }

    private ChatsRepository chatsRepository() {
      return new ChatsRepository(Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatEntityDao()), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatMessagesEntityDao()));
    }

    private ChatAdminPickerPresenter chatAdminPickerPresenter() {
      // Arguments are evaluated left to right, so the pagination controller and its facade are
      // built first. The connection status presenter is the only argument taken from a cached
      // provider and is the same instance for every presenter this component builds.
      return new ChatAdminPickerPresenter(chatMembersPaginationController(), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatDialogsCreator()), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getRootNavigationController()), chatBackendFacade(), chatsRepository(), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatAnalyticsManager()), connectionStatusPresenterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatAdminPickerDependencies chatAdminPickerDependenciesParam,
        final AppCompatActivity activityParam) {
      // Wraps the given activity as a provider that returns that same object on every `get`.
      this.activityProvider = InstanceFactory.create(activityParam);
      // `DoubleCheck` keeps the first ToolbarController built from the activity and returns it on
      // later `get` calls.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // This provider caches nothing; each `get` asks the dependencies object again.
      this.connectionManagerProvider = new ConnectionManagerProvider(chatAdminPickerDependenciesParam);
      // `connectionManagerProvider` is assigned on the line above because its current value is
      // passed in here; swapping the two lines would hand the factory a null provider.
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(connectionManagerProvider));
    }

    @CanIgnoreReturnValue
    private ChatAdminPickerFragment injectChatAdminPickerFragment(
        ChatAdminPickerFragment instance) {
      // The toolbar controller and view-state holder come from cached providers, so they are
      // shared across all fragments injected by this component. The presenter is set last and is
      // always a new instance.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      ChatAdminPickerFragment_MembersInjector.injectPresenter(instance, chatAdminPickerPresenter());
      return instance;
    }

    @Override
    public void inject(ChatAdminPickerFragment chatAdminPickerFragment) {
      // Calling this again on the same fragment replaces its presenter with a fresh one while
      // keeping the same cached toolbar controller and view-state holder.
      injectChatAdminPickerFragment(chatAdminPickerFragment);
    }

    /**
     * Adapts the dependencies getter to a Provider so it can feed
     * `ConnectionStatusPresenter_Factory`. Each `get` re-queries the dependencies object and
     * throws NullPointerException on a null result.
     */
    private static final class ConnectionManagerProvider implements Provider<ChatConnectionManager> {
      private final ChatAdminPickerDependencies chatAdminPickerDependencies;

      ConnectionManagerProvider(ChatAdminPickerDependencies chatAdminPickerDependencies) {
        this.chatAdminPickerDependencies = chatAdminPickerDependencies;
      }

      @Override
      public ChatConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(chatAdminPickerDependencies.getChatConnectionManager());
      }
    }
  }
}
