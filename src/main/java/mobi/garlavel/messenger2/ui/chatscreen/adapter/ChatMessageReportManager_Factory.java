/*
 * Supplies report managers through a no-argument constructor and shares one factory instance
 * across all create() calls.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ChatMessageReportManager_Factory implements Factory<ChatMessageReportManager> {
  @Override
  public ChatMessageReportManager get() {
    // Each get() constructs a new manager, because this factory does not apply the Singleton scope
    // named above.
    return newInstance();
  }

  public static ChatMessageReportManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatMessageReportManager newInstance() {
    return new ChatMessageReportManager();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first touches it, which creates INSTANCE
     * exactly once.
     */
    private static final ChatMessageReportManager_Factory INSTANCE = new ChatMessageReportManager_Factory();

    static ChatMessageReportManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
