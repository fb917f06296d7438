/*
 * Supplies the editing screen's Dagger graph with presenters and view models chosen from the
 * StudioMediaContent stored in the fragment's arguments. Each presenter provider reads that
 * content first. It then either picks a GIF, image or video variant by mime type, or asks
 * StudioRestrictionsController whether the mode is allowed and falls back to
 * FakeStudioEditingModePresenter. Candidates arrive as dagger.Lazy, so only the chosen presenter
 * is ever constructed. View models come from a ViewModelProvider scoped to the fragment, fed with
 * a per-type initializer singleton. Every provider that reads the arguments throws if the fragment
 * lacks the media content.
 */
package mobi.garlavel.studio.v2.editing.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils

import dagger.Lazy
import dagger.Module
import dagger.Provides

import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.studio.v2.editing.presenter.FakeStudioEditingModePresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioMutePresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioPausePresenter
import mobi.garlavel.studio.v2.editing.presenter.StudioTrimPresenter
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionPresenter
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioGifCaptionPresenter
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioImageCaptionPresenter
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioVideoCaptionPresenter
import mobi.garlavel.studio.v2.editing.presenter.content.StudioGifContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.content.StudioImageContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.content.StudioMediaContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.content.StudioVideoContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioBoundariesModePresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropContentPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioGifCropPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioImageCropPresenter
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioVideoCropPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

/**
 * Keeps no state of its own; every provider recomputes its answer from the fragment it is given,
 * so each injection reads the arguments again.
 */
@Module
class StudioEditingModule {
    /**
     * Chooses the caption presenter variant for the media kind: GIF, then image, then video.
     */
    @Provides
    fun provideStudioCaptionContentPresenter(
        fragment: Fragment,
        studioGifCaptionPresenter: Lazy<StudioGifCaptionPresenter>,
        studioImageCaptionPresenter: Lazy<StudioImageCaptionPresenter>,
        studioVideoCaptionPresenter: Lazy<StudioVideoCaptionPresenter>
    ): StudioCaptionContentPresenter {
        // With safe-call and Bundle.get, the value is null both when the fragment has no arguments
        // and when the key is absent.
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        // The type check turns either null case, and a value of any other type, into
        // IllegalArgumentException before the mime type is read.
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        // GIF is tested before image so a GIF reaches the GIF presenter even if isImage also
        // accepts it, as the image-source provider assumes. For a GIF the first branch wins, and
        // the image and video Lazy values are never read. A mime type none of the three checks
        // accepts ends in IllegalStateException.
        return when {
            MimeTypeUtils.isGif(studioMediaContent.mimeType) -> studioGifCaptionPresenter.get()
            MimeTypeUtils.isImage(studioMediaContent.mimeType) -> studioImageCaptionPresenter.get()
            MimeTypeUtils.isVideo(studioMediaContent.mimeType) -> studioVideoCaptionPresenter.get()
            else -> throw IllegalStateException("Unsupported mime type")
        }
    }

