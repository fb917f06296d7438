/*
 * Builds RecommendedUnreadDataSource instances for Dagger from one CountersDao provider. get asks
 * the provider for a DAO on every call and passes it to newInstance, so each call yields a new
 * data source. create only wraps the provider, and newInstance builds a data source directly from
 * an existing DAO.
 */
package mobi.garlavel.gallery.unreadprogress.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache5.CountersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedUnreadDataSource_Factory implements Factory<RecommendedUnreadDataSource> {
  private final Provider<CountersDao> countersDaoProvider;

  public RecommendedUnreadDataSource_Factory(Provider<CountersDao> countersDaoProvider) {
    this.countersDaoProvider = countersDaoProvider;
  }

  @Override
  public RecommendedUnreadDataSource get() {
    return newInstance(countersDaoProvider.get());
  }

  public static RecommendedUnreadDataSource_Factory create(
      Provider<CountersDao> countersDaoProvider) {
    return new RecommendedUnreadDataSource_Factory(countersDaoProvider);
  }

  public static RecommendedUnreadDataSource newInstance(CountersDao countersDao) {
    return new RecommendedUnreadDataSource(countersDao);
  }
}
