/*
 * Imports one media item passed through the fragment arguments and hands it to the editing flow.
 * attach() reads the item and starts importContent(), which picks a fetch chain by URI scheme.
 * Local files and content URIs get their MIME type resolved and are copied for editing. Web URLs
 * are parsed and downloaded. The result then passes a second restrictions check, a progress dialog
 * is shown while it runs, and errors raise a toast, an analytics event and a return to the studio.
 */
package mobi.garlavel.studio.v2.importing.presenter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.note.controller.NoteController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.ParseContentUrlInteractions
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions
import mobi.garlavel.studio.v2.pick.network.interactions.MediaContentFetchInteractions

class PelveRexPresenter @Inject constructor(
    private val context: Context,
    private val studioOpenInteractions: StudioOpenInteractions,
    private val parseContentUrlInteractions: ParseContentUrlInteractions,
    private val mediaContentFetchInteractions: MediaContentFetchInteractions,
    private val contentChoiceInteractions: StudioContentChoiceInteractions,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val studioRestrictionsController: StudioRestrictionsController,
    private val studioAnalyticsManager: StudioAnalyticsManager
) : BasePresenter() {

    /**
     * Set in attach() and cleared in detach(), so back() only records analytics while the
     * presenter is attached.
     */
    private var currentMedia: StudioMediaContent? = null

    private fun importContent(content: StudioMediaContent) {
        with(content) {
            // The scheme must match one of the constants exactly; a null scheme or something like
            // "ftp" takes the else branch and fails as parse_content_error.
            val result = when (uri.scheme) {
                FILE_SCHEME -> fetchFromFile(this)
                HTTP_SCHEME -> fetchFromUrl(uri.toString())
                HTTPS_SCHEME -> fetchFromUrl(uri.toString())
                CONTENT_SCHEME -> fetchFromFile(this)
                else -> Observable.error(
                    StudioException(
                        context.getString(R.string.share_to_garlavel_unsupported_media),
                        "parse_content_error"
                    )
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    contentProgressDialogController.show(true)
                }
                .switchMap { studioRestrictionsController.proceedContent(it, true) }
                .doOnDispose { contentProgressDialogController.hide(true) }
                .doOnError { error ->
                    if (error is StudioException) {
                        studioAnalyticsManager.trackStudioErrorViewed(
                            StudioAnalyticsManager.mapTypeForAnalytics(mimeType),
                            "import",
                            error.errorType,
                            error.message
                        )
                        NoteController.toasts().showNotification(context, error.message)
                    }
                    contentProgressDialogController.hide(true)
                }
            // Registered with the presenter so the subscription can be disposed, which also hides
            // the dialog through doOnDispose.
            addDisposable(
                result.subscribe({
                    contentProgressDialogController.show(true)
                    contentChoiceInteractions.goToEditing(it, false)
                },
                    {
                        contentProgressDialogController.hide(true)
                        // Any failure ends by reopening the studio instead of leaving the user on
                        // this screen.
                        studioOpenInteractions.startStudio()
                    })
            )
        }
    }

    @WorkerThread
    private fun fetchFromUrl(url: String): Observable<StudioMediaContent> {
        // Network failures become a readable toast. For example, an UnknownHostException shows the
        // no-internet string, a SocketTimeoutException shows the timeout string, and a
        // StudioException keeps its own message.
        return parseContentUrlInteractions.parse(url)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                val message = if (throwable is StudioException) {
                    throwable.message
                } else if (throwable is UnknownHostException) {
                    context.getString(R.string.feed_no_internet_error)
                } else if (throwable is SocketTimeoutException) {
                    context.getString(R.string.error_connection_timeout)
                } else {
                    context.getString(R.string.studio_gallery_content_url_parce_error)
                }
                NoteController.toasts().showNotification(context, message)
                // The raw exception message goes to analytics when present; otherwise the toast
                // text is used, along with the error code and the source URL.
                studioAnalyticsManager.trackStudioErrorViewed(
                    "error",
                    "import",
                    "download_error",
                    throwable.message ?: message,
                    StudioErrorConsumer.getCode(throwable),
                    url
                )
            }
            .observeOn(Schedulers.io())
            .switchMap { mediaContentFetchInteractions.fetchMediaContent(it, true) }
    }

    @WorkerThread
    private fun fetchFromFile(content: StudioMediaContent): Observable<StudioMediaContent> {
        // The MIME lookup runs lazily inside fromCallable, so a FileNotFoundException surfaces as
        // an onError and does not throw at build time.
        return Observable.fromCallable { resolveMimeType(content) }
            .switchMap {
                // Copies the item with the resolved MIME type before the restrictions check, which
                // may depend on the type.
                studioRestrictionsController.proceedContent(
                    content.copy(mimeType = it),
                    false
                )
            }
            .switchMap { contentChoiceInteractions.copyContentForEditing(it) }
    }

    @Throws(FileNotFoundException::class)
    private fun resolveMimeType(content: StudioMediaContent): String {
        // When no file info or MIME type is found, the item counts as missing.
        return UriUtils.calculateFileInfo(context, content.uri)?.mime
            ?: throw FileNotFoundException()
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // The dialog controller must be attached before importContent(), because subscribing shows
        // the dialog at once.
        contentProgressDialogController.attach(true)
        // The cast fails if the key is absent or holds another type, so callers must always supply
        // a StudioMediaContent.
        currentMedia = args.get("mobi.garlavel.studio.v2.importing.PelveRexFragment.IMPORT_MEDIA_KEY") as StudioMediaContent
        importContent(currentMedia!!)
    }

    fun back(): Boolean {
        currentMedia?.let {
            studioAnalyticsManager.trackStudioBackTapped(it, "import")
        }
        // Only records the tap and always returns false.
        return false
    }

    override fun detach() {
        currentMedia = null
        // Released together with the media so the dialog controller does not outlive the view.
        contentProgressDialogController.detach()
        super.detach()
    }

    private companion object {
        const val CONTENT_SCHEME = "content"
        const val FILE_SCHEME = "file"
        const val HTTPS_SCHEME = "https"
        const val HTTP_SCHEME = "http"
    }
}
