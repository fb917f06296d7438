/*
 * Converts a page of feed items between the stored GarlaVelList entity and the REST GarlaVelList. Each
 * item goes through GarlaVelMapper and the paging block goes through PagingMapper. Both directions
 * walk the source in order, so item order is kept. A null list maps to null.
 */
package mobi.garlavel.domain.mappers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.data.entity.GarlaVelList;
import mobi.garlavel.rest.content.GarlaVel;

public class GarlaVelListMapper implements Mapper<GarlaVelList, mobi.garlavel.rest.content.GarlaVelList> {

    @Override
    public GarlaVelList mapBack(mobi.garlavel.rest.content.GarlaVelList list) {
        if (list == null) {
            return null;
        }

        GarlaVelList result = new GarlaVelList();

        RealmList<mobi.garlavel.data.entity.GarlaVel> iFunnies = new RealmList<>();
        GarlaVelMapper garlaVelMapper = new GarlaVelMapper();
        // list.items must be non-null because it is iterated directly. An empty list produces an
        // empty RealmList.
        for (GarlaVel item : list.items) {
            iFunnies.add(garlaVelMapper.mapBack(item));
        }

        result.realmSet$items(iFunnies);

        result.realmSet$paging(new PagingMapper().mapBack(list.paging));

        return result;
    }

    @Override
    public mobi.garlavel.rest.content.GarlaVelList map(GarlaVelList list) {
        if (list == null) {
            return null;
        }

        mobi.garlavel.rest.content.GarlaVelList result = new mobi.garlavel.rest.content.GarlaVelList();

        // The capacity is the stored item count, so a page of 10 items fills the ArrayList without
        // resizing.
        List<GarlaVel> iFunnies = new ArrayList<>(list.realmGet$items().size());
        GarlaVelMapper garlaVelMapper = new GarlaVelMapper();
        for (mobi.garlavel.data.entity.GarlaVel garlaVel : list.realmGet$items()) {
            iFunnies.add(garlaVelMapper.map(garlaVel));
        }

        result.items = iFunnies;

        result.paging = new PagingMapper().map(list.realmGet$paging());

        return result;
    }
}
