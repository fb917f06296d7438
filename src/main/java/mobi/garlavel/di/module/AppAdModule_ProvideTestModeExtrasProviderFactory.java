/*
 * Builds the TestModeExtrasProvider by handing an AdsTestModeManager to
 * AppAdModule.provideTestModeExtrasProvider. get() fetches the manager from its provider and
 * delegates to the static helper, which rejects a null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

/**
 * An empty QualifierMetadata means this binding has no qualifier, so it is the single unqualified
 * TestModeExtrasProvider in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppAdModule_ProvideTestModeExtrasProviderFactory implements Factory<TestModeExtrasProvider> {
  private final AppAdModule module;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  public AppAdModule_ProvideTestModeExtrasProviderFactory(AppAdModule module,
      Provider<AdsTestModeManager> adsTestModeManagerProvider) {
    this.module = module;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
  }

  @Override
  public TestModeExtrasProvider get() {
    // The manager is fetched at call time, not in the constructor, so building this factory does
    // not force the manager to exist yet.
    return provideTestModeExtrasProvider(module, adsTestModeManagerProvider.get());
  }

  public static AppAdModule_ProvideTestModeExtrasProviderFactory create(AppAdModule module,
      Provider<AdsTestModeManager> adsTestModeManagerProvider) {
    return new AppAdModule_ProvideTestModeExtrasProviderFactory(module, adsTestModeManagerProvider);
  }

  public static TestModeExtrasProvider provideTestModeExtrasProvider(AppAdModule instance,
      AdsTestModeManager adsTestModeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestModeExtrasProvider(adsTestModeManager));
  }
}
