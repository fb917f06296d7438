/*
 * Copies the id, name, safe flag and nested content of one explore item between the stored
 * ExploreItem and the REST ExploreItem, and hands the content to GarlaVelMapper.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.ExploreItem;

public class ExploreItemMapper implements Mapper<ExploreItem, mobi.garlavel.rest.content.ExploreItem> {

    public final GarlaVelMapper garlaVelMapper = new GarlaVelMapper();

    @Override
    public mobi.garlavel.rest.content.ExploreItem map(ExploreItem exploreItem) {
        // There is no null check here: a null argument throws NullPointerException at the first
        // field read, so callers must pass non-null items.
        mobi.garlavel.rest.content.ExploreItem result = new mobi.garlavel.rest.content.ExploreItem();

        result.id = exploreItem.id;
        result.name = exploreItem.name;
        result.safe = exploreItem.safe;
        result.content = garlaVelMapper.map(exploreItem.content);

        return result;
    }

    @Override
    public ExploreItem mapBack(mobi.garlavel.rest.content.ExploreItem exploreItem) {
        ExploreItem res = new ExploreItem();

        res.id = exploreItem.id;
        res.name = exploreItem.name;
        res.safe = exploreItem.safe;
        res.content = garlaVelMapper.mapBack(exploreItem.content);

        return res;
    }
}
