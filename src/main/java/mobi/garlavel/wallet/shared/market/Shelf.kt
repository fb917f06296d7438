/*
 * Defines five kinds of market shelf and lets them travel through Android Parcels. Each kind is a
 * data class with an id, a nullable title and a map from string keys to one MarketItem subtype.
 * Every subclass writes its id, then its title (plus a description for Rewarded), then the entry
 * count, then each key followed by the item's own parcel data. Its nested creator reads the same
 * fields back in the same order into an insertion-ordered map. The companion's withItems extension
 * swaps a shelf's item map through data-class copy, keeping id, title and description.
 */
package mobi.garlavel.wallet.shared.market

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * The suppression covers the unchecked generic map casts in withItems.
 */
@Suppress("UNCHECKED_CAST")
sealed class Shelf<T : MarketItem> : Parcelable {
    abstract val id: String
    abstract val title: CharSequence?
    open val description: CharSequence? = null
    /**
     * Unparceled shelves hold a LinkedHashMap, so entries come back in the order they were
     * written.
     */
    abstract val items: Map<String, T>

    data class Tasks(
        override val id: String,
        override val title: CharSequence?,
        override val items: Map<String, MarketItem.Task>
    ) : Shelf<MarketItem.Task>() {

        // Reads the layout written by writeToParcel below. For a shelf with two items the parcel
        // holds id, title, 2, key1, item1, key2, item2, and the loop runs for i = 0 and 1.
        // Changing the field order on one side without the other corrupts every read after it.
        class TasksCreator : Parcelable.Creator<Tasks> {
            override fun createFromParcel(source: Parcel): Tasks {
                // The !! throws if the parcel held a null here; writeToParcel always writes the
                // non-null id.
                val id = source.readString()!!
                // TextUtils reads back a CharSequence that may be null and may keep its spans,
                // matching TextUtils.writeToParcel on the write side.
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                val size = source.readInt()
                // A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException; zero yields an empty map and skips the loop.
                val items = LinkedHashMap<String, MarketItem.Task>(size)
                for (i in 0 until size) {
                    // The item is read with the concrete CREATOR because the writer calls
                    // item.writeToParcel directly and stores no class name, so MarketItem.Task's
                    // own read and write must stay symmetric.
                    items[source.readString()!!] = MarketItem.Task.CREATOR.createFromParcel(source)
                }

                return Tasks(id, title, items)
            }

            override fun newArray(size: Int): Array<Tasks?> = arrayOfNulls(size)
        }

        // Returns 0, declaring no file descriptors in the parcel.
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            out.writeInt(items.size)
            for ((key, item) in items.entries) {
                out.writeString(key)
                item.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tasks> = TasksCreator()
        }
    }

    data class Premium(
        override val id: String,
        override val title: CharSequence?,
        override val items: Map<String, MarketItem.Premium>
    ) : Shelf<MarketItem.Premium>() {

        class PremiumCreator : Parcelable.Creator<Premium> {
            override fun createFromParcel(source: Parcel): Premium {
                val id = source.readString()!!
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)

                val size = source.readInt()
                val items = LinkedHashMap<String, MarketItem.Premium>(size)
                for (i in 0 until size) {
                    items[source.readString()!!] = MarketItem.Premium.CREATOR.createFromParcel(source)
                }

                return Premium(id, title, items)
            }

            override fun newArray(size: Int): Array<Premium?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            out.writeInt(items.size)
            // The destructuring forEach writes the same key-then-item pairs as the for loops in
            // the other shelves.
            items.entries.forEach { (key, item) ->
                out.writeString(key)
                item.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Premium> = PremiumCreator()
        }
    }

