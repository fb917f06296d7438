package app.di2;

import app.experiments3.Experiments2;
import javax.inject.Provider;
import app.smile.MutableSmileState;
import app.smile.NeverSmiled;
import app.smile.SmileState;
import dagger.internal.Preconditions;

public final class SmileStateFactory {
   /**
    * Both Providers are passed on unresolved, so the module decides when, or whether, each is
    * fetched; experiments2 is a resolved instance.
    */
   public static SmileState create(
      AppModule module,
      Provider<MutableSmileState> mutableSmileStateProvider,
      Provider<NeverSmiled> neverSmiledProvider,
      Experiments2 experiments2
   ) {
      return Preconditions.checkNotNull(module.provideSmileSessionManager(mutableSmileStateProvider, neverSmiledProvider, experiments2));
   }
}
