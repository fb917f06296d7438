package app.di2;

import mobi.garlavel.security.HardcodeFeedController;
import injection.Factory;
import injection.Preconditions;

public final class HardcodeFeedControllerFactory implements Factory<HardcodeFeedController> {
   /**
    * Built from AppModule alone; every call asks the module anew.
    */
   public static HardcodeFeedController create(AppModule module) {
      return Preconditions.checkNotNull(module.provideEmptyFeedController());
   }
}
