package app.chat.di;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.search.ChatSearchPresenter;
import app.chat.search.ChatUsersRepository;
import app.chat.unreads.ChatBackendFacade;
import app.messages.SearchBarController;

import chat.connection.ui.ConnectionManagerStatusPresenter;
import chat.wamp.parser.WampResponseParser;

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
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment;

import wamp.messages.WampMessageFactory;

@DaggerGenerated
public final class ChatComponent {
  private ChatComponent() {
  }

  public static CreateChatFragmentInjector.Factory builder() {
    return new Factory();
  }

  private static final class Factory implements CreateChatFragmentInjector.Factory {
    @Override
    public CreateChatFragmentInjector create(CreateChatDependencies dependencies,
        AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatComponentImpl implements CreateChatFragmentInjector {
    private final ChatComponentImpl chatComponentImpl = this;

    private final CreateChatDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private ChatComponentImpl(CreateChatDependencies dependencies, AppCompatActivity activity) {
      this.dependencies = dependencies;
      initialize(dependencies, activity);
    }

    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(
          Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()),
          new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson())));
    }

    private ChatSearchPresenter chatSearchPresenter() {
      ChatBackendFacade chatBackendFacade = chatBackendFacade();
      return new ChatSearchPresenter(
          new SearchBarController(Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController())),
          new ChatUsersRepository(chatBackendFacade),
          Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()),
          Preconditions.checkNotNullFromComponent(dependencies.getAuthSessionManager()),
          chatBackendFacade,
          Preconditions.checkNotNullFromComponent(dependencies.getChatListManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getOpenChatEnabledCriterion()),
          Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatScreenNavigator()),
          Preconditions.checkNotNullFromComponent(dependencies.getChatDialogsCreator()),
          new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager())),
          Preconditions.checkNotNullFromComponent(dependencies.getChatAnalyticsManager()),
          Preconditions.checkNotNullFromComponent(dependencies.getOpenChatAnnouncementCriterion()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateChatDependencies dependencies,
        final AppCompatActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private CreateChatFragment injectCreateChatFragment(CreateChatFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      app.chat.search.CreateChatFragmentInjector.injectPresenter(instance, chatSearchPresenter());
      app.chat.search.CreateChatFragmentInjector.injectRootNavigationController(instance,
          Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      return instance;
    }

    @Override
    public void inject(CreateChatFragment fragment) {
      injectCreateChatFragment(fragment);
    }
  }
}
