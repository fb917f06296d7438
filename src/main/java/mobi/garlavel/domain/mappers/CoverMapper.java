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

        result.hash = cover.getHash();
        result.url = cover.getUrl();
        result.thumb_url = cover.getThumbUrl();

        return result;
    }

    @Override
    public mobi.garlavel.rest.content.Cover map(Cover cover) {
        if (cover == null) {
            return null;
        }

        // Reads the same three fields that mapBack writes, so map(mapBack(x)) gives back x's hash,
        // url and thumb_url.
        return new mobi.garlavel.rest.content.Cover(cover.url, cover.thumb_url, cover.hash);
    }
}
