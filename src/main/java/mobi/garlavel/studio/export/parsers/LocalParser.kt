/*
 * Handles shared intents that carry a local image or video stream: isSupported accepts an intent
 * by its MIME type and stream extra, and parse turns it into an ExternalSource marked as local.
 * Each call to createParserViewController takes a controller from the injected provider.
 */
package mobi.garlavel.studio.export.parsers

import android.content.Intent
import android.os.Parcelable
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.studio.export.ImportParserViewController
import mobi.garlavel.studio.export.Parser
import mobi.garlavel.studio.export.view.LocalParserViewController

class LocalParser @Inject
constructor(private val parserViewControllerProvider: Provider<LocalParserViewController>) : Parser {
    override fun createParserViewController(): ImportParserViewController {
        return parserViewControllerProvider.get()
    }

    override fun isSupported(intent: Intent): Boolean {
        // An intent with no type is rejected before any MIME check.
        val type = intent.type ?: return false
        return (MimeTypeUtils.isImage(type) || MimeTypeUtils.isVideo(type))
                && intent.hasExtra(Intent.EXTRA_STREAM)
    }

    override fun parse(intent: Intent): Observable<ExternalSource> {
        return Observable.fromCallable {
            val externalSource = ExternalSource()
            // This runs inside fromCallable, so the intent is read only on subscription; the type
            // is asserted non-null, so parse expects an intent already accepted by isSupported.
            if (MimeTypeUtils.isVideo(intent.type!!)) {
                externalSource.videoUrl = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM).toString()
            } else {
                externalSource.imageUrl = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM).toString()
            }
            externalSource.mimeType = intent.type
            externalSource.isFromLocal = true
            externalSource
        }
    }
}
