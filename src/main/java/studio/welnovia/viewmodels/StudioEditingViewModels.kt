/*
 * Supplies an editing fragment with its view models and with helper objects chosen for the media
 * it was opened with. The media source and presenter getters first read a StudioMediaContent from
 * the fragment's arguments under one fixed key, and throw IllegalArgumentException if it is absent
 * or of another type. View model getters go through ViewModelProvider scoped to the fragment, so
 * repeated calls on the same fragment return the stored instance and the create function runs only
 * the first time. Presenter getters either branch on MIME kind across three providers or, after a
 * StudioContentValidator call, return the provided object or an EmptyCropCallbacks fallback.
 */
package studio.welnovia.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.studio.caption.CaptionCallback
import app.studio.caption.GifCaptionView
import app.studio.caption.ImageCaptionView
import app.studio.caption.StudioCaptionPresenter
import app.studio.caption.VideoCaptionView
import app.studio.editing.CaptionViewModel
import app.studio.editing.FlagViewModel
import app.studio.editing.CropViewModel
import app.studio.editing.GifSource
import app.studio.editing.ImageSource
import app.studio.editing.MediaSourceViewModel
import app.studio.editing.MuteViewModel
import app.studio.editing.PauseViewModel
import app.studio.editing.TrimViewModel
import app.studio.editing.VideoSource
import app.viewmodel.ViewModelHelper
import javax.inject.Provider
import media.mime.MimeTypes
import mobi.garlavel.studio.main.model.StudioMediaContent
import studio.ixvimex.CropBoundsListener
import studio.ixvimex.CropContentPresenter
import studio.ixvimex.GifCropFragment
import studio.ixvimex.ImageCropFragment
import studio.ixvimex.StudioCropPresenter
import studio.ixvimex.VideoCropContentPresenter
import studio.welnovia.EmptyCropCallbacks
import studio.welnovia.PlayPauseBinder
import studio.welnovia.SoundToggleBinder
import studio.welnovia.StudioEditingState
import studio.welnovia.VideoTrimFragment
import studio.selvefen.GifEditingFragment
import studio.selvefen.StudioEditingView
import studio.selvefen.StudioImageEditingFragment
import studio.selvefen.VideoEditingFragment
import studio.zallario.StudioContentValidator

/**
 * Holds no state; every method works only from its arguments, so one instance can serve any number
 * of fragments.
 */
class StudioEditingViewModels {

    //region Gif
    private fun createGifEditingModel(it: SavedStateHandle): MediaSourceViewModel<GifSource> {
        // The SavedStateHandle is not used; the model is built with no arguments.
        return MediaSourceViewModel()
    }

