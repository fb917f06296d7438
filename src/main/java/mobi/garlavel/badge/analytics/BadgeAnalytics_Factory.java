/*
 * Builds BadgeAnalytics objects around an InnerStat, fetching the InnerStat from its provider on
 * each get(). The Reusable scope it declares lets a component cache the result loosely, as the
 * badge component does with SingleCheck.
 */
package mobi.garlavel.badge.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeAnalytics_Factory implements Factory<BadgeAnalytics> {
  private final Provider<InnerStat> innerStatProvider;

  public BadgeAnalytics_Factory(Provider<InnerStat> innerStatProvider) {
    this.innerStatProvider = innerStatProvider;
  }

  @Override
  public BadgeAnalytics get() {
    // This factory itself caches nothing; a new BadgeAnalytics is created per call.
    return newInstance(innerStatProvider.get());
  }

  public static BadgeAnalytics_Factory create(Provider<InnerStat> innerStatProvider) {
    return new BadgeAnalytics_Factory(innerStatProvider);
  }

  public static BadgeAnalytics newInstance(InnerStat innerStat) {
    return new BadgeAnalytics(innerStat);
  }
}
