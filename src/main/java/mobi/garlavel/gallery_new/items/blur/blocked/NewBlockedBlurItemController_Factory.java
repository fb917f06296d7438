/*
 * Dagger factory for NewBlockedBlurItemController, which has no dependencies. create hands out one
 * shared factory instance, while get and newInstance build a new controller on every call.
 */
package mobi.garlavel.gallery_new.items.blur.blocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewBlockedBlurItemController_Factory implements Factory<NewBlockedBlurItemController> {
  @Override
  public NewBlockedBlurItemController get() {
    return newInstance();
  }

  public static NewBlockedBlurItemController_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static NewBlockedBlurItemController newInstance() {
    return new NewBlockedBlurItemController();
  }

  /**
   * The shared factory is created when create first touches this holder class, and class
   * initialization guarantees that happens only once.
   */
  private static final class SingletonHolder {
    private static final NewBlockedBlurItemController_Factory INSTANCE = new NewBlockedBlurItemController_Factory();
  }
}
