/*
 * Supplies MainMenuAdapter to Dagger. It resolves the adapter's four dependencies from providers
 * and passes them, in constructor order, to the adapter's constructor.
 */
package mobi.garlavel.main.menu.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder;

/**
 * No scope name is given, so each get() returns a new adapter with its own item list, counters and
 * selection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMenuAdapter_Factory implements Factory<MainMenuAdapter> {
  // Each provider is read only inside get(), so nothing is resolved until an adapter is requested.
  private final Provider<DefaultCounterBinder> counterBinderProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  private final Provider<CollectiveCounterProvider> collectiveCounterProvider;

  public MainMenuAdapter_Factory(Provider<DefaultCounterBinder> counterBinderProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<CollectiveCounterProvider> collectiveCounterProvider) {
    this.counterBinderProvider = counterBinderProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
    this.collectiveCounterProvider = collectiveCounterProvider;
  }

  @Override
  public MainMenuAdapter get() {
    // Every call resolves all four providers again; whether those dependencies are shared depends
    // on their own bindings, not on this factory.
    return newInstance(counterBinderProvider.get(), menuActionsDirectorProvider.get(), hideCollectiveCriterionProvider.get(), collectiveCounterProvider.get());
  }

  // Wraps the providers for use wherever a provider of the adapter is needed; newInstance serves
  // callers that already hold the dependencies.
  public static MainMenuAdapter_Factory create(
      Provider<DefaultCounterBinder> counterBinderProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<CollectiveCounterProvider> collectiveCounterProvider) {
    return new MainMenuAdapter_Factory(counterBinderProvider, menuActionsDirectorProvider, hideCollectiveCriterionProvider, collectiveCounterProvider);
  }

  // Argument order mirrors the adapter's injected constructor exactly.
  public static MainMenuAdapter newInstance(DefaultCounterBinder counterBinder,
      MenuActionsDirector menuActionsDirector, HideCollectiveCriterion hideCollectiveCriterion,
      CollectiveCounterProvider collectiveCounterProvider) {
    return new MainMenuAdapter(counterBinder, menuActionsDirector, hideCollectiveCriterion, collectiveCounterProvider);
  }
}
