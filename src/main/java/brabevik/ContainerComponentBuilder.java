/*
 * Hand-written component for the notifications screen container. factory returns a new component
 * factory, and create checks the dependencies, then builds a component that makes one set of
 * navigation objects at construction. injectContainer fills a container fragment's fields from
 * that set and from the dependencies. The remaining getters pass dependency values straight
 * through, checking each for null on every call instead of caching it.
 */
package brabevik;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

import java.util.Collections;

import ads.source.PushConfig;
import ads.source.Refreshable;
import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.coroutines.DispatcherProvider;
import app.navigation2.NavigationHelper;
import app.prefs2.PrefsEditor;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import mobi.garlavel.notificationsscreen.impl.ui.container.NotificationsScreenContainer;
import mobi.garlavel.notificationsscreen.impl.ui.container.NotificationsScreenContainerInjector;
import store.StoreFactory;

public final class ContainerComponentBuilder {

  public static NotificationsScreenComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements NotificationsScreenComponent.Factory {
    @Override
    public NotificationsScreenComponent create(NotificationsScreenDependencies deps) {
      // A null dependencies object throws NullPointerException here, before any router is made.
      Preconditions.checkNotNull(deps);
      return new ContainerComponentImpl(deps);
    }
  }

  private static final class ContainerComponentImpl implements NotificationsScreenComponent {
    private final NotificationsScreenDependencies deps;
    private final GarlaVelRouter router;
    private final NavigatorHolder navigatorHolder;
    private final NavigationHelper navigationHelper;

    private ContainerComponentImpl(NotificationsScreenDependencies deps) {
      this.deps = deps;
      // One Cicerone per component; the router and the navigator holder come from the same
      // instance, so commands sent through the router reach whatever navigator is set on that
      // holder.
      Cicerone<GarlaVelRouter> routerHolder = ApiClientHolderFactory.provideClientHolder();
      router = ApiFactory.provideApi(routerHolder);
      navigatorHolder = ApiServiceFactory.provideService(routerHolder);
      navigationHelper = RouterModule.Companion.createRouter(router);
    }

    /**
     * Builds a new factory on every call, holding a single main screen entry created with this
     * component as its dependencies.
     */
    private BuilderFragmentFactory builderFragmentFactory() {
      return new BuilderFragmentFactory(Collections.singleton(NotificationsScreenFactory.INSTANCE.provideMainScreen(this)));
    }

    @Override
    public void injectContainer(NotificationsScreenContainer fragment) {
      // Values go in as follows: setRouter receives the navigator holder, setLogger the router,
      // setPresenter the navigation helper, and setContentFactory the activity component factory,
      // which getScreenFactory also returns.
      NotificationsScreenContainerInjector.setViewModelFactory(fragment, builderFragmentFactory());
      NotificationsScreenContainerInjector.setRouter(fragment, navigatorHolder);
      NotificationsScreenContainerInjector.setLogger(fragment, router);
      NotificationsScreenContainerInjector.setPresenter(fragment, navigationHelper);
      // checkNotNullFromComponent throws NullPointerException if the dependencies return null, so
      // a missing dependency fails at injection time rather than later.
      NotificationsScreenContainerInjector.setContentFactory(fragment, Preconditions.checkNotNullFromComponent(deps.getActivityComponentFactory()));
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      // Several getters return a dependency under another name: getAnalytics comes from
      // getNavigationProvider, getImageLoader from getConfigProvider, and getRouter from
      // getScreenRouterProvider.
      return Preconditions.checkNotNullFromComponent(deps.getNavigationProvider());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(deps.getContext());
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(deps.getCoroutinesDispatchersProvider());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(deps.getResourcesProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(deps.getStoreFactory());
    }

    @Override
    public PrefsEditor getImageLoader() {
      return Preconditions.checkNotNullFromComponent(deps.getConfigProvider());
    }

    @Override
    public Function1<AppCompatActivity, Refreshable> getScreenFactory() {
      return Preconditions.checkNotNullFromComponent(deps.getActivityComponentFactory());
    }

    @Override
    public PushConfig getRouter() {
      return Preconditions.checkNotNullFromComponent(deps.getScreenRouterProvider());
    }
  }
}
