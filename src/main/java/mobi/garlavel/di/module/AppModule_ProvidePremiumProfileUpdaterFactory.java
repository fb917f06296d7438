/*
 * Turns an AccountUpdater into a PremiumProfileUpdater through the static
 * AppModule.providePremiumProfileUpdater. Because that method is static, the factory keeps no
 * module reference, only the Provider of its one input.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.premium.shared.PremiumProfileUpdater;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidePremiumProfileUpdaterFactory implements Factory<PremiumProfileUpdater> {
  private final Provider<AccountUpdater> updaterProvider;

  public AppModule_ProvidePremiumProfileUpdaterFactory(Provider<AccountUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  @Override
  public PremiumProfileUpdater get() {
    // The AccountUpdater is requested from its provider on every get(), and each get() makes a
    // fresh module call, since no result is kept here.
    return providePremiumProfileUpdater(updaterProvider.get());
  }

  public static AppModule_ProvidePremiumProfileUpdaterFactory create(
      Provider<AccountUpdater> updaterProvider) {
    return new AppModule_ProvidePremiumProfileUpdaterFactory(updaterProvider);
  }

  public static PremiumProfileUpdater providePremiumProfileUpdater(AccountUpdater updater) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.providePremiumProfileUpdater(updater));
  }
}
