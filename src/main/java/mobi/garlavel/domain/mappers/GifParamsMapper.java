/*
 * Copies five fields, bytes, caption text, screen URL, mp4 URL and mp4 bytes, between the stored
 * GifParams entity and the REST GarlaVel.GifParams. Null input gives null output in both directions.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.GifParams;
import mobi.garlavel.rest.content.GarlaVel;

public class GifParamsMapper implements Mapper<GifParams, GarlaVel.GifParams> {
    @Override
    public GifParams mapBack(GarlaVel.GifParams gifParams) {
        if (gifParams == null) {
            return null;
        }

        GifParams result = new GifParams();

        result.bytes = gifParams.bytes;
        result.captionText = gifParams.caption_text;
        result.screenUrl = gifParams.screen_url;
        // Each REST snake_case field pairs with an entity camelCase setter. A new field has to be
        // added to both mapBack and map, or the round trip drops it.
        result.mp4Url = gifParams.mp4_url;
        result.mp4Bytes = gifParams.mp4_bytes;

        return result;
    }

    @Override
    public GarlaVel.GifParams map(GifParams gifParams) {
        if (gifParams == null) {
            return null;
        }

        GarlaVel.GifParams result = new GarlaVel.GifParams();

        result.bytes = gifParams.bytes;
        result.caption_text = gifParams.captionText;
        result.screen_url = gifParams.screenUrl;
        result.mp4_url = gifParams.mp4Url;
        result.mp4_bytes = gifParams.mp4Bytes;

        return result;
    }
}
