package app.di2;

import garvivo.GarviVoChangerViewModelProvider;
import injection.Factory;
import injection.Preconditions;

public final class GarviVoChangerViewModelProviderFactory implements Factory<GarviVoChangerViewModelProvider> {
   /**
    * No inputs beyond ActivityScreenModule; each call asks the module again.
    */
   public static GarviVoChangerViewModelProvider create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideGarviVoChangerViewModelProvider());
   }
}
