/*
 * Produces AppodealInterstitialBrareRoCreator instances for Dagger from three providers, kept
 * unresolved until get(): the context, the experiments helper and the test-mode manager. get()
 * resolves them in that order and delegates to newInstance, which is the only place in this file
 * that calls the creator's constructor.
 */
package mobi.garlavel.ads.brarero.interstital;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
public final class AppodealInterstitialBrareRoCreator_Factory implements Factory<AppodealInterstitialBrareRoCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<TestModeMopubManager> testModeManagerProvider;

  public AppodealInterstitialBrareRoCreator_Factory(Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<TestModeMopubManager> testModeManagerProvider) {
    this.contextProvider = contextProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.testModeManagerProvider = testModeManagerProvider;
  }

  @Override
  public AppodealInterstitialBrareRoCreator get() {
    // A fresh creator is built on every call. Any sharing of the context, helper or manager across
    // calls comes from those providers' own scoping, not from this factory.
    return newInstance(contextProvider.get(), experimentsHelperProvider.get(), testModeManagerProvider.get());
  }

  public static AppodealInterstitialBrareRoCreator_Factory create(
      Provider<Context> contextProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<TestModeMopubManager> testModeManagerProvider) {
    // A thin static wrapper around the constructor that adds no caching.
    return new AppodealInterstitialBrareRoCreator_Factory(contextProvider, experimentsHelperProvider, testModeManagerProvider);
  }

  public static AppodealInterstitialBrareRoCreator newInstance(Context context,
      GarlaVelAppExperimentsHelper experimentsHelper, TestModeMopubManager testModeManager) {
    return new AppodealInterstitialBrareRoCreator(context, experimentsHelper, testModeManager);
  }
}
