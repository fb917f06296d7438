/*
 * Loads, saves and clears stored search items through the injected DAO, converting with a single
 * mapper. load maps fetched entities to items in fetch order, save maps an item back and inserts
 * it, and clear deletes by the info parts of the stored entities.
 */
package history;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.orm.dao.SearchDao;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.orm.model.SearchItemEntity;
import mobi.garlavel.orm.model.SearchItemInfoEntity;
import mobi.garlavel.orm.model.SearchItemMapper;

public class SearchHistoryRepository {

    private final SearchDao searchDao;
    private final SearchItemMapper mapper = new SearchItemMapper();

    @Inject
    public SearchHistoryRepository(SearchDao searchDao) {
        this.searchDao = searchDao;
    }

    public List<SearchItem> load() {
        List<SearchItem> items = new ArrayList<>();
        for (SearchItemEntity entity : searchDao.fetchSearchItemEntities()) {
            items.add(mapper.map(entity));
        }
        return items;
    }

    /**
     * Only stamps the access time on the given item; nothing reaches the DAO until save is called
     * with it.
     */
    public void add(SearchItem item, long accessTime) {
        item.setAccessTime(accessTime);
    }

    public void save(SearchItem item) {
        searchDao.insertSearchItemEntity(mapper.mapBack(item));
    }

    public void clear() {
        // Deletion takes info parts, so all current entities are fetched first; with no rows the
        // DAO gets an empty list.
        List<SearchItemInfoEntity> infos = new ArrayList<>();
        for (SearchItemEntity entity : searchDao.fetchSearchItemEntities()) {
            infos.add(entity.getItemInfo());
        }
        searchDao.deleteSearchItemEntity(infos);
    }
}
