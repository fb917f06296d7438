/*
 * Adds every item of an iterable to a collection in iteration order. A null iterable adds nothing,
 * and duplicates follow the target collection's rules.
 */
package com.miteza.native_ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public class MiteZaCollections {

    public static <T> void addAll(@NonNull final Collection<? super T> collection, @Nullable final Iterable<? extends T> items) {
        if (items == null) {
            return;
        }
        for (final T item : items) {
            collection.add(item);
        }
    }
}
