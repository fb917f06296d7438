package mobi.garlavel.explore2.ui.fragment.search.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao;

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
  private final Provider<ExploreTwoRecentSearchDao> daoProvider;

  public ExploreTwoRecentRepository_Factory(Provider<ExploreTwoRecentSearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ExploreTwoRecentRepository get() {
    // A new repository per get(). Whether repositories share one DAO depends only on how
    // daoProvider is scoped.
    return newInstance(daoProvider.get());
  }

  public static ExploreTwoRecentRepository_Factory create(
      Provider<ExploreTwoRecentSearchDao> daoProvider) {
    return new ExploreTwoRecentRepository_Factory(daoProvider);
  }

  // Direct construction for callers that already hold a DAO.
  public static ExploreTwoRecentRepository newInstance(ExploreTwoRecentSearchDao dao) {
    return new ExploreTwoRecentRepository(dao);
  }
}