    data class Rewarded(
        override val id: String,
        override val title: CharSequence?,
        override val description: CharSequence?,
        override val items: Map<String, MarketItem.Rewarded>
    ) : Shelf<MarketItem.Rewarded>() {

        class RewardedCreator : Parcelable.Creator<Rewarded> {
            override fun createFromParcel(source: Parcel): Rewarded {
                val id = source.readString()!!
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                // Description sits between title and count, the same slot writeToParcel fills; the
                // other shelves write no description and must not read one.
                val description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)

                val size = source.readInt()
                val items = LinkedHashMap<String, MarketItem.Rewarded>(size)
                for (i in 0 until size) {
                    items[source.readString()!!] = MarketItem.Rewarded.CREATOR.createFromParcel(source)
                }

                return Rewarded(id, title, description, items)
            }

            override fun newArray(size: Int): Array<Rewarded?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            TextUtils.writeToParcel(description, out, flags)
            out.writeInt(items.size)
            items.entries.forEach { (key, item) ->
                out.writeString(key)
                item.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rewarded> = RewardedCreator()
        }
    }

    data class Giveaways(
        override val id: String,
        override val title: CharSequence?,
        override val items: Map<String, MarketItem.Giveaway>
    ) : Shelf<MarketItem.Giveaway>() {

        /**
         * Same layout as the other shelves' creators, with MarketItem.Giveaway entries read
         * through that type's CREATOR.
         */
        class GiveawaysCreator : Parcelable.Creator<Giveaways> {
            override fun createFromParcel(source: Parcel): Giveaways {
                val id = source.readString()!!
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)

                val size = source.readInt()
                val items = LinkedHashMap<String, MarketItem.Giveaway>(size)
                for (i in 0 until size) {
                    items[source.readString()!!] = MarketItem.Giveaway.CREATOR.createFromParcel(source)
                }

                return Giveaways(id, title, items)
            }

            override fun newArray(size: Int): Array<Giveaways?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            out.writeInt(items.size)
            for ((key, item) in items.entries) {
                out.writeString(key)
                item.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Giveaways> = GiveawaysCreator()
        }
    }

    data class Banners(
        override val id: String,
        override val title: CharSequence?,
        override val items: Map<String, MarketItem.Banner>
    ) : Shelf<MarketItem.Banner>() {

        class BannersCreator : Parcelable.Creator<Banners> {
            override fun createFromParcel(source: Parcel): Banners {
                val id = source.readString()!!
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)

                val size = source.readInt()
                val items = LinkedHashMap<String, MarketItem.Banner>(size)
                // Entries are inserted in parcel order; because the written map had unique keys,
                // no later put overwrites an earlier one.
                for (i in 0 until size) {
                    items[source.readString()!!] = MarketItem.Banner.CREATOR.createFromParcel(source)
                }

                return Banners(id, title, items)
            }

            override fun newArray(size: Int): Array<Banners?> = arrayOfNulls(size)
        }
        /**
         * Returns 0, like every other shelf, since only strings, an int and item data are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            out.writeInt(items.size)
            for ((key, item) in items.entries) {
                out.writeString(key)
                item.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banners> = BannersCreator()
        }
    }

    /**
     * withItems is an extension inside the companion, so callers outside Shelf need it in scope,
     * for example through an import of Shelf.Companion.withItems. The when needs no else because
     * Shelf is sealed, and a new subclass must add a branch here. The result is typed Shelf<*>, so
     * callers must check the subclass again to reach typed items.
     */
    companion object {
        // Returns a copy of this shelf holding the given items instead of its own.
        fun <T : MarketItem> Shelf<*>.withItems(items: Map<String, T>): Shelf<*> = when (this) {
            is Tasks -> this@withItems.copy(items = items as? Map<String, MarketItem.Task> ?: this@withItems.items)
            is Premium -> this@withItems.copy(items = items as? Map<String, MarketItem.Premium> ?: this@withItems.items)
            is Rewarded -> this@withItems.copy(items = items as? Map<String, MarketItem.Rewarded> ?: this@withItems.items)
            is Giveaways -> this@withItems.copy(items = items as? Map<String, MarketItem.Giveaway> ?: this@withItems.items)
            is Banners -> this@withItems.copy(items = items as? Map<String, MarketItem.Banner> ?: this@withItems.items)
        }
    }
}
