/*
 * Copies a video's duration and URL between VideoParamsEntity and GarlaVel.VideoParams in both
 * directions. The names match on both sides, so values pass through unchanged, and a null input
 * returns null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.VideoParamsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class VideoParamsEntityMapper : Mapper<VideoParamsEntity, GarlaVel.VideoParams> {

    override fun map(videoParamsEntity: VideoParamsEntity?): GarlaVel.VideoParams? {
        return videoParamsEntity?.let {
            val videoParams = GarlaVel.VideoParams()
            videoParams.duration = it.duration
            videoParams.url = it.url
            videoParams
        }
    }

    override fun mapBack(garlaVelVideoParams: GarlaVel.VideoParams?): VideoParamsEntity? {
        return garlaVelVideoParams?.let {
            VideoParamsEntity().apply {
                duration = it.duration
                url = it.url
            }
        }
    }
}
