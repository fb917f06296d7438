/*
 * Picks the extra-elements controller for a gallery screen and creates the view model it depends
 * on. Comment galleries get an EmptyGalleryPositionListener. Other galleries get an
 * ExtraElementsPresenter, built from Provider-wrapped dependencies. The view model is kept by the
 * fragment's ViewModelProvider, so the presenter shares the instance that belongs to that
 * fragment.
 */
package app.di2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache5.FrequencyStateDao
import app.experiments3.FeatureConfig
import app.gallery.comments.GalleryCommentsCheck
import app.gallery2.KeyValueItem
import app.viewmodel.ViewModelHelper
import events.intent.CallbackHandler
import extraelements.ElementsScreenState
import extraelements.EmptyGalleryPositionListener
import app.feed.extras.ExtraElementsController
import flags.GalleryDataSource
import gallery.state.GalleryTitleProvider
import gallery2.ExtraElementsPresenter
import javax.inject.Provider
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel

class ViewedElementsModule {

    fun provideExtraElementsController(
        extraElementsLoader: Provider<ElementsScreenState>,
        elementsViewModel: Provider<ViewedElementsViewModel>,
        galleryAdapterItemsDelegate: Provider<GalleryDataSource>,
        frequencyStateDao: Provider<FrequencyStateDao>,
        trackingValueProvider: Provider<KeyValueItem>,
        extraElementsGalleryCriterion: GalleryCommentsCheck,
        galleryStateSaveIdProvider: Provider<GalleryTitleProvider>,
        appFeaturesHelper: FeatureConfig
    ): ExtraElementsController = if (extraElementsGalleryCriterion.isNotCommentsGallery()) {
        // All three look and rate settings come from one read of feedGarlaVelElementParams2 and are
        // converted with toInt().
        val feedGarlaVelElementParams = appFeaturesHelper.feedGarlaVelElementParams
        // Each Provider.get() call happens only in this branch, so comment galleries never resolve
        // these dependencies. The handler is bound to the main looper, so callbacks it posts run
        // on the UI thread.
        ExtraElementsPresenter(
            extraElementsProvider = extraElementsLoader.get(),
            viewedElementsViewModel = elementsViewModel.get(),
            galleryAdapterItemsDelegate = galleryAdapterItemsDelegate.get(),
            frequencyStateDao = frequencyStateDao.get(),
            trackingValueProvider = trackingValueProvider.get(),
            galleryStateSaveIdProvider = galleryStateSaveIdProvider.get(),
            weakHandler = CallbackHandler(Looper.getMainLooper()),
            firstLook = feedGarlaVelElementParams.firstLook.toInt(),
            secondLook = feedGarlaVelElementParams.secondLook.toInt(),
            itemsBetweenElements = feedGarlaVelElementParams.rate.toInt()
        )
    } else {
        // No provider is touched here, and no feature config values are read.
        EmptyGalleryPositionListener()
    }

    fun provideViewedElementsViewModel(
        fragment: Fragment,
        viewedElementsRepository: ViewedElementsRepository
    ): ViewedElementsViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory {
                createViewedElementsViewModel(viewedElementsRepository)
            }
        )[ViewedElementsViewModel::class.java]

    private fun createViewedElementsViewModel(
        viewedElementsRepository: ViewedElementsRepository
    ): ViewedElementsViewModel =
        ViewedElementsViewModel(repository = viewedElementsRepository)
}
