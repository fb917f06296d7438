/*
 * Builds NewThumbDecoratorFactory objects whose two decorators, blocked-content and fake-content,
 * are supplied lazily rather than constructed up front. get wraps each stored provider in
 * DoubleCheck.lazy, so a decorator is created only when the NewThumbDecoratorFactory first asks
 * for it, and that Lazy then reuses it.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewThumbDecoratorFactory_Factory implements Factory<NewThumbDecoratorFactory> {
  private final Provider<NewBlockedContentThumbDecorator> blockedContentDecoratorProvider;

  private final Provider<NewFakeContentThumbDecorator> fakeContentDecoratorProvider;

  public NewThumbDecoratorFactory_Factory(
      Provider<NewBlockedContentThumbDecorator> blockedContentDecoratorProvider,
      Provider<NewFakeContentThumbDecorator> fakeContentDecoratorProvider) {
    this.blockedContentDecoratorProvider = blockedContentDecoratorProvider;
    this.fakeContentDecoratorProvider = fakeContentDecoratorProvider;
  }

  @Override
  public NewThumbDecoratorFactory get() {
    // Fresh Lazy wrappers are made on each call, so two NewThumbDecoratorFactory instances do not
    // share cached decorators. A decorator that the new object never requests is never built, and
    // DoubleCheck locks so that concurrent first requests still create it only once.
    return newInstance(DoubleCheck.lazy(blockedContentDecoratorProvider), DoubleCheck.lazy(fakeContentDecoratorProvider));
  }

  public static NewThumbDecoratorFactory_Factory create(
      Provider<NewBlockedContentThumbDecorator> blockedContentDecoratorProvider,
      Provider<NewFakeContentThumbDecorator> fakeContentDecoratorProvider) {
    return new NewThumbDecoratorFactory_Factory(blockedContentDecoratorProvider, fakeContentDecoratorProvider);
  }

  public static NewThumbDecoratorFactory newInstance(
      Lazy<NewBlockedContentThumbDecorator> blockedContentThumbDecorator,
      Lazy<NewFakeContentThumbDecorator> newFakeContentThumbDecorator) {
    return new NewThumbDecoratorFactory(blockedContentThumbDecorator, newFakeContentThumbDecorator);
  }
}
