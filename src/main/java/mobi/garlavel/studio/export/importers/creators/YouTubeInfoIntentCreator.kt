/*
 * Turns a YouTube URL into an Intent for the YouTube publishing screen. createIntent matches the
 * URL, fetches video details on the io scheduler using the fourth capture group of youtubePattern,
 * and maps the response through parseResponse, whose thrown VideoIntentError reaches subscribers
 * as an error emission.
 */
package mobi.garlavel.studio.export.importers.creators

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import co.`milavia`.bricks.extras.utils.CollectionsUtils
import co.`milavia`.bricks.nets.rest.RestCallResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import mobi.garlavel.R
import mobi.garlavel.rest.content.alien.YoutubeError
import mobi.garlavel.rest.content.alien.YoutubeVideoDetails
import mobi.garlavel.rest.otherside.GarlaVelThirdPartyRequest
import mobi.garlavel.studio.publish.PublishYoutubeActivity
import mobi.garlavel.studio.video.UploadVideoActivity

public class YouTubeInfoIntentCreator(private val context: Context) : RemoteVideoIntentCreator {

    override fun createIntent(url: String): Observable<Intent>? {
        val matcher = UploadVideoActivity.youtubePattern.matcher(url)
        return if (matcher.matches()) {
            GarlaVelThirdPartyRequest.Youtube.infoRx(matcher.group(4))
                    .subscribeOn(Schedulers.io())
                    .map { result -> parseResponse(result) }
        } else {
            // Null, not an error, signals that this creator does not handle the URL.
            null
        }
    }

    /**
     * Checks in order a server error, a missing result, then an empty item list, each throwing
     * with its own message; only the first item is passed on.
     */
    fun parseResponse(response: RestCallResult<YoutubeVideoDetails, YoutubeError>): Intent {
        val error = response.error
        if (error != null) {
            val data: YoutubeError.YoutubeErrorData? = error.data
            throw RemoteVideoIntentCreator.VideoIntentError(
                    data?.message ?: "")
        }

        val result = response.result
        if (result == null) {
            throw RemoteVideoIntentCreator.VideoIntentError(context.getString(R.string.error_unknown_source))
        }
        if (CollectionsUtils.isEmpty(result.items)) {
            throw RemoteVideoIntentCreator.VideoIntentError(context.getString(R.string.studio_zallario_video_by_url_wrong_url_alert))
        }
        return Intent(context, PublishYoutubeActivity::class.java)
                .apply {
                    // The item is cast to Parcelable so this putExtra overload stores it.
                    putExtra("intent.video", result.items.first() as Parcelable)
                }
    }
}
