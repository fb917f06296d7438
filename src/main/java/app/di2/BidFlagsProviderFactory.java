/*
 * Builds bid flags from the test mode manager through the ads module; a null result throws
 * NullPointerException.
 */
package app.di2;

import app.debug.ads.TestModeManager;
import app.nativead.BidFlagsProvider;
import dagger.internal.Preconditions;

public final class BidFlagsProviderFactory {
   public static BidFlagsProvider create(AdsModule module, TestModeManager testModeManager) {
      return Preconditions.checkNotNull(module.provideBidFlagsProvider(testModeManager));
   }
}
