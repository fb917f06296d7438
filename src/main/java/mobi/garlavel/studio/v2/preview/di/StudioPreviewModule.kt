/*
 * Picks the preview presenters from the StudioMediaContent stored in the fragment's arguments
 * under a fixed key. The caption provider returns the caption presenter only when a caption URI
 * exists, and a FakePresenter otherwise. The main provider chooses by MIME type. Lazy wrappers
 * mean only the chosen presenter is built. FragmentScope keeps each choice for the component's
 * lifetime.
 */
package mobi.garlavel.studio.v2.preview.di

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.preview.presenter.StudioCaptionPreviewPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioGifPreviewPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioImagePreviewPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter
import mobi.garlavel.studio.v2.preview.presenter.StudioVideoPreviewPresenter

@Module
class StudioPreviewModule {

    @Provides
    @FragmentScope
    @PreviewCaptionPresenter
    fun provideStudioPreviewCaptionPresenter(
        fragment: Fragment,
        studioPreviewCaptionPresenter: Lazy<StudioCaptionPreviewPresenter>
    ): Presenter {
        // The key literal must match the one StudioPreviewFragment writes. A missing bundle,
        // missing key or value of another type all become null through as?, and checkNotNull then
        // throws IllegalStateException.
        val mediaContent = fragment.arguments?.get(
            "mobi.garlavel.studio.v2.preview.StudioPreviewFragment.MEDIA_CONTENT_FOR_PREVIEW_KEY"
        ) as? StudioMediaContent
        checkNotNull(mediaContent) { "Studio media content have to be added as argument" }

        // A caption object whose captionUri is null still counts as no caption, which yields the
        // FakePresenter.
        val isCaptionExist = mediaContent.caption?.captionUri != null
        return if (isCaptionExist) studioPreviewCaptionPresenter.get() else FakePresenter()
    }

    @Provides
    @FragmentScope
    fun provideStudioPreviewPresenter(
        fragment: Fragment,
        studioGifPreviewPresenter: Lazy<StudioGifPreviewPresenter>,
        studioImagePreviewPresenter: Lazy<StudioImagePreviewPresenter>,
        studioVideoPreviewPresenter: Lazy<StudioVideoPreviewPresenter>
    ): StudioPreviewPresenter {
        val mediaContent = fragment.arguments?.get(
            "mobi.garlavel.studio.v2.preview.StudioPreviewFragment.MEDIA_CONTENT_FOR_PREVIEW_KEY"
            ) as? StudioMediaContent
        checkNotNull(mediaContent) { "Studio media content have to be added as argument" }
        // Branches are tried in order, so GIF is tested before image. If isImage also accepts GIF
        // types, swapping the two would route GIFs to the image presenter. Any type none of the
        // three accepts throws IllegalStateException while the graph is built.
        return when {
            MimeTypeUtils.isGif(mediaContent.mimeType) -> studioGifPreviewPresenter.get()
            MimeTypeUtils.isImage(mediaContent.mimeType) -> studioImagePreviewPresenter.get()
            MimeTypeUtils.isVideo(mediaContent.mimeType) -> studioVideoPreviewPresenter.get()
            else -> error("Unsupported mime type")
        }
    }
}