    /**
     * ViewModelProvider keys the stored instance by MediaSourceViewModel's class alone, so the
     * GIF, image and video getters share one instance on the same fragment. The type argument is
     * erased at runtime, which is why the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun getGifEditingState(fragment: Fragment): MediaSourceViewModel<GifSource> {
        // If arguments is null the safe call yields null, and the require below fails with its
        // message.
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // The MIME value comes from g() on the content; a non-GIF value throws before any view
        // model is created.
        require(MimeTypes.isGif(mediaContent.g())) { "Wrong mime type" }
        // The factory is consulted only when no MediaSourceViewModel is already stored for this
        // fragment; otherwise the existing one is returned and createGifEditingModel is not
        // called.
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createGifEditingModel(it) })
            .get(MediaSourceViewModel::class.java) as MediaSourceViewModel<GifSource>
    }
    //endregion

    //region Image
    private fun createImageEditingModel(it: SavedStateHandle): MediaSourceViewModel<ImageSource> {
        return MediaSourceViewModel()
    }

    /**
     * Accepts content only when isImage holds and isGif does not, so a value passing both checks
     * is refused here and is left to getGifEditingState.
     */
    @Suppress("UNCHECKED_CAST")
    fun getImageEditingState(fragment: Fragment): MediaSourceViewModel<ImageSource> {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        require(MimeTypes.isImage(mediaContent.g())) { "Wrong mime type" }
        // Exclude gif mime type
        require(!MimeTypes.isGif(mediaContent.g())) { "Wrong mime type" }
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createImageEditingModel(it) })
            .get(MediaSourceViewModel::class.java) as MediaSourceViewModel<ImageSource>
    }
    //endregion

    //region Video
    private fun createVideoEditingModel(it: SavedStateHandle): MediaSourceViewModel<VideoSource> {
        return MediaSourceViewModel()
    }

    @Suppress("UNCHECKED_CAST")
    fun getVideoEditingState(fragment: Fragment): MediaSourceViewModel<VideoSource> {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // Only the isVideo check applies; unlike the image getter there is no GIF exclusion.
        require(MimeTypes.isVideo(mediaContent.g())) { "Wrong mime type" }
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createVideoEditingModel(it) })
            .get(MediaSourceViewModel::class.java) as MediaSourceViewModel<VideoSource>
    }
    //endregion

    //region Caption view model
    private fun createCaptionsModel(it: SavedStateHandle): TrimViewModel {
        // The handle goes into the TrimViewModel constructor, unlike the media source models.
        return TrimViewModel(it)
    }

    /**
     * Reads no arguments, so the model is created and scoped to the fragment whatever media it
     * holds.
     */
    fun getCaptionsState(fragment: Fragment): TrimViewModel {
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createCaptionsModel(it) })
            .get(TrimViewModel::class.java)
    }
    //endregion

    //region Caption presenters
    fun getCaptionPresenter(fragment: Fragment, studioGifCaptionPresenter: Provider<GifCaptionView>, studioImageCaptionPresenter: Provider<ImageCaptionView>, studioVideoCaptionPresenter: Provider<VideoCaptionView>): CaptionCallback {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // Branches are tried in order, so a value for which both isGif and isImage hold gets the
        // GIF provider, and only the chosen provider's get() is called. A value matching none
        // throws IllegalStateException through error.
        return when {
            MimeTypes.isGif(mediaContent.g()) -> studioGifCaptionPresenter.get()
            MimeTypes.isImage(mediaContent.g()) -> studioImageCaptionPresenter.get()
            MimeTypes.isVideo(mediaContent.g()) -> studioVideoCaptionPresenter.get()
            else -> error("Unsupported mime type")
        }
    }

    /**
     * Returns the caption presenter when the validator's h returns true for mediaContent.g(),
     * otherwise a new EmptyCropCallbacks, so callers always receive a non-null StudioEditingState.
     */
    fun getCaptionPresenterIfAllowed(fragment: Fragment, studioRestrictionsController: StudioContentValidator, studioCaptionPresenter: Provider<StudioCaptionPresenter>): StudioEditingState {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        return if (studioRestrictionsController.h(mediaContent.g())) {
            studioCaptionPresenter.get()
        } else {
            // EmptyCropCallbacks must satisfy both StudioEditingState and CropBoundsListener,
            // since getCropPresenterIfAllowed returns it as the latter.
            EmptyCropCallbacks()
        }
    }
    //endregion

    //region Audio
    private fun createAudioModel(it: SavedStateHandle): CaptionViewModel {
        return CaptionViewModel(it)
    }

    /**
     * The stored instance is a CaptionViewModel built with the fragment's SavedStateHandle.
     */
    fun getAudioState(fragment: Fragment): CaptionViewModel {
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createAudioModel(it) })
            .get(CaptionViewModel::class.java)
    }
    //endregion

    //region Content
    fun getContentPresenter(fragment: Fragment, studioGifContentPresenter: Provider<GifEditingFragment>, studioImageContentPresenter: Provider<StudioImageEditingFragment>, studioVideoContentPresenter: Provider<VideoEditingFragment>): StudioEditingView {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // Same order as getCaptionPresenter, GIF then image then video, with error for anything
        // else.
        return when {
            MimeTypes.isGif(mediaContent.g()) -> studioGifContentPresenter.get()
            MimeTypes.isImage(mediaContent.g()) -> studioImageContentPresenter.get()
            MimeTypes.isVideo(mediaContent.g()) -> studioVideoContentPresenter.get()
            else -> error("Unsupported mime type")
        }
    }
    //endregion

    //region Trim view model
    private fun createTrimModel(it: SavedStateHandle): FlagViewModel {
        // Ignores the handle; FlagViewModel is constructed without arguments.
        return FlagViewModel()
    }

    /**
     * The VideoTrimFragment provider is invoked only when the validator's n returns true for
     * mediaContent.g(); otherwise EmptyCropCallbacks is returned.
     */
    fun getTrimPresenter(fragment: Fragment, studioRestrictionsController: StudioContentValidator, studioTrimPresenter: Provider<VideoTrimFragment>): StudioEditingState {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        return if (studioRestrictionsController.n(mediaContent.g())) {
            studioTrimPresenter.get()
        } else {
            EmptyCropCallbacks()
        }
    }

    /**
     * Uses createTrimModel as its factory, and the instance stored under FlagViewModel's class on
     * this fragment is what every call returns.
     */
    fun getPauseState(fragment: Fragment): FlagViewModel {
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createTrimModel(it) })
            .get(FlagViewModel::class.java)
    }
    //endregion

    //region Filter view model
    private fun createFilterModel(it: SavedStateHandle): CropViewModel {
        return CropViewModel(it)
    }

    fun getCropPresenter(fragment: Fragment, studioGifCropPresenter: Provider<GifCropFragment>, studioImageCropPresenter: Provider<ImageCropFragment>, studioVideoCropPresenter: Provider<VideoCropContentPresenter>): CropContentPresenter {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // The video branch supplies a VideoCropContentPresenter, while the GIF and image branches
        // supply fragment types.
        return when {
            MimeTypes.isGif(mediaContent.g()) -> studioGifCropPresenter.get()
            MimeTypes.isImage(mediaContent.g()) -> studioImageCropPresenter.get()
            MimeTypes.isVideo(mediaContent.g()) -> studioVideoCropPresenter.get()
            else -> error("Unsupported mime type")
        }
    }

    fun getCropPresenterIfAllowed(fragment: Fragment, studioRestrictionsController: StudioContentValidator, studioCropPresenter: Provider<StudioCropPresenter>): CropBoundsListener {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // The gate here is i; a false result yields EmptyCropCallbacks typed as
        // CropBoundsListener.
        return if (studioRestrictionsController.i(mediaContent.g())) {
            studioCropPresenter.get()
        } else {
            EmptyCropCallbacks()
        }
    }

    /**
     * Builds CropViewModel from the SavedStateHandle through createFilterModel and keeps it scoped
     * to the fragment.
     */
    fun getFilterState(fragment: Fragment): CropViewModel {
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createFilterModel(it) })
            .get(CropViewModel::class.java)
    }
    //endregion

    //region PlaybackViewModel
    private fun createPlaybackModel(it: SavedStateHandle): MuteViewModel {
        return MuteViewModel(it)
    }

    fun getMutePresenterIfAllowed(fragment: Fragment, studioRestrictionsController: StudioContentValidator, studioMutePresenter: Provider<SoundToggleBinder>): StudioEditingState {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // The gate is l on mediaContent.g(); the SoundToggleBinder provider runs only when it
        // returns true.
        return if (studioRestrictionsController.l(mediaContent.g())) {
            studioMutePresenter.get()
        } else {
            EmptyCropCallbacks()
        }
    }

    /**
     * createPlaybackModel passes the handle to MuteViewModel when no instance is stored yet.
     */
    fun getPlaybackState(fragment: Fragment): MuteViewModel {
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createPlaybackModel(it) })
            .get(MuteViewModel::class.java)
    }
    //endregion

    //region PausePlayback
    private fun createCaptionModel(it: SavedStateHandle): PauseViewModel {
        return PauseViewModel(it)
    }

    fun getPausePresenterIfAllowed(fragment: Fragment, studioRestrictionsController: StudioContentValidator, studioPausePresenter: Provider<PlayPauseBinder>): StudioEditingState {
        val mediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        require(mediaContent is StudioMediaContent) { "Studio media content have to be added as argument" }
        // The gate is m; a false result returns EmptyCropCallbacks without asking the
        // PlayPauseBinder provider.
        return if (studioRestrictionsController.m(mediaContent.g())) {
            studioPausePresenter.get()
        } else {
            EmptyCropCallbacks()
        }
    }

    /**
     * Stores a PauseViewModel built by createCaptionModel; since the key is PauseViewModel's
     * class, every call on the same fragment returns that instance.
     */
    fun getCaptionState(fragment: Fragment): PauseViewModel {
        return ViewModelProvider(fragment, ViewModelHelper.Factory(fragment, null) { createCaptionModel(it) })
            .get(PauseViewModel::class.java)
    }
    //endregion
}
