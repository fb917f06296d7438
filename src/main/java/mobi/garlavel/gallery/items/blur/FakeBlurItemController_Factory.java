/*
 * Dagger factory for FakeBlurItemController, which takes no dependencies; every get() or
 * newInstance() call returns a new controller.
 */
package mobi.garlavel.gallery.items.blur;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FakeBlurItemController_Factory implements Factory<FakeBlurItemController> {
  @Override
  public FakeBlurItemController get() {
    return newInstance();
  }

  public static FakeBlurItemController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeBlurItemController newInstance() {
    return new FakeBlurItemController();
  }

  // Holder idiom: the JVM creates the single shared factory on the first create() call, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final FakeBlurItemController_Factory INSTANCE = new FakeBlurItemController_Factory();
  }
}
