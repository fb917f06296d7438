/*
 * Provides the PagerComponentsHolder binding by passing a NewRecycleViewPagerComponentsHolder from
 * its provider into NewGalleryModule.providePagerComponentsCreator. Each get() first obtains the
 * concrete holder and then lets the module return the value bound to the PagerComponentsHolder
 * type.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery_new.items.recycleview.NewRecycleViewPagerComponentsHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvidePagerComponentsCreatorFactory implements Factory<PagerComponentsHolder> {
  private final NewGalleryModule module;

  private final Provider<NewRecycleViewPagerComponentsHolder> holderProvider;

  public NewGalleryModule_ProvidePagerComponentsCreatorFactory(NewGalleryModule module,
      Provider<NewRecycleViewPagerComponentsHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public PagerComponentsHolder get() {
    // The concrete holder is requested eagerly. With no scope on this binding, every call repeats
    // both the provider lookup and the module call.
    return providePagerComponentsCreator(module, holderProvider.get());
  }

  public static NewGalleryModule_ProvidePagerComponentsCreatorFactory create(
      NewGalleryModule module,
      Provider<NewRecycleViewPagerComponentsHolder> holderProvider) {
    return new NewGalleryModule_ProvidePagerComponentsCreatorFactory(module, holderProvider);
  }

  public static PagerComponentsHolder providePagerComponentsCreator(NewGalleryModule instance,
      NewRecycleViewPagerComponentsHolder holder) {
    // A null from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePagerComponentsCreator(holder));
  }
}
