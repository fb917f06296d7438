/*
 * Builds the premium screen's objects by hand and puts a controller into a SynoNixFragment.
 * factory() returns a Factory whose create() checks both arguments for null and wraps them in
 * PremiumComponentImpl. attach() builds a new SynoNixControllerImpl by chaining the private
 * provider methods: a new AppIconComponent feeds the store, the dependencies feed
 * PaywallStateMapper, and both go into the controller. No provider method caches its result, so
 * each attach() call builds a new AppIconComponent, mapper and controller.
 */
package mypremiumscreen;

import app.appicon.AppIconComponent;
import app.appicon.SynoNixStore;
import app.paywall.state.PaywallStateMapper;
import callbacks.SynoNixControllerImpl;
import co.telralio.synonix.ui.synonix.platform.SynoNixFragment;
import dagger.internal.Preconditions;
import premium.di.PremiumComponent;
import premium.di.PremiumDependencies;
import premium.di.PremiumModule;
import viewmodel.keeper.InstanceKeeper;

public final class SynoNixComponent {
  private SynoNixComponent() {
  }

  public static PremiumComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PremiumComponent.Factory {
    @Override
    public PremiumComponent create(PremiumDependencies dependencies, InstanceKeeper instanceKeeper) {
      // Both checks run here, so a null argument fails at create() rather than later when attach()
      // builds the controller.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      return new PremiumComponentImpl(dependencies, instanceKeeper);
    }
  }

  private static final class PremiumComponentImpl implements PremiumComponent {
    private final PremiumDependencies dependencies;
    private final InstanceKeeper instanceKeeper;

    private PremiumComponentImpl(PremiumDependencies dependencies, InstanceKeeper instanceKeeper) {
      this.dependencies = dependencies;
      this.instanceKeeper = instanceKeeper;
    }

    /**
     * Each dependency getter is checked with checkNotNullFromComponent, so a null from
     * PremiumDependencies fails here rather than inside AppIconComponent. The InstanceKeeper is
     * passed on unchecked because create() already checked it.
     */
    private AppIconComponent appIconComponent() {
      return new AppIconComponent(
          Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()),
          instanceKeeper,
          Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
          Preconditions.checkNotNullFromComponent(dependencies.userPremiumParamsFlow()),
          Preconditions.checkNotNullFromComponent(dependencies.getBillingProvider()));
    }

    private SynoNixStore synoNixStore() {
      return PremiumModule.Companion.createFromFactory(appIconComponent());
    }

    private PaywallStateMapper paywallStateMapper() {
      return new PaywallStateMapper(
          Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider()),
          Preconditions.checkNotNullFromComponent(dependencies.getPremiumProvider()));
    }

    /**
     * The dispatchers provider is read from the dependencies again here rather than shared with
     * the AppIconComponent call.
     */
    private SynoNixControllerImpl synoNixControllerImpl() {
      return new SynoNixControllerImpl(
          Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
          paywallStateMapper(),
          synoNixStore(),
          Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionProvider()));
    }

    @Override
    public void attach(SynoNixFragment fragment) {
      // Sets the field directly, so the fragment must call attach before it uses controller. A
      // second call replaces the earlier controller.
      fragment.controller = synoNixControllerImpl();
    }
  }
}
