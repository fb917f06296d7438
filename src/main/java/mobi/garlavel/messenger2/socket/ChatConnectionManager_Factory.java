/*
 * Creates a ChatConnectionManager from a Lifecycle, a ConnectivityMonitor and a ChatSocketClient
 * obtained from providers. The Singleton scope is only declared in metadata. get() builds a new
 * manager and asks each provider for a value on every call, so single-instance behaviour rests on
 * the caller caching the result. ChatSocketClient has its own factory in this package, also
 * declared Singleton.
 */
package mobi.garlavel.messenger2.socket;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChatConnectionManager_Factory implements Factory<ChatConnectionManager> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ChatSocketClient> chatSocketClientProvider;

  public ChatConnectionManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ChatSocketClient> chatSocketClientProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.chatSocketClientProvider = chatSocketClientProvider;
  }

  @Override
  public ChatConnectionManager get() {
    // Providers are read in constructor order, lifecycle first. A provider that throws stops
    // construction before the later ones are read.
    return newInstance(lifecycleProvider.get(), connectivityMonitorProvider.get(), chatSocketClientProvider.get());
  }

  public static ChatConnectionManager_Factory create(
      javax.inject.Provider<Lifecycle> lifecycleProvider,
      javax.inject.Provider<ConnectivityMonitor> connectivityMonitorProvider,
      javax.inject.Provider<ChatSocketClient> chatSocketClientProvider) {
    return new ChatConnectionManager_Factory(lifecycleProvider, connectivityMonitorProvider, chatSocketClientProvider);
  }

  // Builds the manager directly, with no providers, for callers that already hold all three
  // values.
  public static ChatConnectionManager newInstance(Lifecycle lifecycle,
      ConnectivityMonitor connectivityMonitor, ChatSocketClient chatSocketClient) {
    return new ChatConnectionManager(lifecycle, connectivityMonitor, chatSocketClient);
  }
}
