/*
 * Dagger factory for the activity-scoped SearchAllUsersController, holding providers for the
 * subscriber, the single-user mapper and the messenger backend facade. get resolves all three
 * providers when it is called and passes their values to newInstance, which calls the constructor
 * directly. create only wraps the providers and builds no controller.
 */
package mobi.garlavel.messenger.backend.search;

import co.milavia.bricks.subscribe.ActivitySubscriber;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.mapper.GarlaVelUserMapper;

public final class SearchAllUsersController_Factory implements Factory<SearchAllUsersController> {
  public final Provider<ActivitySubscriber> subscriberProvider;

  public final Provider<GarlaVelUserMapper> userMapperProvider;

  public final Provider<MessengerBackendFacade> facadeProvider;

  public SearchAllUsersController_Factory(Provider<ActivitySubscriber> subscriberProvider,
      Provider<GarlaVelUserMapper> userMapperProvider, Provider<MessengerBackendFacade> facadeProvider) {
    this.subscriberProvider = subscriberProvider;
    this.userMapperProvider = userMapperProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public SearchAllUsersController get() {
    // The providers are queried in constructor-argument order on every call, and each call yields
    // a new controller.
    return newInstance(subscriberProvider.get(), userMapperProvider.get(), facadeProvider.get());
  }

  public static SearchAllUsersController_Factory create(
      Provider<ActivitySubscriber> subscriberProvider, Provider<GarlaVelUserMapper> userMapperProvider,
      Provider<MessengerBackendFacade> facadeProvider) {
    return new SearchAllUsersController_Factory(subscriberProvider, userMapperProvider, facadeProvider);
  }

  /**
   * Shared by get and by callers that already hold the dependencies; the constructor itself wraps
   * the mapper in a ListMapper.
   */
  public static SearchAllUsersController newInstance(ActivitySubscriber subscriber,
      GarlaVelUserMapper userMapper, MessengerBackendFacade facade) {
    return new SearchAllUsersController(subscriber, userMapper, facade);
  }
}
