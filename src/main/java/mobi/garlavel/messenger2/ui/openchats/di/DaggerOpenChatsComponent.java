/*
 * Builds and holds the objects the open-chats screen needs, then writes them into an
 * OpenChatsFragment. factory() returns a factory whose create rejects a null argument and builds
 * the component; the constructor wires every provider once through initialize, and inject fills
 * the fragment's fields from them. The toolbar controller, view-states holder, search view
 * controller and network status presenter are wrapped in DoubleCheck, so one component builds each
 * of them once and reuses it. The presenter and its SearchOpenChatsRepository are built anew on
 * every inject. Values read from OpenChatsDependencies must not be null, or
 * checkNotNullFromComponent throws NullPointerException.
 */
package mobi.garlavel.messenger2.ui.openchats.di;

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
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.SearchOpenChatsRepository;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.SearchViewController_Factory;
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment;
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.openchats.OpenChatsPresenter;

@DaggerGenerated
public final class DaggerOpenChatsComponent {
  private DaggerOpenChatsComponent() {
  }

  public static OpenChatsComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements OpenChatsComponent.Factory {
    @Override
    public OpenChatsComponent create(
        OpenChatsDependencies openChatsDependencies, AppCompatActivity activity) {
      // Both null checks throw NullPointerException before any provider exists, so a component is
      // never left half wired.
      Preconditions.checkNotNull(openChatsDependencies);
      Preconditions.checkNotNull(activity);
      return new OpenChatsComponentImpl(openChatsDependencies, activity);
    }
  }

  private static final class OpenChatsComponentImpl implements OpenChatsComponent {
    private final OpenChatsDependencies openChatsDependencies;

    private final OpenChatsComponentImpl openChatsComponentImpl = this;

    /**
     * InstanceFactory hands back the same activity object on every get.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private Provider<KeyboardController> keyboardControllerProvider;

    private Provider<SearchViewController> searchViewControllerProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<NetworkConnectionStatusPresenter> networkConnectionStatusPresenterProvider;

    private OpenChatsComponentImpl(OpenChatsDependencies openChatsDependenciesParam,
        AppCompatActivity activityParam) {
      this.openChatsDependencies = openChatsDependenciesParam;
      initialize(openChatsDependenciesParam, activityParam);
    }

    /**
     * Each provider is built after the providers it takes, so the order matters. Swapping the
     * first two lines would pass ToolbarController_Factory a provider field that is still null.
     */
    private void initialize(final OpenChatsDependencies openChatsDependenciesParam,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck caches the first result: the first get builds the controller, and later gets
      // return that same instance for the life of this component.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // This provider asks the dependencies again on every get. The search view controller still
      // reads it only once, because the DoubleCheck wrapping it caches the controller it built.
      this.keyboardControllerProvider = new KeyboardControllerProvider(openChatsDependenciesParam);
      this.searchViewControllerProvider = DoubleCheck.provider(SearchViewController_Factory.create(keyboardControllerProvider));
      this.connectivityMonitorProvider = new ConnectivityMonitorProvider(openChatsDependenciesParam);
      this.networkConnectionStatusPresenterProvider = DoubleCheck.provider(NetworkConnectionStatusPresenter_Factory.create(connectivityMonitorProvider));
    }

    @Override
    public void inject(OpenChatsFragment openChatsFragment) {
      injectOpenChatsFragment(openChatsFragment);
    }

    @CanIgnoreReturnValue
    private OpenChatsFragment injectOpenChatsFragment(OpenChatsFragment instance) {
      // Each inject reads from the providers again. Cached values are shared by every fragment
      // this component fills, while the presenter is built fresh each time.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      OpenChatsFragment_MembersInjector.injectPresenter(instance, getOpenChatsPresenter());
      // The navigation controller is read from the dependencies on each inject and is not cached;
      // a null result throws NullPointerException here.
      OpenChatsFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(openChatsDependencies.getRootNavigationController()));
      return instance;
    }

    /**
     * Mixes the cached search view controller and status presenter with values read straight from
     * the dependencies. The connectivity monitor and keyboard controller passed here come from
     * direct getter calls, not from the providers built in initialize.
     */
    private OpenChatsPresenter getOpenChatsPresenter() {
      return new OpenChatsPresenter(searchViewControllerProvider.get(), Preconditions.checkNotNullFromComponent(openChatsDependencies.getConnectivityMonitor()), Preconditions.checkNotNullFromComponent(openChatsDependencies.getAuthSessionManager()), Preconditions.checkNotNullFromComponent(openChatsDependencies.getNewMessengerNavigator()), Preconditions.checkNotNullFromComponent(openChatsDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(openChatsDependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(openChatsDependencies.getRxActivityResultManager()), networkConnectionStatusPresenterProvider.get(), new SearchOpenChatsRepository(), Preconditions.checkNotNullFromComponent(openChatsDependencies.getGarlaVelAppFeaturesHelper()));
    }

    /**
     * Turns a getter on the dependencies into a Provider so a factory can accept it. Each get
     * calls the getter again and rejects a null result.
     */
    private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
      private final OpenChatsDependencies openChatsDependencies;

      KeyboardControllerProvider(OpenChatsDependencies openChatsDependencies) {
        this.openChatsDependencies = openChatsDependencies;
      }

      @Override
      public KeyboardController get() {
        return Preconditions.checkNotNullFromComponent(openChatsDependencies.getKeyboardController());
      }
    }

    /**
     * Works the same way for the connectivity monitor. Its only reader is the status presenter's
     * DoubleCheck, so the getter runs once per component.
     */
    private static final class ConnectivityMonitorProvider implements Provider<ConnectivityMonitor> {
      private final OpenChatsDependencies openChatsDependencies;

      ConnectivityMonitorProvider(OpenChatsDependencies openChatsDependencies) {
        this.openChatsDependencies = openChatsDependencies;
      }

      @Override
      public ConnectivityMonitor get() {
        return Preconditions.checkNotNullFromComponent(openChatsDependencies.getConnectivityMonitor());
      }
    }
  }
}
