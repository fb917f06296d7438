/*
 * Supplies GalleryAdapterItemMapper instances for Dagger. get takes an
 * ItemProjectElementParamsMapper from the held provider and passes it to the mapper's constructor,
 * while create and newInstance offer static ways to build the factory or a mapper directly. The
 * scope metadata records that the mapper is fragment-scoped.
 */
package mobi.garlavel.gallery.adapter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAdapterItemMapper_Factory implements Factory<GalleryAdapterItemMapper> {
  private final Provider<ItemProjectElementParamsMapper> mapperProvider;

  public GalleryAdapterItemMapper_Factory(Provider<ItemProjectElementParamsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GalleryAdapterItemMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static GalleryAdapterItemMapper_Factory create(
      Provider<ItemProjectElementParamsMapper> mapperProvider) {
    return new GalleryAdapterItemMapper_Factory(mapperProvider);
  }

  public static GalleryAdapterItemMapper newInstance(ItemProjectElementParamsMapper mapper) {
    return new GalleryAdapterItemMapper(mapper);
  }
}
