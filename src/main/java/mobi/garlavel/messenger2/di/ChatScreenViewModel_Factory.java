/*
 * Dagger Factory for ChatScreenViewModel, which takes no dependencies, so one shared factory
 * object serves every caller.
 */
package mobi.garlavel.messenger2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatScreenViewModel_Factory implements Factory<ChatScreenViewModel> {
  @Override
  public ChatScreenViewModel get() {
    // Returns a new view model on each call.
    return newInstance();
  }

  public static ChatScreenViewModel_Factory create() {
    // The holder class is initialized on first use, which gives one lazily created factory without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static ChatScreenViewModel newInstance() {
    return new ChatScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final ChatScreenViewModel_Factory INSTANCE = new ChatScreenViewModel_Factory();
  }
}
