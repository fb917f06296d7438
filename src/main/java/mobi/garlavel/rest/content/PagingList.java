/*
 * Base holder for one page of items and its Paging state. Both start as fresh empty objects and
 * are public, so a parser can replace them.
 */
package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingList<T> {

    public List<T> items = new ArrayList<>();
    public Paging paging = new Paging();

    public List<T> getItems() {
        return items;
    }

    public Paging getPaging() {
        return paging;
    }
}
