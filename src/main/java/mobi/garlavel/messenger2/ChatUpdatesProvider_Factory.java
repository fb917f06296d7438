/*
 * Dagger factory for ChatUpdatesProvider, which has no dependencies. create() always returns one
 * shared factory from InstanceHolder, while each get() still builds a new provider.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatUpdatesProvider_Factory implements Factory<ChatUpdatesProvider> {
  @Override
  public ChatUpdatesProvider get() {
    return newInstance();
  }

  public static ChatUpdatesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatUpdatesProvider newInstance() {
    return new ChatUpdatesProvider();
  }

  // The holder class creates the shared factory only when create() first reads it.
  private static final class InstanceHolder {
    private static final ChatUpdatesProvider_Factory INSTANCE = new ChatUpdatesProvider_Factory();
  }
}
