/*
 * A Dagger component implementation that fills a ChatAdminPickerFragment's fields. builder()
 * returns a factory whose create checks that both arguments are non-null and builds
 * ChatAdminPickerComponentImpl. Its constructor stores the dependencies and activity and then
 * wraps three SwitchingProviders in DoubleCheck. inject hands the fragment a toolbar controller, a
 * view-state holder and a ChatMembersPresenter. The first two, and the connection-status
 * presenter, come from those cached providers, so each is made once per component and shared
 * across injections. Every other object is built anew on each call.
 */
package chat.admin;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.members.ChatMembersFragmentInjector;
import app.chat.members.ChatMembersPresenter;
import app.chat.unreads.ChatBackendFacade;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import chat.connection.ui.ConnectionManagerStatusPresenter;
import chat.members.ChatMembersPaginator;
import chat.wamp.parser.WampResponseParser;
import mobi.garlavel.messenger2.ui.chatsettings.adminpicker.ChatAdminPickerFragment;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import wamp.messages.WampMessageFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatAdminPickerComponent2 {

  public static ChatAdminPickerComponent.Factory builder() {
    return new ChatAdminPickerComponent2.ComponentFactory();
  }

  private static final class ComponentFactory implements ChatAdminPickerComponent.Factory {
    @Override
    public ChatAdminPickerComponent create(ChatDependencies chatDependencies,
        AppCompatActivity activity) {
      // Null arguments fail here with NullPointerException, before any component state exists.
      Preconditions.checkNotNull(chatDependencies);
      Preconditions.checkNotNull(activity);
      return new ChatAdminPickerComponent2.ChatAdminPickerComponentImpl(chatDependencies, activity);
    }
  }

  private static final class ChatAdminPickerComponentImpl implements ChatAdminPickerComponent {
    /**
     * Self-reference handed to each SwitchingProvider so it can reach activity and
     * chatDependencies lazily.
     */
    private final ChatAdminPickerComponent2.ChatAdminPickerComponentImpl chatAdminPickerComponentImpl = this;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<ConnectionManagerStatusPresenter> connectionManagerStatusPresenterProvider;

    private final ChatDependencies chatDependencies;

    private final AppCompatActivity activity;

    private ChatAdminPickerComponentImpl(ChatDependencies chatDependencies,
        AppCompatActivity activityParam) {

      this.activity = activityParam;
      this.chatDependencies = chatDependencies;
      // The fields are assigned before initialize, and SwitchingProvider reads them only inside
      // get, so providers always see them set.
      initialize(chatDependencies, activityParam);

    }

    /**
     * Each call makes a new presenter. chatMembersPaginator() and chatRepository() each construct
     * their own ChatBackendFacade, so the paginator and the presenter receive two distinct
     * instances. Any dependency getter returning null makes checkNotNullFromComponent throw
     * NullPointerException.
     */
    private ChatMembersPresenter chatMembersPresenter() {
      return new ChatMembersPresenter(chatMembersPaginator(),
          Preconditions.checkNotNullFromComponent(chatDependencies.getChatConnectionManager()),
          Preconditions.checkNotNullFromComponent(chatDependencies.getChatDialogsCreator()),
          Preconditions.checkNotNullFromComponent(chatDependencies.getRootNavigationController()), chatRepository(), chatsRepository(),
          Preconditions.checkNotNullFromComponent(chatDependencies.getChatUpdatesProvider()),
          Preconditions.checkNotNullFromComponent(chatDependencies.getChatAnalyticsManager()),
          connectionManagerStatusPresenterProvider.get());
    }

    private ChatBackendFacade chatRepository() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(chatDependencies.getChatSocketClient()), wampMessageFactory(), Preconditions.checkNotNullFromComponent(chatDependencies.getChatConnectionManager()), wampResponseParser());
    }

    private ChatMembersPaginator chatMembersPaginator() {
      return new ChatMembersPaginator(chatRepository());
    }

    private WampResponseParser wampResponseParser() {
      return new WampResponseParser(Preconditions.checkNotNullFromComponent(chatDependencies.getGson()));
    }

    private ChatsRepository chatsRepository() {
      return Preconditions.checkNotNullFromComponent(chatDependencies.getChatsRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatDependencies chatDependencies,
        final AppCompatActivity activityParam) {
      // DoubleCheck caches the first get() result per provider, so every injection from this
      // component reuses one ToolbarController, one FragmentViewStatesHolderImpl and one
      // ConnectionManagerStatusPresenter. Ids 0–2 must match the cases in SwitchingProvider.get.
      this.toolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(chatAdminPickerComponentImpl, 0));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(new SwitchingProvider<FragmentViewStatesHolderImpl>(chatAdminPickerComponentImpl, 1));
      this.connectionManagerStatusPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionManagerStatusPresenter>(chatAdminPickerComponentImpl, 2));
    }

    private ChatAdminPickerFragment injectChatAdminPickerFragment(
        ChatAdminPickerFragment instance) {
      // Toolbar and view-state fields are filled first, then the presenter, which is created at
      // this point and is not cached.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      ChatMembersFragmentInjector.injectPresenter(instance, chatMembersPresenter());
      return instance;
    }

    private WampMessageFactory wampMessageFactory() {
      return new WampMessageFactory(Preconditions.checkNotNullFromComponent(chatDependencies.getRegionManager()));
    }

    @Override
    public void inject(ChatAdminPickerFragment fragment) {
      injectChatAdminPickerFragment(fragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ChatAdminPickerComponent2.ChatAdminPickerComponentImpl chatAdminPickerComponentImpl;

      private final int id;

      SwitchingProvider(
          ChatAdminPickerComponent2.ChatAdminPickerComponentImpl chatAdminPickerComponentImpl,
          int id) {
        this.chatAdminPickerComponentImpl = chatAdminPickerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the id fixed in initialize. Ids other than 0–2 end in AssertionError.
        switch (id) {
          case 0: // toolbar.ToolbarController
          return (T) new ToolbarController(chatAdminPickerComponentImpl.activity);

          case 1: // ui.viewstate.FragmentViewStatesHolderImpl
          return (T) new FragmentViewStatesHolderImpl();

          case 2: // chat.connection.ui.ConnectionManagerStatusPresenter
          return (T) new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(chatAdminPickerComponentImpl.chatDependencies.getChatConnectionManager()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
