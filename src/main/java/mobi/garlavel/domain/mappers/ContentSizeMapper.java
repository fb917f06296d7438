/*
 * Converts content dimensions between the stored ContentSize entity and the REST
 * GarlaVel.ContentSize, and returns null when given null.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.ContentSize;
import mobi.garlavel.rest.content.GarlaVel;

public class ContentSizeMapper implements Mapper<ContentSize, GarlaVel.ContentSize> {
    @Override
    public ContentSize mapBack(GarlaVel.ContentSize contentSize) {
        if (contentSize == null) {
            return null;
        }

        ContentSize result = new ContentSize();

        // The REST fields h and w feed realmSet$height and realmSet$width, and map reads them back
        // into the same two fields, so a round trip keeps both values unchanged.
        result.height = contentSize.h;
        result.width = contentSize.w;

        return result;
    }

    @Override
    public GarlaVel.ContentSize map(ContentSize contentSize) {
        if (contentSize == null) {
            return null;
        }

        GarlaVel.ContentSize result = new GarlaVel.ContentSize();

        result.h = contentSize.height;
        result.w = contentSize.width;

        return result;
    }
}
