/*
 * Carries the caption text between the stored CaptionParams entity and the REST
 * GarlaVel.CaptionParams, and null input gives null output in both directions.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.CaptionParams;
import mobi.garlavel.rest.content.GarlaVel;

public class CaptionParamsMapper implements Mapper<CaptionParams, GarlaVel.CaptionParams> {
    @Override
    public CaptionParams mapBack(GarlaVel.CaptionParams captionParams) {
        if (captionParams == null) {
            return null;
        }

        CaptionParams result = new CaptionParams();

        // caption_text is the only field copied, so mapBack followed by map returns an object that
        // holds just this text.
        result.captionText = captionParams.caption_text;

        return result;
    }

    @Override
    public GarlaVel.CaptionParams map(CaptionParams captionParams) {
        if (captionParams == null) {
            return null;
        }

        GarlaVel.CaptionParams result = new GarlaVel.CaptionParams();

        result.caption_text = captionParams.captionText;

        return result;
    }
}
