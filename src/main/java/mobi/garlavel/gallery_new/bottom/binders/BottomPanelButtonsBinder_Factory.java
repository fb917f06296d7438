/*
 * Assembles BottomPanelButtonsBinder from the smile, unsmile and comments button binders, a
 * SharingButtonController and the overlay binder, each drawn from a Provider when get() runs. The
 * four binder types come from factories in this package that carry the same GalleryScope marker.
 * SharingButtonController comes from outside the package.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.SharingButtonController;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomPanelButtonsBinder_Factory implements Factory<BottomPanelButtonsBinder> {
  private final Provider<SmileButtonBinder> smileButtonBinderProvider;

  private final Provider<UnsmileButtonBinder> unsmileButtonBinderProvider;

  private final Provider<CommentsButtonBinder> commentsButtonBinderProvider;

  private final Provider<SharingButtonController> sharingButtonControllerProvider;

  private final Provider<GalleryBottomPanelOverlayBinder> bottomPanelOverlayBinderProvider;

  public BottomPanelButtonsBinder_Factory(
      Provider<SmileButtonBinder> smileButtonBinderProvider,
      Provider<UnsmileButtonBinder> unsmileButtonBinderProvider,
      Provider<CommentsButtonBinder> commentsButtonBinderProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryBottomPanelOverlayBinder> bottomPanelOverlayBinderProvider) {
    this.smileButtonBinderProvider = smileButtonBinderProvider;
    this.unsmileButtonBinderProvider = unsmileButtonBinderProvider;
    this.commentsButtonBinderProvider = commentsButtonBinderProvider;
    this.sharingButtonControllerProvider = sharingButtonControllerProvider;
    this.bottomPanelOverlayBinderProvider = bottomPanelOverlayBinderProvider;
  }

  @Override
  public BottomPanelButtonsBinder get() {
    // Fetches smile, unsmile, comments, sharing and overlay in that order and passes them straight
    // on. A failing provider stops the later ones from being asked.
    return newInstance(smileButtonBinderProvider.get(), unsmileButtonBinderProvider.get(), commentsButtonBinderProvider.get(), sharingButtonControllerProvider.get(), bottomPanelOverlayBinderProvider.get());
  }

  public static BottomPanelButtonsBinder_Factory create(
      Provider<SmileButtonBinder> smileButtonBinderProvider,
      Provider<UnsmileButtonBinder> unsmileButtonBinderProvider,
      Provider<CommentsButtonBinder> commentsButtonBinderProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryBottomPanelOverlayBinder> bottomPanelOverlayBinderProvider) {
    return new BottomPanelButtonsBinder_Factory(smileButtonBinderProvider, unsmileButtonBinderProvider, commentsButtonBinderProvider, sharingButtonControllerProvider, bottomPanelOverlayBinderProvider);
  }

  // Takes ready dependencies and calls the constructor in the same positional order get() uses.
  public static BottomPanelButtonsBinder newInstance(SmileButtonBinder smileButtonBinder,
      UnsmileButtonBinder unsmileButtonBinder, CommentsButtonBinder commentsButtonBinder,
      SharingButtonController sharingButtonController,
      GalleryBottomPanelOverlayBinder bottomPanelOverlayBinder) {
    return new BottomPanelButtonsBinder(smileButtonBinder, unsmileButtonBinder, commentsButtonBinder, sharingButtonController, bottomPanelOverlayBinder);
  }
}
