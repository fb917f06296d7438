/*
 * Every operation reads and writes the PagingList that a subclass returns from getPagingList, so
 * that object's items and paging are the only state. Reads go straight to the list and paging,
 * with no copy.
 */
package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed over one PagingList: update replaces its items and paging, updateNext appends the next
 * page and takes over its next cursor, updatePrev prepends the previous page and its prev cursor.
 */
public abstract class FeedPagingList<T> implements Feed<T> {

    public abstract PagingList<T> getPagingList();

    @Override
    public List<T> getList() {
        return getPagingList().items;
    }

    @Override
    public Paging getPaging() {
        return getPagingList().paging;
    }

    @Override
    public int size() {
        return getList().size();
    }

    @Override
    public T getItem(int position) {
        // Follows the List contract, so a position outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return getList().get(position);
    }

    @Override
    public boolean hasNext() {
        return getPaging().hasNext();
    }

    @Override
    public boolean hasPrev() {
        return getPaging().hasPrev();
    }

    @Override
    public void update(Feed<T> feed) {
        PagingList<T> list = getPagingList();
        // The items are copied into a new ArrayList, so later changes to the other feed's list do
        // not affect this one, and the appends in updateNext and updatePrev work on a resizable
        // list.
        list.items = new ArrayList<>(feed.getList());
        list.paging = new Paging(feed.getPaging());
    }

    @Override
    public void updateNext(Feed<T> feed) {
        PagingList<T> list = getPagingList();
        // Changes the list in place and keeps the existing previous cursor. For example, items a,
        // b and a next page c, d give a, b, c, d.
        list.items.addAll(feed.getList());
        Paging next = feed.getPaging();
        list.paging.setHasNext(next.hasNext());
        list.paging.cursors.next = next.cursors.next;
    }

    @Override
    public void updatePrev(Feed<T> feed) {
        PagingList<T> list = getPagingList();
        // Inserting at index 0 keeps the page's own order. A previous page x, y before a, b gives
        // x, y, a, b. Only the previous flag and cursor change.
        list.items.addAll(0, feed.getList());
        Paging prev = feed.getPaging();
        list.paging.setHasPrev(prev.hasPrev());
        list.paging.cursors.prev = prev.cursors.prev;
    }

    @Override
    public void clear() {
        PagingList<T> list = getPagingList();
        // Empties the items in place and starts paging over from a new Paging.
        list.items.clear();
        list.paging = new Paging();
    }
}
