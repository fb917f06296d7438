/*
 * Converts avatar thumbnail URLs between the stored AvatarThumb entity and the REST AvatarThumb.
 * The two types share a simple name, so the REST type is always written fully qualified. Null maps
 * to null in both directions.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.AvatarThumb;

public class AvatarThumbMapper implements Mapper<AvatarThumb, mobi.garlavel.rest.content.AvatarThumb> {
    @Override
    public AvatarThumb mapBack(mobi.garlavel.rest.content.AvatarThumb thumb) {
        if (thumb == null) {
            return null;
        }

        AvatarThumb result = new AvatarThumb();

        // Each size goes to the matching size on the other side: large_url, medium_url and
        // small_url. map reads back the same three setters' fields.
        result.largeUrl = thumb.large_url;
        result.medium_url = thumb.medium_url;
        result.smallUrl = thumb.small_url;

        return result;
    }

    @Override
    public mobi.garlavel.rest.content.AvatarThumb map(AvatarThumb thumb) {
        if (thumb == null) {
            return null;
        }

        mobi.garlavel.rest.content.AvatarThumb result = new mobi.garlavel.rest.content.AvatarThumb();

        result.large_url = thumb.largeUrl;
        result.medium_url = thumb.medium_url;
        result.small_url = thumb.smallUrl;

        return result;
    }
}
