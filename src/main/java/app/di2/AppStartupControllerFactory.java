package app.di2;

import app.startup.AppStartupController;
import mobi.garlavel.app.GarlaVelApplication;
import dagger.internal.Preconditions;

public final class AppStartupControllerFactory {
   /**
    * Takes GarlaVelApplication rather than a plain Application; each call asks the module again.
    */
   public static AppStartupController create(AppModule module, GarlaVelApplication applicationProvider) {
      return Preconditions.checkNotNull(module.provideAppSession(applicationProvider));
   }
}
