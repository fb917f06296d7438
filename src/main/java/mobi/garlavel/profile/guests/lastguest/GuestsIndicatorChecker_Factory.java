/*
 * Supplies GuestsIndicatorChecker objects by fetching a LastGuestRepository from its provider and
 * passing it to the checker's constructor through newInstance. The factory caches nothing, so each
 * get builds a new checker. The Singleton scope named in the metadata is not enforced by this
 * class.
 */
package mobi.garlavel.profile.guests.lastguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GuestsIndicatorChecker_Factory implements Factory<GuestsIndicatorChecker> {
  private final Provider<LastGuestRepository> repositoryProvider;

  public GuestsIndicatorChecker_Factory(Provider<LastGuestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuestsIndicatorChecker get() {
    return newInstance(repositoryProvider.get());
  }

  public static GuestsIndicatorChecker_Factory create(
      Provider<LastGuestRepository> repositoryProvider) {
    return new GuestsIndicatorChecker_Factory(repositoryProvider);
  }

  public static GuestsIndicatorChecker newInstance(LastGuestRepository repository) {
    return new GuestsIndicatorChecker(repository);
  }
}
