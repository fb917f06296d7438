/*
 * Converts a tag page, an item list plus paging, between the stored TagsList entity and the REST
 * TagsList. Each item goes through the shared tagsMapper field in list order. Items are collected
 * into an ArrayList on the REST side and a RealmList on the entity side. Paging goes through a new
 * PagingMapper per call.
 */
package mobi.garlavel.domain.mappers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.data.entity.TagsList;
import mobi.garlavel.rest.content.Tag;

public class TagsListMapper implements Mapper<TagsList, mobi.garlavel.rest.content.TagsList> {
    public final TagsMapper tagsMapper = new TagsMapper();

    @Override
    public mobi.garlavel.rest.content.TagsList map(TagsList fromValue) {
        mobi.garlavel.rest.content.TagsList result = null;
        if(fromValue != null) {
            result = new mobi.garlavel.rest.content.TagsList();
            List<Tag> items = new ArrayList<>();
            // The item list is iterated directly, so it must be non-null whenever the TagsList
            // itself is; the same holds for fromValue.items in mapBack.
            for (mobi.garlavel.data.entity.Tag i : fromValue.realmGet$items()) {
                items.add(tagsMapper.map(i));
            }
            result.items = items;
            result.paging = new PagingMapper().map(fromValue.realmGet$paging());
        }
        return result;
    }

    @Override
    public TagsList mapBack(mobi.garlavel.rest.content.TagsList fromValue) {
        TagsList result = null;
        if(fromValue != null) {
            result = new TagsList();
            RealmList<mobi.garlavel.data.entity.Tag> items = new RealmList<>();
            for (Tag i : fromValue.items) {
                items.add(tagsMapper.mapBack(i));
            }
            result.realmSet$items(items);
            result.realmSet$paging(new PagingMapper().mapBack(fromValue.paging));
        }
        return result;
    }
}
