/*
 * Builds the object graph for the group-chat creation screen. A caller gets a factory from
 * factory(), passes the outside dependencies and the hosting activity to create(), and then calls
 * inject() on a CreateGroupChatFragment. The component turns getters on the dependencies interface
 * into constructor arguments. It keeps a few per-component objects in DoubleCheck providers, set
 * up once in initialize(), and rebuilds the presenter and its backend helpers on every injection.
 * Every value taken from the dependencies interface goes through checkNotNullFromComponent, so a
 * null from that interface throws NullPointerException at the moment it is used rather than later
 * inside the presenter.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup.di;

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
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatPresenter;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateGroupChatComponent {
  private DaggerCreateGroupChatComponent() {
  }

  // The factory holds no state, so each create() call yields an independent component with its own
  // cached providers.
  public static CreateGroupChatComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CreateGroupChatComponent.Factory {
    @Override
    public CreateGroupChatComponent create(CreateGroupChatDependencies createGroupChatDependencies,
        AppCompatActivity activity) {
      // Both arguments are checked before anything is built, so a null dependencies object or a
      // null activity throws NullPointerException here and no component exists.
      Preconditions.checkNotNull(createGroupChatDependencies);
      Preconditions.checkNotNull(activity);
      return new CreateGroupChatComponentImpl(createGroupChatDependencies, activity);
    }
  }

  // Each instance owns one set of cached providers. The toolbar controller, the view-states holder
  // and the connection-status presenter are created at most once per component and shared by every
  // fragment that component injects.
  private static final class CreateGroupChatComponentImpl implements CreateGroupChatComponent {
    private final CreateGroupChatDependencies createGroupChatDependencies;

    private final CreateGroupChatComponentImpl createGroupChatComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    /**
     * Not cached: each get() goes back to the dependencies interface.
     */
    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private CreateGroupChatComponentImpl(CreateGroupChatDependencies createGroupChatDependenciesParam,
        AppCompatActivity activityParam) {
      this.createGroupChatDependencies = createGroupChatDependenciesParam;
      // The provider fields stay null until initialize() returns, so nothing may call get() on
      // them before this line finishes.
      initialize(createGroupChatDependenciesParam, activityParam);
    }

    private ChatAvatarUploader chatAvatarUploader() {
      return new ChatAvatarUploader(Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getContext()));
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getGson()));
    }

    private WampClientMessageFactory wampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getRegionManager()));
    }

    /**
     * A new object is built on each call, so one inject() creates one ChatBackendFacade with its
     * own WampClientMessageFactory and WampServerMessageFactory.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    private ChatsRepository chatsRepository() {
      return new ChatsRepository(Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatEntityDao()), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatMessagesEntityDao()));
    }

    /**
     * Builds a new presenter on every call, with a fresh ChatBackendFacade, ChatsRepository and
     * ChatAvatarUploader. It reuses the ConnectionStatusPresenter cached in
     * connectionStatusPresenterProvider, so two fragments injected by one component share that
     * presenter but hold separate presenters of this type. getChatConnectionManager() is called
     * twice, once here and once inside chatBackendFacade().
     */
    private CreateGroupChatPresenter createGroupChatPresenter() {
      return new CreateGroupChatPresenter(Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getCreateChatViewModel()), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatConnectionManager()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatDialogsCreator()), chatBackendFacade(), chatsRepository(), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getNewMessengerNavigator()), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getProgressDialogController()), chatAvatarUploader(), Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getRootNavigationController()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateGroupChatDependencies createGroupChatDependenciesParam,
        final AppCompatActivity activityParam) {
      // Order matters. activityProvider must be assigned before ToolbarController_Factory.create
      // reads it, and chatConnectionManagerProvider before
      // ConnectionStatusPresenter_Factory.create reads it; swapping them would hand those
      // factories a null provider.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck caches the first value, which makes the toolbar controller and the view-states
      // holder one per component rather than one per fragment.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      this.chatConnectionManagerProvider = new ChatConnectionManagerProvider(createGroupChatDependenciesParam);
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
    }

    @CanIgnoreReturnValue
    private CreateGroupChatFragment injectCreateGroupChatFragment(
        CreateGroupChatFragment instance) {
      // Fields set by the toolbar fragment injector are written first and the fragment's own
      // presenter last, and each call builds a new presenter.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      CreateGroupChatFragment_MembersInjector.injectPresenter(instance, createGroupChatPresenter());
      return instance;
    }

    @Override
    public void inject(CreateGroupChatFragment target) {
      // The helper returns the same target it was given, so its result is dropped.
      injectCreateGroupChatFragment(target);
    }

    /**
     * Adapts the dependencies interface to Provider so the DoubleCheck-wrapped
     * ConnectionStatusPresenter factory can pull the connection manager on demand. It caches
     * nothing and throws NullPointerException whenever the interface returns null.
     */
    private static final class ChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
      private final CreateGroupChatDependencies createGroupChatDependencies;

      ChatConnectionManagerProvider(CreateGroupChatDependencies createGroupChatDependenciesParam) {
        this.createGroupChatDependencies = createGroupChatDependenciesParam;
      }

      @Override
      public ChatConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(createGroupChatDependencies.getChatConnectionManager());
      }
    }
  }
}
