/*
 * Builds BoostMemeNotificationHandler objects for Dagger from two providers, a parser and a
 * NotificationDisplayerProxy. get() resolves both at call time and forwards them through
 * newInstance. newInstance can also be called directly with ready-made dependencies, with no
 * providers involved.
 */
package mobi.garlavel.notifications.handlers.inapp;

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
public final class BoostMemeNotificationHandler_Factory implements Factory<BoostMemeNotificationHandler> {
  private final Provider<FcmDataParser> parserProvider;

  private final Provider<NotificationDisplayerProxy> displayerProxyProvider;

  public BoostMemeNotificationHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<NotificationDisplayerProxy> displayerProxyProvider) {
    this.parserProvider = parserProvider;
    this.displayerProxyProvider = displayerProxyProvider;
  }

  @Override
  public BoostMemeNotificationHandler get() {
    // Both providers are asked for a value on each call, so whether the handler shares a parser or
    // proxy with other objects depends on how those providers are scoped.
    return newInstance(parserProvider.get(), displayerProxyProvider.get());
  }

  public static BoostMemeNotificationHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<NotificationDisplayerProxy> displayerProxyProvider) {
    return new BoostMemeNotificationHandler_Factory(parserProvider, displayerProxyProvider);
  }

  public static BoostMemeNotificationHandler newInstance(FcmDataParser parser,
      NotificationDisplayerProxy displayerProxy) {
    return new BoostMemeNotificationHandler(parser, displayerProxy);
  }
}
