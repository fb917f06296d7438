/*
 * Converts video parameters, duration and URL, between the entity and the GarlaVel.VideoParams REST
 * type, returning null for null input in both directions.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.VideoParams;
import mobi.garlavel.rest.content.GarlaVel;

public class VideoParamsMapper implements Mapper<VideoParams, GarlaVel.VideoParams> {

    @Override
    public GarlaVel.VideoParams map(VideoParams videoParams) {
        if (videoParams == null) {
            return null;
        }
        GarlaVel.VideoParams v = new GarlaVel.VideoParams();
        v.duration = videoParams.duration;
        v.url = videoParams.url;
        return v;
    }

    @Override
    public VideoParams mapBack(GarlaVel.VideoParams f) {
        if (f == null) {
            return null;
        }

        // mapBack always builds a new entity and never changes an existing one.
        VideoParams v = new VideoParams();
        v.duration = f.duration;
        v.url = f.url;
        return v;
    }
}
