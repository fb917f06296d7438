/*
 * Returns the screen module's GarviVoChangerViewModelProvider and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import garvivo.GarviVoChangerViewModelProvider;
import dagger.internal.Preconditions;

public final class GarviVoChangerViewModelProviderFactory {
   public static GarviVoChangerViewModelProvider create(ActivityScreenModule module) {
      return Preconditions.checkNotNull(module.provideGarviVoChangerViewModelProvider());
   }
}
