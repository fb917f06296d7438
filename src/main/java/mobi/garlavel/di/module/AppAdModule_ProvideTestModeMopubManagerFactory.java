/*
 * Supplies a TestModeMopubManager by resolving Prefs and a DebugPanelCriterion and passing them to
 * the held AppAdModule's provideTestModeMopubManager. Both dependencies are resolved eagerly, in
 * that order, on every get, and nothing is cached here.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAdModule_ProvideTestModeMopubManagerFactory implements Factory<TestModeMopubManager> {
  private final AppAdModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

  public AppAdModule_ProvideTestModeMopubManagerFactory(AppAdModule module,
      Provider<Prefs> prefsProvider, Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.debugPanelCriterionProvider = debugPanelCriterionProvider;
  }

  // Any exception thrown by either provider propagates out of get, and the module method is then
  // not called.
  @Override
  public TestModeMopubManager get() {
    return provideTestModeMopubManager(module, prefsProvider.get(), debugPanelCriterionProvider.get());
  }

  public static AppAdModule_ProvideTestModeMopubManagerFactory create(AppAdModule module,
      Provider<Prefs> prefsProvider, Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    return new AppAdModule_ProvideTestModeMopubManagerFactory(module, prefsProvider, debugPanelCriterionProvider);
  }

  // Static path usable with values already in hand. checkNotNullFromProvides throws a
  // NullPointerException if the module returns null.
  public static TestModeMopubManager provideTestModeMopubManager(AppAdModule instance, Prefs prefs,
      DebugPanelCriterion debugPanelCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestModeMopubManager(prefs, debugPanelCriterion));
  }
}
