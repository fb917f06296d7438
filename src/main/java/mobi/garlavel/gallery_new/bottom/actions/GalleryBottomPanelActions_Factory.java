/*
 * Builds GalleryBottomPanelActions from a ContentBottomPanelActions and a
 * NativeAdItemBottomPanelActions, each taken from its own Provider when get() runs. Nothing is
 * cached, so every get() asks both providers again and builds a new wrapper.
 */
package mobi.garlavel.gallery_new.bottom.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryBottomPanelActions_Factory implements Factory<GalleryBottomPanelActions> {
  private final Provider<ContentBottomPanelActions> contentActionsProvider;

  private final Provider<NativeAdItemBottomPanelActions> nativeAdItemActionsProvider;

  public GalleryBottomPanelActions_Factory(
      Provider<ContentBottomPanelActions> contentActionsProvider,
      Provider<NativeAdItemBottomPanelActions> nativeAdItemActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.nativeAdItemActionsProvider = nativeAdItemActionsProvider;
  }

  @Override
  public GalleryBottomPanelActions get() {
    // The content provider is called before the native-ad provider. Whatever objects they return,
    // new or shared, go straight into the constructor unchecked.
    return newInstance(contentActionsProvider.get(), nativeAdItemActionsProvider.get());
  }

  public static GalleryBottomPanelActions_Factory create(
      Provider<ContentBottomPanelActions> contentActionsProvider,
      Provider<NativeAdItemBottomPanelActions> nativeAdItemActionsProvider) {
    return new GalleryBottomPanelActions_Factory(contentActionsProvider, nativeAdItemActionsProvider);
  }

  public static GalleryBottomPanelActions newInstance(
      ContentBottomPanelActions contentActions,
      NativeAdItemBottomPanelActions nativeAdItemActions) {
    return new GalleryBottomPanelActions(contentActions, nativeAdItemActions);
  }
}
