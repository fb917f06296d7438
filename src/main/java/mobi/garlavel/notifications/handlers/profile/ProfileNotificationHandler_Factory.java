/*
 * Supplies ProfileNotificationHandler to Dagger. create() stores a proxy provider and a parser
 * provider, and each get() resolves them and calls newInstance, which invokes the handler's
 * constructor.
 */
package mobi.garlavel.notifications.handlers.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileNotificationHandler_Factory implements Factory<ProfileNotificationHandler> {
  private final Provider<NotificationDisplayerProxy> displayerProxyProvider;

  private final Provider<FcmDataParser> parserProvider;

  /**
   * Unlike the giveaway and boost-meme factories, the proxy provider comes first here. create(),
   * get() and newInstance all keep this order, which matches the handler's constructor.
   */
  public ProfileNotificationHandler_Factory(Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<FcmDataParser> parserProvider) {
    this.displayerProxyProvider = displayerProxyProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public ProfileNotificationHandler get() {
    // No caching happens here, so repeated calls yield distinct handlers even though Singleton
    // scope is declared above.
    return newInstance(displayerProxyProvider.get(), parserProvider.get());
  }

  public static ProfileNotificationHandler_Factory create(
      Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<FcmDataParser> parserProvider) {
    return new ProfileNotificationHandler_Factory(displayerProxyProvider, parserProvider);
  }

  public static ProfileNotificationHandler newInstance(NotificationDisplayerProxy displayerProxy,
      FcmDataParser parser) {
    return new ProfileNotificationHandler(displayerProxy, parser);
  }
}
