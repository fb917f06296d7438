/*
 * Copies the next and prev paging cursors between the stored Cursors entity and the REST
 * Paging.Cursors, and returns null for null input.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Cursors;
import mobi.garlavel.rest.content.Paging;

public class CursorMapper implements Mapper<Cursors, Paging.Cursors> {
    @Override
    public Cursors mapBack(Paging.Cursors cursors) {
        if (cursors == null) {
            return null;
        }

        Cursors result = new Cursors();

        // Both cursors are copied as they are, so a round trip keeps next and prev exactly as
        // received.
        result.realmSet$next(cursors.next);
        result.realmSet$prev(cursors.prev);

        return result;
    }

    @Override
    public Paging.Cursors map(Cursors cursors) {
        if (cursors == null) {
            return null;
        }

        Paging.Cursors result = new Paging.Cursors();

        result.next = cursors.realmGet$next();
        result.prev = cursors.realmGet$prev();

        return result;
    }
}
