/*
 * Copies width and height between the stored Size entity and the REST Size, where they are named w
 * and h. For example, width 640 and height 480 map to w 640, h 480, and null input gives null.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Size;

public class SizeMapper implements Mapper<Size, mobi.garlavel.rest.content.Size> {
    @Override
    public mobi.garlavel.rest.content.Size map(Size fromValue) {
        mobi.garlavel.rest.content.Size result = null;
        if(fromValue != null) {
            result = new mobi.garlavel.rest.content.Size();
            result.w = fromValue.realmGet$width();
            result.h = fromValue.realmGet$height();
        }
        return result;
    }

    @Override
    public Size mapBack(mobi.garlavel.rest.content.Size fromValue) {
        Size result = null;
        if(fromValue != null) {
            result = new Size();
            result.realmSet$width(fromValue.w);
            result.realmSet$height(fromValue.h);
        }
        return result;
    }
}
