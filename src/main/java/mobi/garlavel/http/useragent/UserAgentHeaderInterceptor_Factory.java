/*
 * The factory's name differs from the type it builds: it supplies UserAgentInterceptor objects.
 * get() resolves a UserAgentProvider and passes it to newInstance, which wraps it in a new
 * interceptor.
 */
package mobi.garlavel.http.useragent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.network.useragent.UserAgentInterceptor;
import libversion.UserAgentProvider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserAgentHeaderInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<UserAgentProvider> userAgentProvider;

  public UserAgentHeaderInterceptor_Factory(Provider<UserAgentProvider> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // A new interceptor is made on every call because the empty scope metadata means nothing is
    // cached, and the provider is resolved again each time.
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentHeaderInterceptor_Factory create(
      Provider<UserAgentProvider> userAgentProvider) {
    return new UserAgentHeaderInterceptor_Factory(userAgentProvider);
  }

  public static UserAgentInterceptor newInstance(UserAgentProvider userAgentProvider) {
    return new UserAgentInterceptor(userAgentProvider);
  }
}
