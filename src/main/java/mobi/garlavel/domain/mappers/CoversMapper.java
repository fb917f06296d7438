/*
 * Converts a stored CoversFeed and a REST CoverFeed through their inner cover list by delegating
 * to CoversListMapper. Null feeds map to null, and a null inner list comes back as null from
 * CoversListMapper.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.CoversFeed;
import mobi.garlavel.rest.content.CoverFeed;

public class CoversMapper implements Mapper<CoversFeed, CoverFeed> {
    @Override
    public CoversFeed mapBack(CoverFeed coverFeed) {
        if (coverFeed == null) {
            return null;
        }

        CoversFeed coversFeed = new CoversFeed();
        coversFeed.content = new CoversListMapper().mapBack(coverFeed.getCovers());
        return coversFeed;
    }

    @Override
    public CoverFeed map(CoversFeed coversFeed) {
        if (coversFeed == null) {
            return null;
        }

        CoverFeed coverFeed = new CoverFeed();
        // The feed holds nothing but its list, so this single setter is the whole conversion.
        coverFeed.setCovers(new CoversListMapper().map(coversFeed.content));
        return coverFeed;
    }
}
