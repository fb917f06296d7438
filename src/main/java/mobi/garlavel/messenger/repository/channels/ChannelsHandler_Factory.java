/*
 * A Dagger Factory for ChannelsHandler. get() fetches the facade, mapper and criterion from their
 * providers and hands them to newInstance, which calls the constructor, so each get() returns a
 * new handler built from whatever the providers supply. create only wraps the providers.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger.mapper.ChannelMapper;

public final class ChannelsHandler_Factory implements Factory<ChannelsHandler> {
  public final Provider<ChannelRepositoryFacade> facadeProvider;

  public final Provider<ChannelMapper> mapperProvider;

  public final Provider<OpenChatEnabledCriterion> criterionProvider;

  public ChannelsHandler_Factory(Provider<ChannelRepositoryFacade> facadeProvider,
                                 Provider<ChannelMapper> mapperProvider,
                                 Provider<OpenChatEnabledCriterion> criterionProvider) {
    this.facadeProvider = facadeProvider;
    this.mapperProvider = mapperProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ChannelsHandler get() {
    // The provider order must match the constructor's parameter order: facade, mapper, criterion.
    return newInstance(
        facadeProvider.get(),
        mapperProvider.get(),
        criterionProvider.get());
  }

  public static ChannelsHandler_Factory create(Provider<ChannelRepositoryFacade> facadeProvider,
                                               Provider<ChannelMapper> mapperProvider,
                                               Provider<OpenChatEnabledCriterion> criterionProvider) {
    return new ChannelsHandler_Factory(facadeProvider, mapperProvider, criterionProvider);
  }

  /** Proxies {@link ChannelsHandler#ChannelsHandler}. */
  public static ChannelsHandler newInstance(
      ChannelRepositoryFacade facade,
      ChannelMapper mapper,
      OpenChatEnabledCriterion criterion) {
    return new ChannelsHandler(facade, mapper, criterion);
  }
}
