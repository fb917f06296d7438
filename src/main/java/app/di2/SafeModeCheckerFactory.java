/*
 * Gets the safe mode checker from the app module's provideSafeModeFeature, passing a feature
 * config and the app feature checker as instances. A null result throws NullPointerException.
 */
package app.di2;

import app.experiments3.FeatureConfig;
import app.features.AppFeatureChecker;
import app.safemode.SafeModeChecker;
import dagger.internal.Preconditions;

public final class SafeModeCheckerFactory {
   public static SafeModeChecker create(
      AppModule module,
      FeatureConfig experimentsSafeModeStrategyProvider,
      AppFeatureChecker appFeatureCheckerProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideSafeModeFeature(experimentsSafeModeStrategyProvider, appFeatureCheckerProvider)
      );
   }
}
