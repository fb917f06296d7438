/*
 * Converts a cover's hash, url and thumb_url between the stored Cover entity and the REST Cover.
 * Both types share a simple name, so the REST one is written fully qualified. Null maps to null.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Cover;

public class CoverMapper implements Mapper<Cover, mobi.garlavel.rest.content.Cover> {
    @Override
    public Cover mapBack(mobi.garlavel.rest.content.Cover cover) {
        if (cover == null) {
            return null;
        }

        Cover result = new Cover();

        result.realmSet$hash(cover.hash);
        result.realmSet$url(cover.url);
        result.realmSet$thumb_url(cover.thumb_url);

        return result;
    }

    @Override
    public mobi.garlavel.rest.content.Cover map(Cover cover) {
        if (cover == null) {
            return null;
        }

        mobi.garlavel.rest.content.Cover result = new mobi.garlavel.rest.content.Cover();

        // Reads the same three fields that mapBack writes, so map(mapBack(x)) gives back x's hash,
        // url and thumb_url.
        result.hash = cover.realmGet$hash();
        result.url = cover.realmGet$url();
        result.thumb_url = cover.realmGet$thumb_url();

        return result;
    }
}
