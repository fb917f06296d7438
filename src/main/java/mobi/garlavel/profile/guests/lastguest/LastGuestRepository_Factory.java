/*
 * Supplies LastGuestRepository objects, each built around a GuestFeedStore taken from the provider
 * held as daoProvider. get resolves the store on every call and delegates to newInstance, so this
 * class itself never reuses a repository. The Singleton scope appears here only as metadata.
 */
package mobi.garlavel.profile.guests.lastguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.GuestFeedStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LastGuestRepository_Factory implements Factory<LastGuestRepository> {
  private final Provider<GuestFeedStore> daoProvider;

  public LastGuestRepository_Factory(Provider<GuestFeedStore> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LastGuestRepository get() {
    return newInstance(daoProvider.get());
  }

  public static LastGuestRepository_Factory create(Provider<GuestFeedStore> daoProvider) {
    return new LastGuestRepository_Factory(daoProvider);
  }

  /**
   * Builds an instance outside any scope. Every call wraps the given GuestFeedStore in a new
   * repository.
   */
  public static LastGuestRepository newInstance(GuestFeedStore dao) {
    return new LastGuestRepository(dao);
  }
}
