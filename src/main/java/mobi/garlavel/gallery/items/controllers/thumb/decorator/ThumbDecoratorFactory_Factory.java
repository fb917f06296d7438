/*
 * Dagger factory for ThumbDecoratorFactory, which receives its blocked-content and fake-content
 * decorators as Lazy handles rather than ready instances. Each get wraps both stored providers
 * with DoubleCheck.lazy, so neither decorator is built until the ThumbDecoratorFactory first asks
 * for it. After that first request, each Lazy keeps returning the same decorator.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThumbDecoratorFactory_Factory implements Factory<ThumbDecoratorFactory> {
  private final Provider<BlockedContentThumbDecorator> blockedContentDecoratorProvider;

  private final Provider<FakeContentThumbDecorator> fakeContentDecoratorProvider;

  public ThumbDecoratorFactory_Factory(
      Provider<BlockedContentThumbDecorator> blockedContentDecoratorProvider,
      Provider<FakeContentThumbDecorator> fakeContentDecoratorProvider) {
    this.blockedContentDecoratorProvider = blockedContentDecoratorProvider;
    this.fakeContentDecoratorProvider = fakeContentDecoratorProvider;
  }

  @Override
  public ThumbDecoratorFactory get() {
    // A fresh pair of Lazy wrappers is made per get, so two ThumbDecoratorFactory instances do not
    // share memoized decorators unless the underlying bindings are scoped.
    return newInstance(DoubleCheck.lazy(blockedContentDecoratorProvider), DoubleCheck.lazy(fakeContentDecoratorProvider));
  }

  public static ThumbDecoratorFactory_Factory create(
      Provider<BlockedContentThumbDecorator> blockedContentDecoratorProvider,
      Provider<FakeContentThumbDecorator> fakeContentDecoratorProvider) {
    return new ThumbDecoratorFactory_Factory(blockedContentDecoratorProvider, fakeContentDecoratorProvider);
  }

  public static ThumbDecoratorFactory newInstance(
      Lazy<BlockedContentThumbDecorator> blockedContentDecorator,
      Lazy<FakeContentThumbDecorator> fakeContentDecorator) {
    return new ThumbDecoratorFactory(blockedContentDecorator, fakeContentDecorator);
  }
}
