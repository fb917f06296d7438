/*
 * Builds a CountersSource through the module's provideUnreadDataSource from a
 * RecommendedFeedCriterion and a deferred CountersDao. The criterion is resolved eagerly, while
 * the DAO is wrapped so the module decides whether and when it is created. The binding is
 * unscoped, so each get call makes a new CountersSource.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import app.counters2.CountersSource;
import app.cache5.CountersDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideUnreadDataSourceFactory implements Factory<CountersSource> {
  private final AppModule module;

  private final Provider<RecommendedFeedCriterion> criterionProvider;

  private final Provider<CountersDao> countersDaoProvider;

  public AppModule_ProvideUnreadDataSourceFactory(AppModule module,
      Provider<RecommendedFeedCriterion> criterionProvider,
      Provider<CountersDao> countersDaoProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.countersDaoProvider = countersDaoProvider;
  }

  @Override
  public CountersSource get() {
    // DoubleCheck.lazy returns a Lazy that calls countersDaoProvider.get at most once, on its
    // first get, and then returns the cached value. A fresh wrapper is made on every call here, so
    // that once-only rule holds separately for each CountersSource.
    return provideUnreadDataSource(module, criterionProvider.get(), DoubleCheck.lazy(countersDaoProvider));
  }

  public static AppModule_ProvideUnreadDataSourceFactory create(AppModule module,
      Provider<RecommendedFeedCriterion> criterionProvider,
      Provider<CountersDao> countersDaoProvider) {
    return new AppModule_ProvideUnreadDataSourceFactory(module, criterionProvider, countersDaoProvider);
  }

  public static CountersSource provideUnreadDataSource(AppModule instance,
      RecommendedFeedCriterion criterion, Lazy<CountersDao> countersDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadDataSource(criterion, countersDao));
  }
}
