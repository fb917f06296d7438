/*
 * Builds a publishing Intent for a Coub or video clip URL by asking the external-sources endpoint
 * about it on the io scheduler. The URL is first matched against the patterns of whichever upload
 * features are enabled, and a URL matching none yields null so callers can try another creator.
 * The source type returned by the server then picks the target activity and the extra key that
 * carries the source.
 */
package mobi.garlavel.studio.export.importers.creators

import android.content.Context
import android.content.Intent

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import mobi.garlavel.R
import app.fragment.components.Injector
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.studio.publish.PublishCoubActivity
import mobi.garlavel.studio.publish.PublishVideoClipActivity
import mobi.garlavel.studio.video.UploadVideoActivity

public class VideoClipInfoIntentCreator(private val context: Context, private val externalSources: GarlaVelRestRequestRx.ExternalSources) : RemoteVideoIntentCreator {

    override fun createIntent(url: String): Observable<Intent>? {
        // Each pattern is tested only when its feature flag is on, so a disabled feature never
        // claims a URL even if the URL matches.
        val isCoub = if (Injector.getAppComponent().garlaVelAppFeaturesHelper.coubParams.isEnabled) UploadVideoActivity.coubPattern.matcher(url).matches() else false
        val isVideoClip = if (Injector.getAppComponent().garlaVelAppFeaturesHelper.contentUploadVideoClip.isEnabled) UploadVideoActivity.urlPattern.matcher(url).matches() else false

        return if (isCoub || isVideoClip) {
            externalSources.getSource(url, "video")
                    .subscribeOn(Schedulers.io())
                    .map {
                        val externalSource = it.data
                        when (externalSource.type) {
                            "video_clip" -> {
                                val intent = Intent(context, PublishVideoClipActivity::class.java)
                                intent.putExtra("EXTRA_VIDEO_CLIP_SOURCE", externalSource)
                                intent
                            }
                            "coub" -> {
                                val intent = Intent(context, PublishCoubActivity::class.java)
                                intent.putExtra("EXTRA_COUB_SOURCE", externalSource)
                                intent
                            }
                            else -> throw RemoteVideoIntentCreator.VideoIntentError(context.getString(R.string.error_video_is_invalid_android))
                        }
                    }
        } else {
            null
        }
    }
}
