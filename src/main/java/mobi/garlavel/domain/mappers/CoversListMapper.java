/*
 * Converts a page of covers between the stored CoversList entity and the REST CoverList. Each
 * element goes through CoverMapper and the paging block goes through PagingMapper. Both directions
 * walk the source in order and append, so cover order is kept. A null list maps to null.
 */
package mobi.garlavel.domain.mappers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.data.entity.CoversList;
import mobi.garlavel.rest.content.Cover;
import mobi.garlavel.rest.content.CoverList;

public class CoversListMapper implements Mapper<CoversList, CoverList> {

    @Override
    public CoversList mapBack(CoverList coverList) {
        if (coverList == null) {
            return null;
        }

        CoversList result = new CoversList();

        RealmList<mobi.garlavel.data.entity.Cover> covers = new RealmList<>();
        CoverMapper coverMapper = new CoverMapper();

        // coverList.items must be non-null because the loop iterates it directly. An empty list
        // yields an empty RealmList.
        for (Cover item : coverList.items) {
            covers.add(coverMapper.mapBack(item));
        }

        result.items = covers;

        result.paging = new PagingMapper().mapBack(coverList.paging);

        return result;
    }

    @Override
    public CoverList map(CoversList coversList) {
        if (coversList == null) {
            return null;
        }

        CoverList result = new CoverList();

        // The ArrayList is sized to the stored item count, so for example 20 covers fit in an
        // allocation of 20 without the list growing.
        List<mobi.garlavel.rest.content.Cover> covers = new ArrayList<>(coversList.items.size());
        CoverMapper coverMapper = new CoverMapper();
        for (mobi.garlavel.data.entity.Cover cover : coversList.items) {
            covers.add(coverMapper.map(cover));
        }

        result.items = covers;

        result.paging = new PagingMapper().map(coversList.paging);

        return result;
    }
}
