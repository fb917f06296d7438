package app.di2;

import app.premium.PremiumViewModelProvider;
import injection.Factory;
import injection.Preconditions;

public final class PremiumViewModelProviderFactory implements Factory<PremiumViewModelProvider> {
   /**
    * No inputs beyond ActivityScreenModule; nothing is cached between calls.
    */
   public static PremiumViewModelProvider create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.providePremiumViewModelProvider());
   }
}
