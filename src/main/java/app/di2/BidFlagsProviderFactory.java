package app.di2;

import app.debug.ads.TestModeManager;
import app.nativead.BidFlagsProvider;
import injection.Factory;
import injection.Preconditions;

public final class BidFlagsProviderFactory implements Factory<BidFlagsProvider> {
   /**
    * The test mode manager arrives as an instance; each call asks the module again.
    */
   public static BidFlagsProvider create(AdsModule module, TestModeManager testModeManager) {
      return Preconditions.checkNotNull(module.provideBidFlagsProvider(testModeManager));
   }
}
