/*
 * Builds AppSigningStartup.Init objects around an AppSigningHolder: create stores the holder's
 * provider, and each get resolves it and passes the result through newInstance to the Init
 * constructor, producing a fresh Init every time.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.AppSigningHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSigningStartup_Init_Factory implements Factory<AppSigningStartup.Init> {
  private final Provider<AppSigningHolder> holderProvider;

  public AppSigningStartup_Init_Factory(Provider<AppSigningHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public AppSigningStartup.Init get() {
    // The holder is fetched when get runs, not when the factory is created, so the holder binding
    // is only touched once an Init is requested.
    return newInstance(holderProvider.get());
  }

  public static AppSigningStartup_Init_Factory create(Provider<AppSigningHolder> holderProvider) {
    return new AppSigningStartup_Init_Factory(holderProvider);
  }

  public static AppSigningStartup.Init newInstance(AppSigningHolder holder) {
    return new AppSigningStartup.Init(holder);
  }
}
