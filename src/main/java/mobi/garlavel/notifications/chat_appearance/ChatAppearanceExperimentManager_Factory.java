/*
 * Produces ChatAppearanceExperimentManager objects that need no dependencies, so one shared
 * factory instance is reused while each get() still constructs a new manager.
 */
package mobi.garlavel.notifications.chat_appearance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChatAppearanceExperimentManager_Factory implements Factory<ChatAppearanceExperimentManager> {
  @Override
  public ChatAppearanceExperimentManager get() {
    return newInstance();
  }

  public static ChatAppearanceExperimentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatAppearanceExperimentManager newInstance() {
    return new ChatAppearanceExperimentManager();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, which creates the
  // single factory lazily and thread-safely without explicit locking.
  private static final class InstanceHolder {
    private static final ChatAppearanceExperimentManager_Factory INSTANCE = new ChatAppearanceExperimentManager_Factory();
  }
}
