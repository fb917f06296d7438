/*
 * Builds APAnalytics from a single InnerStat provider: get() asks that provider for an InnerStat
 * and hands it to newInstance, which calls the APAnalytics constructor directly.
 */
package mobi.garlavel.gallery_new.ap.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;

/**
 * Reusable is only recorded here; nothing in this class caches, so each get() returns a new
 * APAnalytics.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APAnalytics_Factory implements Factory<APAnalytics> {
  private final Provider<InnerStat> innerStatProvider;

  public APAnalytics_Factory(Provider<InnerStat> innerStatProvider) {
    this.innerStatProvider = innerStatProvider;
  }

  @Override
  public APAnalytics get() {
    return newInstance(innerStatProvider.get());
  }

  public static APAnalytics_Factory create(Provider<InnerStat> innerStatProvider) {
    return new APAnalytics_Factory(innerStatProvider);
  }

  public static APAnalytics newInstance(InnerStat innerStat) {
    return new APAnalytics(innerStat);
  }
}
