/*
 * Builds RegionRepository objects for Dagger: get() pulls a Prefs from the held provider and
 * passes it to newInstance, which calls the constructor, so each get() call yields a new
 * repository.
 */
package mobi.garlavel.international.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionRepository_Factory implements Factory<RegionRepository> {
  /**
   * Queried on every get() rather than at construction, so the Prefs instance is resolved only
   * when a repository is actually requested.
   */
  private final Provider<Prefs> prefs;

  public RegionRepository_Factory(Provider<Prefs> prefs) {
    this.prefs = prefs;
  }

  @Override
  public RegionRepository get() {
    return newInstance(prefs.get());
  }

  public static RegionRepository_Factory create(Provider<Prefs> prefs) {
    return new RegionRepository_Factory(prefs);
  }

  public static RegionRepository newInstance(Prefs prefs) {
    return new RegionRepository(prefs);
  }
}
