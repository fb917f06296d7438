/*
 * Asks the app module for a UserSmiledManager, passing Providers for both the session manager and
 * the fake manager, plus the experiments object. Neither manager is built here, so the module
 * decides whether and when either Provider is read. A null result throws NullPointerException.
 */
package app.di2;

import app.experiments3.Experiments2;
import javax.inject.Provider;
import mobi.garlavel.gallery.items.elements.smile.FakeUserSmiledManager;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledSessionManager;
import dagger.internal.Preconditions;

public final class SmileStateFactory {
   public static UserSmiledManager create(
      AppModule module,
      Provider<UserSmiledSessionManager> mutableSmileStateProvider,
      Provider<FakeUserSmiledManager> neverSmiledProvider,
      Experiments2 experiments2
   ) {
      return Preconditions.checkNotNull(module.provideSmileSessionManager(mutableSmileStateProvider, neverSmiledProvider, experiments2));
   }
}
