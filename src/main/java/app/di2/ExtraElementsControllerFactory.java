/*
 * Builds the extra elements controller from the viewed-elements module. Six inputs stay unresolved
 * Providers, including the screen state, viewed elements view model, gallery data source and
 * frequency DAO, so this call creates none of them. The comments check and feature config are
 * passed as ready instances.
 */
package app.di2;

import app.experiments3.FeatureConfig;
import extraelements.ElementsScreenState;
import app.feed.extras.ExtraElementsController;
import app.gallery.comments.GalleryCommentsCheck;
import app.gallery2.KeyValueItem;
import gallery.state.GalleryTitleProvider;
import flags.GalleryDataSource;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;
import app.cache5.FrequencyStateDao;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExtraElementsControllerFactory {
   public static ExtraElementsController create(
      ViewedElementsModule module,
      Provider<ElementsScreenState> elementsScreenStateProvider,
      Provider<ViewedElementsViewModel> provideViewedElementsViewModelProvider,
      Provider<GalleryDataSource> galleryDataSourceProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<KeyValueItem> kviProvider,
      GalleryCommentsCheck commentsCheck,
      Provider<GalleryTitleProvider> galleryTitleProvider,
      FeatureConfig featureConfig
   ) {
      // The eight arguments are forwarded in declaration order, so any new dependency must be
      // inserted at the matching position in the module method. kviProvider supplies a
      // KeyValueItem, and a null controller fails in checkNotNull.
      return Preconditions.checkNotNull(
         module.provideExtraElementsController(
            elementsScreenStateProvider,
            provideViewedElementsViewModelProvider,
            galleryDataSourceProvider,
            frequencyStateDaoProvider,
            kviProvider,
            commentsCheck,
            galleryTitleProvider,
            featureConfig
         )
      );
   }
}
