/*
 * Returns the screen module's premium view model provider, throwing NullPointerException on a null
 * result.
 */
package app.di2;

import app.premium.PremiumViewModelProvider;
import dagger.internal.Preconditions;

public final class PremiumViewModelProviderFactory {
   public static PremiumViewModelProvider create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.providePremiumViewModelProvider());
   }
}
