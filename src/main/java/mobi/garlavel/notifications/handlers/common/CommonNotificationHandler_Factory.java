/*
 * Supplies CommonNotificationHandler objects for injection: get() pulls a displayer proxy and a
 * data parser from their providers and passes them to the handler constructor through newInstance.
 * The Singleton scope annotation is metadata only, and get() itself builds a new handler on every
 * call, so reuse of one instance has to come from whatever wraps this factory.
 */
package mobi.garlavel.notifications.handlers.common;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonNotificationHandler_Factory implements Factory<CommonNotificationHandler> {
  private final Provider<NotificationDisplayerProxy> displayerProxyProvider;

  private final Provider<FcmDataParser> dataParserProvider;

  public CommonNotificationHandler_Factory(
      Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<FcmDataParser> dataParserProvider) {
    this.displayerProxyProvider = displayerProxyProvider;
    this.dataParserProvider = dataParserProvider;
  }

  @Override
  public CommonNotificationHandler get() {
    // Both providers are queried on each call, left to right, before the constructor runs.
    return newInstance(displayerProxyProvider.get(), dataParserProvider.get());
  }

  public static CommonNotificationHandler_Factory create(
      Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<FcmDataParser> dataParserProvider) {
    return new CommonNotificationHandler_Factory(displayerProxyProvider, dataParserProvider);
  }

  // Static so a handler can be built from ready instances without any providers; the parameter
  // order mirrors the constructor.
  public static CommonNotificationHandler newInstance(NotificationDisplayerProxy displayerProxy,
      FcmDataParser dataParser) {
    return new CommonNotificationHandler(displayerProxy, dataParser);
  }
}
