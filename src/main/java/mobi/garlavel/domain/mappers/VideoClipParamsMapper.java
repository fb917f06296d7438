/*
 * Converts video clip parameters (bytes, logo URL, screen URL, source type) between the entity and
 * the nested GarlaVel.VideoClipParams REST type. Each field is assigned directly, and null input
 * returns null in both directions.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.VideoClipParams;
import mobi.garlavel.rest.content.GarlaVel;

public class VideoClipParamsMapper implements Mapper<VideoClipParams, GarlaVel.VideoClipParams> {

    @Override
    public GarlaVel.VideoClipParams map(VideoClipParams videoClipParams) {
        if (videoClipParams == null) {
            return null;
        }
        // The entity's camelCase names (logoUrl, screenUrl, sourceType) pair with the underscored
        // REST fields; mapBack uses the same pairing.
        GarlaVel.VideoClipParams f = new GarlaVel.VideoClipParams();
        f.bytes = videoClipParams.bytes;
        f.logo_url = videoClipParams.logoUrl;
        f.screen_url = videoClipParams.screenUrl;
        f.source_type = videoClipParams.sourceType;
        return f;
    }

    @Override
    public VideoClipParams mapBack(GarlaVel.VideoClipParams f) {
        if (f == null) {
            return null;
        }
        VideoClipParams v = new VideoClipParams();
        v.bytes = f.bytes;
        v.logoUrl = f.logo_url;
        v.screenUrl = f.screen_url;
        v.sourceType = f.source_type;
        return v;
    }
}
