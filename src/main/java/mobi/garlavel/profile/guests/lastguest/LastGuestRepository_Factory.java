package mobi.garlavel.profile.guests.lastguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ProfileDao;

/**
 * The singleton scope is applied by the component. Calling get() here directly builds a new
 * repository every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LastGuestRepository_Factory implements Factory<LastGuestRepository> {
  private final Provider<ProfileDao> daoProvider;

  public LastGuestRepository_Factory(Provider<ProfileDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LastGuestRepository get() {
    return newInstance(daoProvider.get());
  }

  public static LastGuestRepository_Factory create(Provider<ProfileDao> daoProvider) {
    return new LastGuestRepository_Factory(daoProvider);
  }

  /**
   * Builds an instance outside any scope. Every call wraps the given ProfileDao in a new
   * repository.
   */
  public static LastGuestRepository newInstance(ProfileDao dao) {
    return new LastGuestRepository(dao);
  }
}
