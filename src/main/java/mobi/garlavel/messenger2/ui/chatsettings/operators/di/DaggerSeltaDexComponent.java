/*
 * Builds the dependency graph for SeltaDexFragment from a SeltaDexDependencies object and the host
 * activity. factory().create checks both arguments and constructs SeltaDexComponentImpl, whose
 * constructor runs initialize to set up the providers cached for the component's lifetime. inject
 * then sets the fragment's toolbar controller and view-states holder from those cached providers,
 * and its presenter from a freshly built SeltaDexPresenter. Other objects are pulled from the
 * dependencies object on each use and wrapped in checkNotNullFromComponent, so a dependency that
 * returns null fails with a NullPointerException at injection time.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators.di;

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
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexPaginationController;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;

/**
 * Wires the chat operators screen from an external dependencies object plus the host activity.
 * This is the only entry point for injecting SeltaDexFragment here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSeltaDexComponent {
  // Private constructor, because the class only holds the static factory and the nested types.
  private DaggerSeltaDexComponent() {
  }

  // Each call returns a new Factory. Every create call then builds a separate component whose
  // cached providers are not shared with other components.
  public static SeltaDexComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SeltaDexComponent.Factory {
    @Override
    public SeltaDexComponent create(SeltaDexDependencies dependencies,
        AppCompatActivity activity) {
      // Null arguments fail here rather than later inside a provider.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new SeltaDexComponentImpl(dependencies, activity);
    }
  }

  // Adapts the dependencies object to a Provider so ConnectionStatusPresenter_Factory can consume
  // it. It reads the manager fresh on each get and throws if the dependencies object returns null.
  private static final class ConnectionManagerProvider implements Provider<ChatConnectionManager> {
    private final SeltaDexDependencies seltaDexDependencies;

    ConnectionManagerProvider(SeltaDexDependencies seltaDexDependencies) {
      this.seltaDexDependencies = seltaDexDependencies;
    }

    @Override
    public ChatConnectionManager get() {
      return Preconditions.checkNotNullFromComponent(seltaDexDependencies.getChatConnectionManager());
    }
  }

  private static final class SeltaDexComponentImpl implements SeltaDexComponent {
    private final SeltaDexComponentImpl seltaDexComponentImpl = this;

    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final SeltaDexDependencies seltaDexDependencies;

    private SeltaDexComponentImpl(SeltaDexDependencies seltaDexDependencies,
        AppCompatActivity activityParam) {
      this.seltaDexDependencies = seltaDexDependencies;
      initialize(seltaDexDependencies, activityParam);
    }

    /**
     * This helper and chatSocketMessagesConverter build a new object on each call, reading the
     * region manager or Gson from the dependencies object each time.
     */
    private WampClientMessageFactory wampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(seltaDexDependencies.getRegionManager()));
    }

    private ChatSocketMessagesConverter chatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(seltaDexDependencies.getGson()));
    }

    /**
     * Builds a new facade, message factories and converter on every call. seltaDexPresenter
     * calls it twice, so the presenter and its pagination controller each hold their own facade
     * instance.
     */
    private ChatBackendFacade chatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(seltaDexDependencies.getChatSocketClient()), wampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getChatConnectionManager()), chatSocketMessagesConverter());
    }

    /**
     * Each controller gets its own new facade, distinct from the one later passed to the
     * presenter.
     */
    private SeltaDexPaginationController seltaDexPaginationController() {
      return new SeltaDexPaginationController(chatBackendFacade());
    }

    private SeltaDexPresenter seltaDexPresenter() {
      // Argument order matches SeltaDexPresenter_Factory.newInstance. The connection status
      // presenter comes from a cached provider, while all other dependencies are fetched or built
      // anew.
      return new SeltaDexPresenter(seltaDexPaginationController(), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getFragmentNavigator()), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getChatDialogsCreator()), chatBackendFacade(), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getChatListManager()), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getRootNavigationController()), connectionStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(seltaDexDependencies.getNewMessengerNavigator()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SeltaDexDependencies seltaDexDependencies,
        final AppCompatActivity activityParam) {
      // The connection manager provider must exist before the status presenter provider that wraps
      // it. DoubleCheck then caches the first presenter built, so this component hands out one
      // ConnectionStatusPresenter.
      this.chatConnectionManagerProvider = new ConnectionManagerProvider(seltaDexDependencies);
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerProvider));
      // The activity is wrapped as a constant provider so ToolbarController_Factory can take it.
      // The toolbar controller is then cached per component, which ties it to this one activity.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      // The view-states holder needs no inputs and is likewise created once per component, on
      // first use.
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private SeltaDexFragment injectSeltaDexFragment(SeltaDexFragment instance) {
      // Same order as SeltaDexFragment_MembersInjector: inherited toolbar fields first, then
      // the presenter.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // Unlike the two fields above, the presenter is rebuilt on each call. Injecting the same
      // fragment twice therefore replaces its presenter and creates new facades, while the toolbar
      // controller and view-states holder stay the same instances.
      SeltaDexFragment_MembersInjector.injectPresenter(instance, seltaDexPresenter());
      return instance;
    }

    /**
     * Returns nothing, because the fragment is modified in place.
     */
    @Override
    public void inject(SeltaDexFragment fragment) {
      injectSeltaDexFragment(fragment);
    }
  }
}
