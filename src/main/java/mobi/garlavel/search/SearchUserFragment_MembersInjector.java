/*
 * Static helpers that write SearchUserFragment's avatar provider, view-model supplier and search
 * repository fields directly.
 */
package mobi.garlavel.search;

import dagger.Lazy;

import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.search.data.SearchViewModel;

public final class SearchUserFragment_MembersInjector {
  public static void injectAvatarUrlProvider(SearchUserFragment instance, AvatarUrlProvider avatarUrlProvider) {
    instance.avatarUrlProvider = avatarUrlProvider;
  }

  /**
   * The field receives a dagger Lazy, so the SearchViewModel is not obtained until the fragment
   * calls get on it.
   */
  public static void injectPagerProvider(SearchUserFragment instance, Lazy<SearchViewModel> pagerProvider) {
    instance.pagerProvider = pagerProvider;
  }

  public static void injectSearchLoader(SearchUserFragment instance, SearchRepository<SearchUsersResponse> searchLoader) {
    instance.searchLoader = searchLoader;
  }
}
