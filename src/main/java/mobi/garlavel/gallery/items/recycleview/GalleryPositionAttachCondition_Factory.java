/*
 * Builds GalleryPositionAttachCondition objects for Dagger, reading the boxed Integer position
 * from its provider on every get() call and passing it through the static newInstance method.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPositionAttachCondition_Factory implements Factory<GalleryPositionAttachCondition> {
  public final Provider<Integer> position;

  public GalleryPositionAttachCondition_Factory(Provider<Integer> position) {
    this.position = position;
  }

  @Override
  public GalleryPositionAttachCondition get() {
    // position.get() is unboxed to int when it is passed to newInstance, so a provider that yields
    // null throws a NullPointerException here.
    return newInstance(position.get());
  }

  public static GalleryPositionAttachCondition_Factory create(Provider<Integer> position) {
    return new GalleryPositionAttachCondition_Factory(position);
  }

  public static GalleryPositionAttachCondition newInstance(int position) {
    return new GalleryPositionAttachCondition(position);
  }
}
