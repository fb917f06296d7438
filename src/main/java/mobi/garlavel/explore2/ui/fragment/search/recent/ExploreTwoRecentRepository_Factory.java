/*
 * Supplies ExploreTwoRecentRepository objects backed by a RecentSearchDao. get asks the DAO
 * provider for a DAO on each call and passes it to newInstance, which just calls the repository
 * constructor, so every get returns a new repository.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import recentsearch.RecentSearchDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExploreTwoRecentRepository_Factory implements Factory<ExploreTwoRecentRepository> {
  private final Provider<RecentSearchDao> daoProvider;

  public ExploreTwoRecentRepository_Factory(Provider<RecentSearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ExploreTwoRecentRepository get() {
    return newInstance(daoProvider.get());
  }

  public static ExploreTwoRecentRepository_Factory create(
      Provider<RecentSearchDao> daoProvider) {
    return new ExploreTwoRecentRepository_Factory(daoProvider);
  }

  // Usable directly when a DAO is already at hand, bypassing the provider.
  public static ExploreTwoRecentRepository newInstance(RecentSearchDao dao) {
    return new ExploreTwoRecentRepository(dao);
  }
}