    @Provides
    @CaptionPresenter
    fun provideStudioCaptionPresenter(
        fragment: Fragment,
        studioRestrictionsController: StudioRestrictionsController,
        studioCaptionPresenter: Lazy<StudioCaptionPresenter>
    ): StudioEditingModePresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        // When the controller rejects the mime type, the Lazy is left unread, so
        // StudioCaptionPresenter is never built for that content.
        return if (studioRestrictionsController.isCaptionSupported(studioMediaContent.mimeType)) {
            studioCaptionPresenter.get()
        } else {
            FakeStudioEditingModePresenter()
        }
    }

    /**
     * ViewModelProvider returns the instance already held in the fragment's ViewModelStore when
     * there is one, so all injections during the fragment's life share one view model. The
     * initializer runs only when none exists yet.
     */
    @Provides
    fun provideStudioCaptionViewModel(
        fragment: Fragment
    ): StudioCaptionViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioCaptionViewModelInitializer.instance
            )
        ).get()
    }

    /**
     * Uses the same GIF-image-video dispatch as the caption provider, and the branches must keep
     * that order for the same reason.
     */
    @Provides
    fun provideStudioContentPresenter(
        fragment: Fragment,
        studioGifContentPresenter: Lazy<StudioGifContentPresenter>,
        studioImageContentPresenter: Lazy<StudioImageContentPresenter>,
        studioVideoContentPresenter: Lazy<StudioVideoContentPresenter>
    ): StudioMediaContentPresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        return when {
            MimeTypeUtils.isGif(studioMediaContent.mimeType) -> studioGifContentPresenter.get()
            MimeTypeUtils.isImage(studioMediaContent.mimeType) -> studioImageContentPresenter.get()
            MimeTypeUtils.isVideo(studioMediaContent.mimeType) -> studioVideoContentPresenter.get()
            else -> throw IllegalStateException("Unsupported mime type")
        }
    }

    /**
     * Its initializer does not pass the SavedStateHandle on to the view model.
     */
    @Provides
    fun provideStudioContentStateViewModel(
        fragment: Fragment
    ): StudioContentStateViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioContentStateViewModelInitializer.instance
            )
        ).get()
    }

    /**
     * Dispatches the crop presenter by media kind, in the same GIF-first order as the other
     * content providers.
     */
    @Provides
    fun provideStudioCropContentPresenter(
        fragment: Fragment,
        studioGifCropPresenter: Lazy<StudioGifCropPresenter>,
        studioImageCropPresenter: Lazy<StudioImageCropPresenter>,
        studioVideoCropPresenter: Lazy<StudioVideoCropPresenter>
    ): StudioCropContentPresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        return when {
            MimeTypeUtils.isGif(studioMediaContent.mimeType) -> studioGifCropPresenter.get()
            MimeTypeUtils.isImage(studioMediaContent.mimeType) -> studioImageCropPresenter.get()
            MimeTypeUtils.isVideo(studioMediaContent.mimeType) -> studioVideoCropPresenter.get()
            else -> throw IllegalStateException("Unsupported mime type")
        }
    }

    @Provides
    @CropPresenter
    fun provideStudioCropPresenter(
        fragment: Fragment,
        studioRestrictionsController: StudioRestrictionsController,
        studioCropPresenter: Lazy<StudioCropPresenter>
    ): StudioBoundariesModePresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        // If crop is not supported for the mime type, the real crop presenter is never created.
        return if (studioRestrictionsController.isCropSupported(studioMediaContent.mimeType)) {
            studioCropPresenter.get()
        } else {
            FakeStudioEditingModePresenter()
        }
    }

    /**
     * Fragment-scoped like the other view models; the initializer forwards the SavedStateHandle to
     * StudioCropViewModel.
     */
    @Provides
    fun provideStudioCropViewModel(
        fragment: Fragment
    ): StudioCropViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioCropViewModelInitializer.instance
            )
        ).get()
    }

    @Provides
    @MutePresenter
    fun provideStudioMutePresenter(
        fragment: Fragment,
        studioRestrictionsController: StudioRestrictionsController,
        studioMutePresenter: Lazy<StudioMutePresenter>
    ): StudioEditingModePresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        return if (studioRestrictionsController.isMuteSupported(studioMediaContent.mimeType)) {
            studioMutePresenter.get()
        } else {
            FakeStudioEditingModePresenter()
        }
    }

    /**
     * Returns the fragment's existing StudioMuteViewModel, or creates one through
     * StudioMuteViewModelInitializer.
     */
    @Provides
    fun provideStudioMuteViewModel(
        fragment: Fragment
    ): StudioMuteViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioMuteViewModelInitializer.instance
            )
        ).get()
    }

    /**
     * Gated by isPauseSupported; an unsupported type yields FakeStudioEditingModePresenter, and
     * StudioPausePresenter stays unbuilt.
     */
    @Provides
    @PausePresenter
    fun provideStudioPausePresenter(
        fragment: Fragment,
        studioRestrictionsController: StudioRestrictionsController,
        studioPausePresenter: Lazy<StudioPausePresenter>
    ): StudioEditingModePresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        return if (studioRestrictionsController.isPauseSupported(studioMediaContent.mimeType)) {
            studioPausePresenter.get()
        } else {
            FakeStudioEditingModePresenter()
        }
    }

    /**
     * Returns the fragment's existing StudioPauseViewModel, or creates one through
     * StudioPauseViewModelInitializer.
     */
    @Provides
    fun provideStudioPauseViewModel(
        fragment: Fragment
    ): StudioPauseViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioPauseViewModelInitializer.instance
            )
        ).get()
    }

    /**
     * Unlike the presenter providers, the source providers do not fall through to another variant:
     * a mismatched mime type throws IllegalArgumentException. So only the provider matching the
     * content may be requested.
     */
    @Provides
    fun provideStudioSourceGifViewModel(
        fragment: Fragment
    ): StudioSourceViewModel<GifSource> {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        if (!MimeTypeUtils.isGif(studioMediaContent.mimeType)) throw IllegalArgumentException("Wrong mime type")
        // The reified get() resolves the erased class StudioSourceViewModel, so the GIF, image and
        // video variants share one store key. The mime check above ensures only one of them can
        // succeed for a given fragment.
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioGifSourceViewModelInitializer.instance
            )
        ).get()
    }

    /**
     * Serves still images only.
     */
    @Provides
    fun provideStudioSourceImageViewModel(
        fragment: Fragment
    ): StudioSourceViewModel<ImageSource> {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        // GIFs are excluded explicitly because isImage may also accept them. For example, GIF
        // content passes isImage but fails here, so only the GIF provider serves it.
        if (!MimeTypeUtils.isImage(studioMediaContent.mimeType) || MimeTypeUtils.isGif(studioMediaContent.mimeType)) {
            throw IllegalArgumentException("Wrong mime type")
        }
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioImageSourceViewModelInitializer.instance
            )
        ).get()
    }

    /**
     * Serves video content only, with the same mime guard as the other source providers.
     */
    @Provides
    fun provideStudioSourceVideoViewModel(
        fragment: Fragment
    ): StudioSourceViewModel<VideoSource> {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        if (!MimeTypeUtils.isVideo(studioMediaContent.mimeType)) throw IllegalArgumentException("Wrong mime type")
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioVideoSourceViewModelInitializer.instance
            )
        ).get()
    }

    @Provides
    @TrimPresenter
    fun provideStudioTrimPresenter(
        fragment: Fragment,
        studioRestrictionsController: StudioRestrictionsController,
        studioTrimPresenter: Lazy<StudioTrimPresenter>
    ): StudioEditingModePresenter {
        val studioMediaContent = fragment.arguments?.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY")
        if (studioMediaContent !is StudioMediaContent) {
            throw IllegalArgumentException("Studio media content have to be added as argument")
        }
        return if (studioRestrictionsController.isTrimSupported(studioMediaContent.mimeType)) {
            studioTrimPresenter.get()
        } else {
            FakeStudioEditingModePresenter()
        }
    }

    /**
     * Returns the fragment's existing StudioTrimViewModel, or creates one through
     * StudioTrimViewModelInitializer.
     */
    @Provides
    fun provideStudioTrimViewModel(
        fragment: Fragment
    ): StudioTrimViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(
                fragment,
                null,
                StudioTrimViewModelInitializer.instance
            )
        ).get()
    }
}
