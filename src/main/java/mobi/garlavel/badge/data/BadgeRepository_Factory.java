/*
 * Builds BadgeRepository objects from a Retrofit, a coroutine dispatchers provider and a user id
 * string. The string is the binding marked by UserIdQualifier, which keeps it apart from other
 * String bindings such as the user name. All three values are read from their providers each time
 * get() runs.
 */
package mobi.garlavel.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.badge.di.UserIdQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgeRepository_Factory implements Factory<BadgeRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  // Must supply the qualified user id; an unqualified String provider here would mix it up with
  // other strings in the graph.
  private final Provider<String> userIdProvider;

  public BadgeRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider, Provider<String> userIdProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public BadgeRepository get() {
    // The argument order matches the constructor in newInstance, so swapping the two providers of
    // unrelated types would fail to compile, but the String has no such guard.
    return newInstance(retrofitProvider.get(), dispatchersProvider.get(), userIdProvider.get());
  }

  public static BadgeRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider, Provider<String> userIdProvider) {
    return new BadgeRepository_Factory(retrofitProvider, dispatchersProvider, userIdProvider);
  }

  public static BadgeRepository newInstance(Retrofit retrofit,
      CoroutinesDispatchersProvider dispatchersProvider, String userId) {
    return new BadgeRepository(retrofit, dispatchersProvider, userId);
  }
}
