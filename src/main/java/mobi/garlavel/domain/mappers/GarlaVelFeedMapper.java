/*
 * Converts a content feed between the stored GarlaVelFeed and the REST GarlaVelFeed in two stages.
 * GarlaVelListMapper handles the step between the REST list and the entity GarlaVelList. The injected
 * GarlaVelListEntityMapper handles the step between that list and the feed's content.
 */
package mobi.garlavel.domain.mappers;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.data.entity.GarlaVelFeed;
import mobi.garlavel.di.scope.FragmentScope;

@FragmentScope
public class GarlaVelFeedMapper implements Mapper<GarlaVelFeed, mobi.garlavel.rest.content.GarlaVelFeed> {

    public GarlaVelListEntityMapper listEntityMapper;

    @Inject
    public GarlaVelFeedMapper(GarlaVelListEntityMapper listEntityMapper) {
        this.listEntityMapper = listEntityMapper;
    }

    @Override
    @Nullable
    public GarlaVelFeed mapBack(@Nullable mobi.garlavel.rest.content.GarlaVelFeed garlaVelFeed) {
        if (garlaVelFeed == null) {
            return null;
        }
        GarlaVelListMapper listMapper = new GarlaVelListMapper();
        // Order matters: the REST list becomes an entity GarlaVelList first and only then goes to
        // listEntityMapper. map applies the same two stages in reverse.
        return new GarlaVelFeed(listEntityMapper.mapBack(listMapper.mapBack(garlaVelFeed.getContent())));
    }

    @Override
    @Nullable
    public mobi.garlavel.rest.content.GarlaVelFeed map(@Nullable GarlaVelFeed garlaVelFeed) {
        if (garlaVelFeed == null) {
            return null;
        }
        mobi.garlavel.rest.content.GarlaVelFeed feed = new mobi.garlavel.rest.content.GarlaVelFeed();
        // mapping list with list entities
        feed.setContent(new GarlaVelListMapper().map(listEntityMapper.map(garlaVelFeed.getContent())));
        return feed;
    }
}
