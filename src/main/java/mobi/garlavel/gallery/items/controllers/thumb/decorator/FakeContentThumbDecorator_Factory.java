/*
 * Dagger factory for FakeContentThumbDecorator, which has no dependencies, so the factory keeps no
 * fields.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FakeContentThumbDecorator_Factory implements Factory<FakeContentThumbDecorator> {
  @Override
  public FakeContentThumbDecorator get() {
    return newInstance();
  }

  public static FakeContentThumbDecorator_Factory create() {
    // Returns one shared factory for all callers; each get on it still constructs a fresh
    // decorator.
    return InstanceHolder.INSTANCE;
  }

  public static FakeContentThumbDecorator newInstance() {
    return new FakeContentThumbDecorator();
  }

  // The JVM initializes this holder lazily and once, so the single factory exists only after
  // create is first called.
  private static final class InstanceHolder {
    private static final FakeContentThumbDecorator_Factory INSTANCE = new FakeContentThumbDecorator_Factory();
  }
}
