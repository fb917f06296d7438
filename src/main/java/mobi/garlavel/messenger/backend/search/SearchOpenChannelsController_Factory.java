/*
 * Dagger factory for the fragment-scoped SearchOpenChannelsController, built from one
 * ChannelRepositoryFacade provider. get resolves the provider on every call and hands the
 * repository to newInstance, which invokes the constructor.
 */
package mobi.garlavel.messenger.backend.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class SearchOpenChannelsController_Factory implements Factory<SearchOpenChannelsController> {
  public final Provider<ChannelRepositoryFacade> repositoryProvider;

  public SearchOpenChannelsController_Factory(Provider<ChannelRepositoryFacade> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchOpenChannelsController get() {
    // Nothing is cached in this factory; each get call builds a new controller.
    return newInstance(repositoryProvider.get());
  }

  public static SearchOpenChannelsController_Factory create(
      Provider<ChannelRepositoryFacade> repositoryProvider) {
    return new SearchOpenChannelsController_Factory(repositoryProvider);
  }

  public static SearchOpenChannelsController newInstance(ChannelRepositoryFacade repository) {
    return new SearchOpenChannelsController(repository);
  }
}
