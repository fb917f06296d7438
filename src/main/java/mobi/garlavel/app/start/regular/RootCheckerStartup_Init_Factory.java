/*
 * Supplies RootCheckerStartup.Init instances built around a RootStatusHolder. The holder's
 * provider is stored at construction and consulted only in get(). get() routes through
 * newInstance(), so direct construction and provider-based construction share one code path.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RootCheckerStartup_Init_Factory implements Factory<RootCheckerStartup.Init> {
  private final Provider<RootStatusHolder> rootStatusHolderProvider;

  public RootCheckerStartup_Init_Factory(Provider<RootStatusHolder> rootStatusHolderProvider) {
    this.rootStatusHolderProvider = rootStatusHolderProvider;
  }

  @Override
  public RootCheckerStartup.Init get() {
    // A fresh Init is allocated per call; whether the RootStatusHolder is shared between Inits
    // depends on the provider.
    return newInstance(rootStatusHolderProvider.get());
  }

  public static RootCheckerStartup_Init_Factory create(
      Provider<RootStatusHolder> rootStatusHolderProvider) {
    return new RootCheckerStartup_Init_Factory(rootStatusHolderProvider);
  }

  public static RootCheckerStartup.Init newInstance(RootStatusHolder rootStatusHolder) {
    return new RootCheckerStartup.Init(rootStatusHolder);
  }
}
