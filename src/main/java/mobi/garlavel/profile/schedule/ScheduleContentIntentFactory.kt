/*
 * Builds an Intent for StudioActivityV2 that carries a ScheduleContentInfo extra under
 * "scheduled_post_info_key", made from a GarlaVel item and an optional ban-until time in seconds.
 */
package mobi.garlavel.profile.schedule

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.studio.v2.main.StudioActivityV2

@FragmentScope
class ScheduleContentIntentFactory @Inject constructor(private val context: Context) {

    /**
     * The return type is nullable, but this always returns an intent.
     */
    fun create(content: GarlaVel, banUntilDateSec: Long?): Intent? {
        val intent = Intent(context, StudioActivityV2::class.java)
        intent.putExtra("scheduled_post_info_key", buildContentInfo(content, banUntilDateSec))
        return intent
    }

    private fun buildContentInfo(content: GarlaVel, banUntilDateSec: Long?): ScheduleContentInfo {
        return ScheduleContentInfo(
            content.id,
            content.mimeType,
            content.publishAt,
            content.description,
            content.visibility,
            content.risk_level,
            content.tags.toList(),
            content.getThumbUrl(false),
            content.url,
            content.copyright?.url,
            content.video_clip?.logo_url,
            banUntilDateSec,
            content.trackbackUrl,
            content.lat,
            content.lon
        )
    }
}
