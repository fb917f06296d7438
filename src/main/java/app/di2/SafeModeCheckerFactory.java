package app.di2;

import app.experiments3.FeatureConfig;
import app.features.AppFeatureChecker;
import app.safemode.SafeModeChecker;
import injection.Factory;
import injection.Preconditions;

public final class SafeModeCheckerFactory implements Factory<SafeModeChecker> {
   /**
    * Both arguments are instances, not Providers; the FeatureConfig goes first in the module call.
    */
   public static SafeModeChecker create(
      AppModule module,
      FeatureConfig experimentsSafeModeStrategyProvider,
      AppFeatureChecker appFeatureCheckerProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideSafeModeChecker(experimentsSafeModeStrategyProvider, appFeatureCheckerProvider)
      );
   }
}
