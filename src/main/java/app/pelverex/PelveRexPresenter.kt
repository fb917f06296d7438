/*
 * Imports one media item handed in through the attach arguments and opens it in the studio, or
 * closes the studio when the import fails. The URI scheme picks the source: file and content URIs
 * get their mime type resolved and are validated and copied to cache, while http and https URLs
 * are resolved and then loaded. Every path then passes the restriction check before onMediaReady
 * opens the result. The progress dialog controller is attached before the import starts, and
 * currentMedia keeps the item so a back tap can be tracked.
 */
package app.pelverex

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import studio.talmetec.StudioAnalytics
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.view.View
import app.api.ApiHub
import com.americasbestpics.R
import error.ErrorHandler
import error.MessageException
import app.files.FileUtils
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import studio.almenex.MediaUriLoader
import studio.almenex.StudioMediaCopier
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import studio.zallario.StudioContentValidator
import app.content3.ContentNavigator
import app.content3.ContentUrlResolver

class PelveRexPresenter(
    private val context: Context,
    private val studioOpenInteractions: ContentNavigator,
    private val parseContentUrlInteractions: ContentUrlResolver,
    private val mediaContentFetchInteractions: MediaUriLoader,
    private val contentChoiceInteractions: StudioMediaCopier,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val studioRestrictionsController: StudioContentValidator,
    private val studioAnalyticsManager: StudioAnalytics
) : BasePresenter() {

    /**
     * Set in attach and cleared in detach; dismissImport tracks nothing while it is null.
     */
    private var currentMedia: StudioMediaContent? = null

    private fun importMedia(mediaContent: StudioMediaContent) {
        val uri = mediaContent.uri
        // Scheme matching is exact, so a null or differently cased scheme falls to the
        // unsupported-media error.
        val subscription = when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> loadLocalContent(mediaContent)
            SCHEME_HTTP -> fetchMediaFromUrl(uri.toString())
            SCHEME_HTTPS -> fetchMediaFromUrl(uri.toString())
            ContentResolver.SCHEME_CONTENT -> loadLocalContent(mediaContent)
            else ->
                Observable.error<StudioMediaContent>(
                    MessageException(context.getString(R.string.share_to_garlavel_unsupported_media), "parse_content_error")
                )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingState() }
            .switchMap { checkRestrictions(it) }
            .doOnDispose { hideProgressDialog() }
            .doOnError { handleImportError(mediaContent, it) }
            .subscribe(
                { onMediaReady(it) },
                { handleFetchError(it) }
            )
        // Kept with the presenter's disposables; when the chain is disposed, doOnDispose hides the
        // progress dialog.
        addDisposable(subscription)
    }

    private fun showLoadingState() {
        contentProgressDialogController.show(true)
    }

    private fun checkRestrictions(contentImportSubject: StudioMediaContent): ObservableSource<StudioMediaContent> {
        return studioRestrictionsController.validate(contentImportSubject, true)
    }

    private fun hideProgressDialog() {
        contentProgressDialogController.hide(true)
    }

    /**
     * Only a MessageException produces analytics and a user message; any other error just hides
     * the dialog.
     */
    private fun handleImportError(mediaContent: StudioMediaContent, error: Throwable) {
        if (error is MessageException) {
            val contentType = StudioAnalytics.contentTypeOf(mediaContent.mediaType)
            studioAnalyticsManager.trackError(contentType, "import", error.getErrorType(), error.message)
            ApiHub.getSecondaryApi().showMessage(context, error.message)
        }
        contentProgressDialogController.hide(true)
    }

    /**
     * Shows the dialog again after validation and then hands the content to the navigator.
     */
    private fun onMediaReady(content: StudioMediaContent) {
        contentProgressDialogController.show(true)
        studioOpenInteractions.open(content)
    }

    private fun handleFetchError(error: Throwable) {
        contentProgressDialogController.hide(true)
        studioOpenInteractions.close()
    }

    private fun fetchMediaFromUrl(url: String): Observable<StudioMediaContent> {
        // A resolution error is reported through onUrlError and still propagates, ending the
        // import; a resolved URL is passed on to the loader.
        return parseContentUrlInteractions.resolveContentUrl(url)
            .doOnError { onUrlError(url, it) }
            .switchMap { fetchParsedContent(it) }
    }

    private fun onUrlError(url: String, throwable: Throwable) {
        // Picks the user message from the error type: an UnknownHostException shows the
        // no-internet string, and any type not listed falls back to the URL parse error string.
        val errorMessage = when (throwable) {
            is MessageException -> {
                throwable.message
            }
            is UnknownHostException -> {
                context.getString(R.string.feed_no_internet_error)
            }
            is SocketTimeoutException -> {
                context.getString(R.string.error_connection_timeout)
            }
            else -> {
                context.getString(R.string.studio_gallery_content_url_parce_error)
            }
        }
        ApiHub.getSecondaryApi().showMessage(context, errorMessage)

        studioAnalyticsManager.trackError(
            "error",
            "import",
            "download_error",
            throwable.message ?: errorMessage,
            ErrorHandler.reportError(throwable),
            url
        )
    }

    private fun fetchParsedContent(parsedUrl: String): ObservableSource<StudioMediaContent> {
        return mediaContentFetchInteractions.load(parsedUrl, true)
    }

    // Resolves the mime type of a local file, then validates and copies the content
    private fun loadLocalContent(content: StudioMediaContent): Observable<StudioMediaContent> {
        return Observable.fromCallable {
            // A URI with no resolvable file info fails the chain with FileNotFoundException before
            // any validation runs.
            val importFile = FileUtils.resolveFileInfo(context, content.uri) ?: throw FileNotFoundException()
            importFile.getMimeType()
        }.switchMap { mimeType -> studioRestrictionsController.validate(content.copy(mimeType = mimeType), false) }
            .switchMap { proceededContent -> contentChoiceInteractions.copyToCache(proceededContent) }
    }

    override fun detach() {
        currentMedia = null
        contentProgressDialogController.detach()
        super.detach()
    }

    // Only tracks the back tap; the event is never consumed
    fun dismissImport(): Boolean {
        val content = currentMedia ?: return false
        studioAnalyticsManager.trackStudioBackTapped(content, "import")
        return false
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        contentProgressDialogController.attach(true)
        // The bundle must hold a StudioMediaContent under this key; a missing entry makes the cast
        // throw.
        val importedMedia = args["mobi.garlavel.studio.v2.importing.PelveRexFragment.IMPORT_MEDIA_KEY"] as StudioMediaContent
        currentMedia = importedMedia
        importMedia(importedMedia)
    }

    private companion object {
        const val SCHEME_HTTP = "http"
        const val SCHEME_HTTPS = "https"
    }
}
