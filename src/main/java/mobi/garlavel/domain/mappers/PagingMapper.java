/*
 * Converts paging state, the has-next and has-prev flags plus cursors, between the stored Paging
 * entity and the REST Paging, returning early with null for null input. The REST side is written
 * through setHasNext and setHasPrev and read through hasNext() and hasPrev(). Cursors go through a
 * CursorMapper created fresh on each call.
 */
package mobi.garlavel.domain.mappers;

import androidx.annotation.Nullable;

import mobi.garlavel.data.entity.Paging;

public class PagingMapper implements Mapper<Paging, mobi.garlavel.rest.content.Paging> {
    @Nullable
    @Override
    public mobi.garlavel.rest.content.Paging map(@Nullable Paging fromValue) {
        if(fromValue == null) {
            return null;
        }

        mobi.garlavel.rest.content.Paging result = new mobi.garlavel.rest.content.Paging();
        result.setHasNext(fromValue.realmGet$hasNext());
        result.setHasPrev(fromValue.realmGet$hasPrev());
        result.cursors = new CursorMapper().map(fromValue.realmGet$cursors());
        return result;
    }

    @Nullable
    @Override
    public Paging mapBack(@Nullable mobi.garlavel.rest.content.Paging fromValue) {
        if(fromValue == null) {
            return null;
        }
        Paging result = new Paging();
        result.realmSet$hasNext(fromValue.hasNext());
        result.realmSet$hasPrev(fromValue.hasPrev());
        result.realmSet$cursors(new CursorMapper().mapBack(fromValue.cursors));
        return result;
    }
}
