/*
 * Takes no arguments. It asks the shared ChatStoreModule.INSTANCE for its startup step through
 * provideChatStore and rejects null.
 */
package app.di2;

import app.startup.StartupStep;
import dagger.internal.Preconditions;

public final class StartupStepFactory {
   public static StartupStep create() {
      return Preconditions.checkNotNull(ChatStoreModule.INSTANCE.provideChatStore());
   }
}
