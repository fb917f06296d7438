/*
 * A LinkedList used as a stack whose top is the head. stackPush adds at the front, then drops the
 * oldest entries from the tail until no more than maxSize remain; stackPop and stackPeek return
 * null when empty. Only stackPush enforces the bound; the inherited add methods do not.
 */
package mobi.garlavel.util;

import androidx.annotation.Nullable;

import java.util.LinkedList;

public class BoundedLinkedList<E> extends LinkedList<E> {

    private final int maxSize;

    public BoundedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    public void stackPush(E element) {
        addFirst(element);
        while (size() > maxSize) {
            removeLast();
        }
    }

    @Nullable
    public E stackPop() {
        return pollFirst();
    }

    @Nullable
    public E stackPeek() {
        return peekFirst();
    }
}
