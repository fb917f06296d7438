/*
 * Cursor-based paging state: next and prev cursor strings plus hasNext and hasPrev flags. The copy
 * constructors treat a null source as empty state. They give the copy its own Cursors object, so
 * changing one copy's cursors leaves the other's alone. If the source's cursors field is null, the
 * copy gets an empty Cursors rather than null.
 */
package mobi.garlavel.rest.content;

import androidx.annotation.Nullable;

public class Paging {

    public static class Cursors {
        public String next;
        public String prev;

        public Cursors() {
        }

        public Cursors(@Nullable Cursors src) {
            if (src != null) {
                next = src.next;
                prev = src.prev;
            }
        }
    }

    /**
     * Public and reassignable, so it may be null at read time. That is why getNext and getPrev
     * check it.
     */
    public Cursors cursors = new Cursors();
    private boolean hasNext;
    private boolean hasPrev;

    public Paging() {
    }

    public Paging(@Nullable Paging src) {
        if (src != null) {
            cursors = new Cursors(src.cursors);
            hasNext = src.hasNext;
            hasPrev = src.hasPrev;
        }
    }

    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean hasPrev() {
        return hasPrev;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    public Cursors getCursors() {
        return cursors;
    }

    public String getNext() {
        // Returns null both when no cursors object exists and when next is unset.
        return cursors == null ? null : cursors.next;
    }

    public String getPrev() {
        return cursors == null ? null : cursors.prev;
    }
}
