/*
 * Obtains a ViewLifecycleListener from the gallery module's provideGalleryContentHeaderPresenter,
 * passing the vertical feed experiments and a LazyProvider of the real header presenter. The
 * LazyProvider is forwarded without being read here, and a null result throws.
 */
package app.di2;

import gallery.contentheader.RealGalleryContentHeaderPresenter;
import gallery.contentheader.ViewLifecycleListener;
import app.gallery.checks.VerticalFeedExperiments;
import co.milavia.bricks.common.LazyProvider;
import dagger.internal.Preconditions;

public final class ViewLifecycleListenerFactory {
   public static ViewLifecycleListener create(
      GalleryProvidersModule module,
      VerticalFeedExperiments verticalFeedExperiments,
      LazyProvider<RealGalleryContentHeaderPresenter> realGalleryContentHeaderPresenterProvider
   ) {
      return Preconditions.checkNotNull(module.provideGalleryContentHeaderPresenter(verticalFeedExperiments, realGalleryContentHeaderPresenterProvider));
   }
}
