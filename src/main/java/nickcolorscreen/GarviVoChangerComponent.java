/*
 * Builds the GarviVo changer screen's objects by hand and puts a controller into a
 * GarviVoChangerFragment. factory() returns a Factory whose create() null-checks the dependencies
 * and the InstanceKeeper before wrapping them. inject() builds the chain bottom-up. The API from
 * the dependencies becomes a UserColorRepository. That repository, with the store factory,
 * dispatchers, storage and kept instances, makes a GarviVoChangerStoreFactory, and GarviVoModule
 * turns that into a store. The store then goes into GarviVoChangerControllerImpl with a new
 * CheckoutStateMapper, the mapper and the repository from the dependencies. No provider method
 * caches its result, so each inject() builds a new chain.
 */
package nickcolorscreen;

import app.fentenix.GarviVoChangerComponent2;
import app.fentenix.GarviVoChangerDependencies;
import app.fentenix.GarviVoModule;
import checkout.state.CheckoutStateMapper;
import co.telralio.nickcolorchanger.ui.nickcolorchanger.platform.GarviVoChangerFragment;
import dagger.internal.Preconditions;
import garvivo.controller.GarviVoChangerControllerImpl;
import sylevik.GarviVoChangerStore;
import sylevik.GarviVoChangerStoreFactory;
import usercolor.UserColorRepository;
import viewmodel.keeper.InstanceKeeper;

public final class GarviVoChangerComponent {
  private GarviVoChangerComponent() {
  }

  public static GarviVoChangerComponent2.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GarviVoChangerComponent2.Factory {
    @Override
    public GarviVoChangerComponent2 create(GarviVoChangerDependencies dependencies, InstanceKeeper instanceKeeper) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      return new GarviVoChangerComponent2Impl(dependencies, instanceKeeper);
    }
  }

  private static final class GarviVoChangerComponent2Impl implements GarviVoChangerComponent2 {
    private final GarviVoChangerDependencies dependencies;
    private final InstanceKeeper instanceKeeper;

    private GarviVoChangerComponent2Impl(GarviVoChangerDependencies dependencies, InstanceKeeper instanceKeeper) {
      this.dependencies = dependencies;
      this.instanceKeeper = instanceKeeper;
    }

    /**
     * A null API from the dependencies fails at this check, before GarviVoModule receives it.
     */
    private UserColorRepository userColorRepository() {
      return GarviVoModule.Companion.provideGarviVoDataSource(
          Preconditions.checkNotNullFromComponent(dependencies.getGarviVoApi()));
    }

    /**
     * The InstanceKeeper comes from the constructor and was checked in create(). The other four
     * arguments are checked here, one at a time.
     */
    private GarviVoChangerStoreFactory garviVoChangerStoreFactory() {
      return new GarviVoChangerStoreFactory(
          Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()),
          instanceKeeper,
          Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
          Preconditions.checkNotNullFromComponent(dependencies.getGarviVoStorage()),
          userColorRepository());
    }

    private GarviVoChangerStore garviVoChangerStore() {
      return GarviVoModule.Companion.provideGarviVoStore(garviVoChangerStoreFactory());
    }

    /**
     * The last argument is the repository taken straight from the dependencies. It is a different
     * object from the UserColorRepository built above, which goes only into the store.
     */
    private GarviVoChangerControllerImpl garviVoChangerControllerImpl() {
      return new GarviVoChangerControllerImpl(
          Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
          new CheckoutStateMapper(),
          garviVoChangerStore(),
          Preconditions.checkNotNullFromComponent(dependencies.getGarviVoMapper()),
          Preconditions.checkNotNullFromComponent(dependencies.getGarviVoRepository()));
    }

    @Override
    public void inject(GarviVoChangerFragment garviVoChangerFragment) {
      // Sets the field directly. Calling inject again on the same fragment replaces the controller
      // with a newly built one.
      garviVoChangerFragment.controller = garviVoChangerControllerImpl();
    }
  }
}
