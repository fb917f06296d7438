package app.paywall4;

import app.paywall2.PaywallStore;
import app.paywall2.PaywallStoreProvider;
import zy.c_2;
import zy.e_2;

/**
 * Supplies the PaywallStore that the paywall component resolves through provider id 1.
 */
public final class StoreFactory implements c_2<PaywallStore> {
  public static PaywallStore provideStore(PaywallStoreProvider provider) {
    return e_2.d(PaywallModule.Companion.provideStore(provider));
  }
}
