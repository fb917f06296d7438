package app.di2;

import app.startup.StartupStep;
import injection.Factory;
import injection.Preconditions;

public final class StartupStepFactory implements Factory<StartupStep> {
   /**
    * Uses the shared ChatStoreModule.INSTANCE, so no module argument is needed.
    */
   public static StartupStep create() {
      return Preconditions.checkNotNull(ChatStoreModule.INSTANCE.provideChatStore());
   }
}
