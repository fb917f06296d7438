/*
 * Returns the renderer configurator that the module gives from provideBannerLogger, and rejects
 * null with NullPointerException.
 */
package app.di2;

import ads.config2.AdRendererConfigurator;
import dagger.internal.Preconditions;

public final class AdRendererConfiguratorFactory {
   public static AdRendererConfigurator create(AdsProvidersModule module) {
      return Preconditions.checkNotNull(module.provideBannerLogger());
   }
}
