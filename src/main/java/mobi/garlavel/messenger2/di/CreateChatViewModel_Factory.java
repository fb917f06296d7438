/*
 * Dagger Factory for CreateChatViewModel, which takes no dependencies, so one shared factory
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
public final class CreateChatViewModel_Factory implements Factory<CreateChatViewModel> {
  @Override
  public CreateChatViewModel get() {
    // Returns a new view model on each call.
    return newInstance();
  }

  public static CreateChatViewModel_Factory create() {
    // The holder class is initialized on first use, which gives one lazily created factory without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static CreateChatViewModel newInstance() {
    return new CreateChatViewModel();
  }

  private static final class InstanceHolder {
    private static final CreateChatViewModel_Factory INSTANCE = new CreateChatViewModel_Factory();
  }
}
