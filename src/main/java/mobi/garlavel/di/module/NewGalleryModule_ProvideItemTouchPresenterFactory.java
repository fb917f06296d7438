/*
 * Supplies an ItemTouchPresenter by delegating to NewGalleryModule.provideItemTouchPresenter. On
 * each get() the vertical-feed criterion is resolved at once. The horizontal and vertical
 * presenter providers are each wrapped in a Lazy, so a presenter is constructed only if get() is
 * called on its Lazy. The static provideItemTouchPresenter makes the module call and the null
 * check, and get() reaches the module through it. The binding carries no scope, so every get()
 * asks the module again.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.touch.HorizontalFeedItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.VerticalFeedItemTouchPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvideItemTouchPresenterFactory implements Factory<ItemTouchPresenter> {
  // Held for the factory's whole life; every get() and every call of the static helper goes
  // through this module instance.
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<HorizontalFeedItemTouchPresenter> horizontalPresenterProvider;

  private final Provider<VerticalFeedItemTouchPresenter> verticalPresenterProvider;

  public NewGalleryModule_ProvideItemTouchPresenterFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<HorizontalFeedItemTouchPresenter> horizontalPresenterProvider,
      Provider<VerticalFeedItemTouchPresenter> verticalPresenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.horizontalPresenterProvider = horizontalPresenterProvider;
    this.verticalPresenterProvider = verticalPresenterProvider;
  }

  @Override
  public ItemTouchPresenter get() {
    // A fresh DoubleCheck.lazy is made on each call, so memoization holds only inside the Lazy
    // handed to this one module call, not across get() calls. The criterion, by contrast, is
    // fetched eagerly even if the module ignores it.
    return provideItemTouchPresenter(module, criterionProvider.get(), DoubleCheck.lazy(horizontalPresenterProvider), DoubleCheck.lazy(verticalPresenterProvider));
  }

  public static NewGalleryModule_ProvideItemTouchPresenterFactory create(NewGalleryModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<HorizontalFeedItemTouchPresenter> horizontalPresenterProvider,
      Provider<VerticalFeedItemTouchPresenter> verticalPresenterProvider) {
    return new NewGalleryModule_ProvideItemTouchPresenterFactory(module, criterionProvider, horizontalPresenterProvider, verticalPresenterProvider);
  }

  public static ItemTouchPresenter provideItemTouchPresenter(NewGalleryModule instance,
      VerticalFeedCriterion criterion, Lazy<HorizontalFeedItemTouchPresenter> horizontalPresenter,
      Lazy<VerticalFeedItemTouchPresenter> verticalPresenter) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // presenter fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideItemTouchPresenter(criterion, horizontalPresenter, verticalPresenter));
  }
}
