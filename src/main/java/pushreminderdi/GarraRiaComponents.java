/*
 * Builds the popup fragment's dependency-injection component by hand. createFactory returns a
 * factory whose create checks both arguments for null and wraps them in the component. inject
 * builds a controller from the dependencies' dispatcher provider, a new StateMapper, a permission
 * store, an analytics tracker wrapper and the router. The permission store is built from the store
 * factory, the instance keeper and the dispatcher provider. The component stores only its two
 * inputs, so every inject call runs the provider methods again and builds a new controller.
 */
package pushreminderdi;

import app.cysano.PushNotificationAnalytics;
import app.garraria.GarraRiaController;
import co.telralio.garraria.impl.ui.platform.GarraRiaPopupFragment;
import dagger.internal.Preconditions;
import garraria.di.GarraRiaDependencies;
import garraria.di.GarraRiaModule;
import garraria.di.GarraRiaPopupComponent;
import mappers.StateMapper;
import notifications.permission2.PermissionStore;
import notifications.permission2.PermissionStoreProvider;
import viewmodel.keeper.InstanceKeeper;

public final class GarraRiaComponents {
  private GarraRiaComponents() {
  }

  public static GarraRiaPopupComponent.Factory createFactory() {
    return new Factory();
  }

  private static final class Factory implements GarraRiaPopupComponent.Factory {
    @Override
    public GarraRiaPopupComponent create(GarraRiaDependencies dependencies, InstanceKeeper instanceKeeper) {
      // Null arguments throw here, at creation, instead of surfacing later inside inject.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      return new GarraRiaPopupComponentImpl(dependencies, instanceKeeper);
    }
  }

  private static final class GarraRiaPopupComponentImpl implements GarraRiaPopupComponent {
    private final GarraRiaDependencies dependencies;
    private final InstanceKeeper instanceKeeper;

    private GarraRiaPopupComponentImpl(GarraRiaDependencies dependencies, InstanceKeeper instanceKeeper) {
      this.dependencies = dependencies;
      this.instanceKeeper = instanceKeeper;
    }

    private PushNotificationAnalytics pushNotificationAnalytics() {
      // checkNotNullFromComponent throws if the dependencies return a null tracker.
      return GarraRiaModule.Provider.createTracker(
          Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
    }

    private PermissionStoreProvider permissionStoreProvider() {
      // The instanceKeeper given to create goes to every store provider built here.
      return new PermissionStoreProvider(
          Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()),
          instanceKeeper,
          Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()));
    }

    private PermissionStore permissionStore() {
      return GarraRiaModule.Provider.createStore(permissionStoreProvider());
    }

    private GarraRiaController garraRiaController() {
      // The dispatcher provider is fetched and null-checked again here, apart from the fetch for
      // the store provider.
      return new GarraRiaController(
          Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
          new StateMapper(),
          permissionStore(),
          pushNotificationAnalytics(),
          Preconditions.checkNotNullFromComponent(dependencies.getRouter()));
    }

    @Override
    public void inject(GarraRiaPopupFragment fragment) {
      // The fragment's fields are assigned directly, so they must be visible to this class.
      fragment.controller = garraRiaController();
      // The preferences object from the dependencies is assigned after a null check, with no
      // wrapping.
      fragment.galleryItemStateController = Preconditions.checkNotNullFromComponent(dependencies.getPreferences());
    }
  }
}
