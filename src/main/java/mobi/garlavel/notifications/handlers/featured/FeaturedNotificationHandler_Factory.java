/*
 * Builds FeaturedNotificationHandler objects for injection. The constructor keeps one provider per
 * handler dependency, get() resolves them all and forwards the results to newInstance, and
 * newInstance calls the handler constructor. Although the class carries Singleton scope metadata,
 * get() makes a new handler on each call, so keeping one instance is left to the code that wraps
 * this factory.
 */
package mobi.garlavel.notifications.handlers.featured;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.notifications.channels.ChannelParametersParser;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturedNotificationHandler_Factory implements Factory<FeaturedNotificationHandler> {
  // Each field holds a provider rather than a value, so dependencies are resolved only when get()
  // runs, not when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationDisplayerProxy> displayerProxyProvider;

  private final Provider<NotificationCounterManager> counterManagerProvider;

  private final Provider<FcmDataParser> dataParserProvider;

  private final Provider<ChannelParametersParser> channelParametersParserProvider;

  public FeaturedNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<NotificationCounterManager> counterManagerProvider,
      Provider<FcmDataParser> dataParserProvider,
      Provider<ChannelParametersParser> channelParametersParserProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.displayerProxyProvider = displayerProxyProvider;
    this.counterManagerProvider = counterManagerProvider;
    this.dataParserProvider = dataParserProvider;
    this.channelParametersParserProvider = channelParametersParserProvider;
  }

  @Override
  public FeaturedNotificationHandler get() {
    // The six get() calls run left to right, so a provider that throws prevents the later ones
    // from being reached and no handler is created.
    return newInstance(contextProvider.get(), gsonProvider.get(), displayerProxyProvider.get(), counterManagerProvider.get(), dataParserProvider.get(), channelParametersParserProvider.get());
  }

  public static FeaturedNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<NotificationCounterManager> counterManagerProvider,
      Provider<FcmDataParser> dataParserProvider,
      Provider<ChannelParametersParser> channelParametersParserProvider) {
    return new FeaturedNotificationHandler_Factory(contextProvider, gsonProvider, displayerProxyProvider, counterManagerProvider, dataParserProvider, channelParametersParserProvider);
  }

  // Static so callers holding ready instances can bypass the providers; each of the six parameters
  // has a distinct type, so arguments cannot be silently swapped.
  public static FeaturedNotificationHandler newInstance(Context context, Gson gson,
      NotificationDisplayerProxy displayerProxy, NotificationCounterManager counterManager,
      FcmDataParser dataParser, ChannelParametersParser channelParametersParser) {
    return new FeaturedNotificationHandler(context, gson, displayerProxy, counterManager, dataParser, channelParametersParser);
  }
}
