/*
 * Creates SettingsNotificationHandler objects for Dagger, combining a parser, a Gson instance and
 * a NotificationDisplayerProxy. create() captures the three providers. get() resolves them at call
 * time and passes them to newInstance in the order parser, Gson, proxy; newInstance then calls the
 * handler's constructor.
 */
package mobi.garlavel.notifications.handlers.settings;

import com.google.gson.Gson;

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
public final class SettingsNotificationHandler_Factory implements Factory<SettingsNotificationHandler> {
  private final Provider<FcmDataParser> parserProvider;

  /**
   * Gson comes from the graph rather than being built here, so the handler uses whatever Gson
   * configuration the component binds.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationDisplayerProxy> displayerProxyProvider;

  public SettingsNotificationHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> displayerProxyProvider) {
    this.parserProvider = parserProvider;
    this.gsonProvider = gsonProvider;
    this.displayerProxyProvider = displayerProxyProvider;
  }

  @Override
  public SettingsNotificationHandler get() {
    // A new handler is constructed per call, and this method does not enforce the Singleton scope
    // metadata above.
    return newInstance(parserProvider.get(), gsonProvider.get(), displayerProxyProvider.get());
  }

  public static SettingsNotificationHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> displayerProxyProvider) {
    return new SettingsNotificationHandler_Factory(parserProvider, gsonProvider, displayerProxyProvider);
  }

  public static SettingsNotificationHandler newInstance(FcmDataParser parser, Gson gson,
      NotificationDisplayerProxy displayerProxy) {
    return new SettingsNotificationHandler(parser, gson, displayerProxy);
  }
}
