/*
 * Copies a thumbnail's URL variants (plain, large, WebP and the proportional ones) and its
 * optional proportional size between the stored Thumb entity and the REST Thumb. Both directions
 * return null for null input and leave proportional_size unset when the source has none.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Thumb;
import mobi.garlavel.rest.content.Size;

public class ThumbMapper implements Mapper<Thumb, mobi.garlavel.rest.content.Thumb> {


    @Override
    public mobi.garlavel.rest.content.Thumb map(Thumb fromValue) {
        if(fromValue == null){
            return null;
        }
        mobi.garlavel.rest.content.Thumb result = new mobi.garlavel.rest.content.Thumb();

        result.url = fromValue.realmGet$url();
        result.large_url = fromValue.realmGet$largeUrl();
        result.large_webp_url = fromValue.realmGet$largeWebpUrl();
        result.webp_url = fromValue.realmGet$webpUrl();
        result.proportional_url = fromValue.realmGet$proportional_url();
        result.proportional_webp_url = fromValue.realmGet$proportional_webp_url();
        // The size is rebuilt inline rather than through SizeMapper, with width and height
        // becoming w and h. For example, width 320 and height 568 give w 320, h 568.
        if (fromValue.realmGet$proportional_size() != null) {
            Size proportionalSize = new Size();
            proportionalSize.w = fromValue.realmGet$proportional_size().realmGet$width();
            proportionalSize.h = fromValue.realmGet$proportional_size().realmGet$height();
            result.proportional_size = proportionalSize;
        }
        return result;
    }

    @Override
    public Thumb mapBack(mobi.garlavel.rest.content.Thumb fromValue) {
        if(fromValue == null){
            return null;
        }
        Thumb result = new Thumb();

        result.realmSet$url(fromValue.url);
        result.realmSet$largeUrl(fromValue.large_url);
        result.realmSet$largeWebpUrl(fromValue.large_webp_url);
        result.realmSet$webpUrl(fromValue.webp_url);
        result.realmSet$proportional_url(fromValue.proportional_url);
        result.realmSet$proportional_webp_url(fromValue.proportional_webp_url);

        // The reverse copy builds a new entity Size from w and h. When proportional_size is null
        // the setter is skipped, so the new Thumb keeps its default.
        if (fromValue.proportional_size != null) {
            mobi.garlavel.data.entity.Size proportionalSize = new mobi.garlavel.data.entity.Size();
            proportionalSize.realmSet$width(fromValue.proportional_size.w);
            proportionalSize.realmSet$height(fromValue.proportional_size.h);
            result.realmSet$proportional_size(proportionalSize);
        }

        return result;
    }
}
