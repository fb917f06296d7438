/*
 * Immutable value for a gallery adapter item's presence, id, type and flags, compared by all four
 * fields with a null-safe type check and hashed from the same fields. The public constructor sets
 * only presence; Builder.build copies id and type from an item and keeps the given flags.
 */
package itemstate;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public final class ItemState {

    public final boolean hasItem;
    public final long itemId;
    @Nullable
    public final String itemType;
    public final int flags;

    /**
     * Id 0, null type and flags 0, so two states built here are equal exactly when presence
     * matches.
     */
    public ItemState(boolean hasItem) {
        this(hasItem, 0L, null, 0);
    }

    private ItemState(boolean hasItem, long itemId, @Nullable String itemType, int flags) {
        this.hasItem = hasItem;
        this.itemId = itemId;
        this.itemType = itemType;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemState)) return false;
        ItemState other = (ItemState) o;
        return hasItem == other.hasItem
                && itemId == other.itemId
                && flags == other.flags
                && (itemType == null ? other.itemType == null : itemType.equals(other.itemType));
    }

    @Override
    public int hashCode() {
        int result = hasItem ? 1 : 0;
        result = 31 * result + Long.hashCode(itemId);
        result = 31 * result + (itemType != null ? itemType.hashCode() : 0);
        result = 31 * result + flags;
        return result;
    }

    public static final class Builder {

        /**
         * No Builder instances; only the static build is used.
         */
        private Builder() {
        }

        public static ItemState build(@Nullable GalleryAdapterItem item, int flags) {
            // A null item gets no id or type, but its flags are still kept, unlike the public
            // constructor.
            if (item == null) {
                return new ItemState(false, 0L, null, flags);
            }
            return new ItemState(true, item.id, item.type, flags);
        }
    }
}
