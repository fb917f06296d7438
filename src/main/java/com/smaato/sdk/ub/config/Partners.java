/*
 * Holds an immutable set of Partner entries. The set is built from a JSON array, from key-value
 * persistence or as a single default partner, and it can be written back to persistence.
 * Persistence stores the count under the key and each partner under "key.0", "key.1" and so on,
 * the same layout the persistence constructor reads back.
 */
package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.collections.Sets;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class Partners {

    @NonNull
    final Set<Partner> items;

    Partners(@NonNull Set<Partner> items) {
        this.items = Sets.toImmutableSet(items);
    }

    /**
     * Slot indexes follow the set's iteration order, so only the count and the key layout are
     * fixed, not which partner lands in which slot.
     */
    void toPrefs(@NonNull KeyValuePersistence.Editor editor, @NonNull String key) {
        int index = 0;
        editor.putInt(key, items.size());
        for (Partner item : items) {
            item.toPrefs(editor, key + "." + index++);
        }
    }

    static class Builder {
        @NonNull
        private Set<Partner.Builder> items;

        Builder(@NonNull JSONArray array) {
            final int length = array.length();
            items = new HashSet<>(length);
            for (int i = 0; i < length; i++) {
                // Array entries that are not JSON objects are skipped without any error.
                final JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    items.add(new Partner.Builder(json));
                }
            }
        }

        Builder(@NonNull KeyValuePersistence prefs, @NonNull String key) {
            // A missing count reads as 0 and gives no builders, so build then falls back to one
            // default partner.
            final int size = prefs.getInt(key, 0);
            items = new HashSet<>(size);
            for (int i = 0; i < size; i++) {
                final String str = key + "." + i;
                items.add(new Partner.Builder(prefs, str));
            }
        }

        Builder() {
            items = Collections.singleton(new Partner.Builder());
        }

        @NonNull
        Partners build() {
            final Set<Partner> items = new HashSet<>(this.items.size());
            for (Partner.Builder item : this.items) {
                items.add(item.build());
            }
            // An empty result, for example from an empty JSON array, is replaced by one default
            // partner, so a built Partners never holds an empty set.
            if (items.isEmpty()) {
                items.add(new Partner.Builder().build());
            }
            return new Partners(items);
        }
    }
}
