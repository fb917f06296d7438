/*
 * A paged list: item access, next and previous page flags, merging of adjacent pages, clearing,
 * and copy returning Object.
 */
package mobi.garlavel.rest.content;

import java.util.List;

public interface Feed<T> {

    List<T> getList();

    Paging getPaging();

    int size();

    T getItem(int position);

    boolean hasNext();

    boolean hasPrev();

    void update(Feed<T> feed);

    void updateNext(Feed<T> feed);

    void updatePrev(Feed<T> feed);

    void clear();

    Object copy();
}
