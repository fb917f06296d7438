/*
 * Parser for shared text intents carrying a URL: it fetches metadata for that URL from the
 * external-sources endpoint with the "og" kind, marks the result as remote, assigns a MIME type
 * derived from its type, and rejects it if ExternalSourceCriterion finds it invalid. Work is
 * subscribed on the io scheduler, and a failing check surfaces as an error emission. The view
 * controller comes from an injected Provider, so each call gets whatever instance that provider
 * returns.
 */
package mobi.garlavel.studio.export.parsers

import android.content.Intent

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.export.ExternalSourceCriterion
import mobi.garlavel.studio.export.ImportParserViewController
import mobi.garlavel.studio.export.Parser
import mobi.garlavel.studio.export.view.ExternalParserViewController
import mobi.garlavel.util.deeplink.parsers.ShareDeepLinkParser

public class ExternalParser(
        private val externalSources: GarlaVelRestRequestRx.ExternalSources,
        private val externalSourceCriterion: ExternalSourceCriterion,
        private val parserViewControllerProvider: Provider<ExternalParserViewController>
) : Parser {

    /**
     * Injection uses the shared GarlaVelRestRequestRx.ExternalSources; the primary constructor lets
     * a different source be passed.
     */
    @Inject
    constructor(externalSourceCriterion: ExternalSourceCriterion,
                parserViewControllerProvider: Provider<ExternalParserViewController>)
            : this(GarlaVelRestRequestRx.ExternalSources, externalSourceCriterion, parserViewControllerProvider)

    /**
     * Maps the server type to a MIME string, for example "gif" to image/gif and both "coub" and
     * "video_clip" to plain video; unknown types go through Assert.fail and, if that returns, fall
     * back to text/plain.
     */
    private fun resolveMimeType(externalSource: ExternalSource): String {
        return when {
            externalSource.type == "coub"
                    || externalSource.type == "video_clip" ->
                "video"
            externalSource.type == "pic" ->
                "image"
            externalSource.type == "gif" ->
                "image/gif"
            else -> {
                Assert.fail("Unsupported externalSource=$externalSource")
                "text/plain"
            }
        }
    }

    override fun createParserViewController(): ImportParserViewController {
        return parserViewControllerProvider.get()
    }

    override fun isSupported(intent: Intent): Boolean {
        // Returns false if the intent has no type. Only text intents that carry a url extra are accepted.
        val type = intent.type ?: return false
        return MimeTypeUtils.isText(type)
                && intent.getStringExtra(ShareDeepLinkParser.EXTRA_URL) != null
    }

    override fun parse(intent: Intent): Observable<ExternalSource> {
        // The non-null assertion relies on isSupported having accepted this intent first; parsing
        // an intent without the url extra throws.
        val url = intent.getStringExtra(ShareDeepLinkParser.EXTRA_URL)!!
        return externalSources.getSource(url, "og")
                .map {
                    val source = it.data
                    source.isFromLocal = false
                    source.mimeType = resolveMimeType(source)
                    source
                }
                .doOnNext {
                    if (externalSourceCriterion.isValid(it) == false) {
                        throw IllegalArgumentException("externalSource is not valid: $it")
                    }
                }.subscribeOn(Schedulers.io())
    }

    companion object
}
