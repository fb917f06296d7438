/*
 * Converts a list of explore channels between the stored ExploreChannels entity and the REST
 * Explore.ExploreChannels. Each element goes through one shared ExploreItemMapper, and source
 * order is kept. A null container maps to null.
 */
package mobi.garlavel.domain.mappers;

import io.realm.RealmList;

import java.util.ArrayList;

import mobi.garlavel.data.entity.ExploreChannels;
import mobi.garlavel.data.entity.ExploreItem;
import mobi.garlavel.rest.content.Explore;

public class ExploreChannelsMapper implements Mapper<ExploreChannels, Explore.ExploreChannels> {

    /**
     * Created once per mapper and reused for every element; it in turn reuses its own
     * GarlaVelMapper.
     */
    public final ExploreItemMapper exploreItemMapper = new ExploreItemMapper();

    @Override
    public Explore.ExploreChannels map(ExploreChannels exploreChannels) {
        if (exploreChannels == null) {
            return null;
        }
        Explore.ExploreChannels result = new Explore.ExploreChannels();

        result.items = new ArrayList<>();
        for (ExploreItem exploreItem : exploreChannels.exploreItems) {
            result.items.add(exploreItemMapper.map(exploreItem));
        }

        return result;
    }

    @Override
    public ExploreChannels mapBack(Explore.ExploreChannels exploreChannels) {
        if (exploreChannels == null) {
            return null;
        }
        ExploreChannels res = new ExploreChannels();

        // The RealmList is set first and then filled through the getter, so items land in the list
        // the entity now holds. exploreChannels.items must be non-null because the loop iterates
        // it.
        res.exploreItems = new RealmList<>();
        for (mobi.garlavel.rest.content.ExploreItem exploreItem : exploreChannels.items) {
            res.exploreItems.add(exploreItemMapper.mapBack(exploreItem));
        }

        return res;
    }
}
