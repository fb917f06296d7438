/*
 * Provides the paywall store by delegating to PaywallModule's companion and rejecting a null
 * result with Dagger's provides check.
 */
package app.paywall4;

import app.paywall2.PaywallStore;
import app.paywall2.PaywallStoreProvider;
import dagger.internal.Preconditions;

public final class StoreFactory {
  public static PaywallStore provideStore(PaywallStoreProvider provider) {
    return Preconditions.checkNotNullFromProvides(PaywallModule.Companion.provideStore(provider));
  }
}
