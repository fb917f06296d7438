/*
 * Carries a market showcase across Android parcels: an id, a title, named shelves of items, a
 * placement and an action flag. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order: id, title, shelf count, each key with its shelf, placement, then the flag.
 * Placement is a sealed pair of singletons that each write one marker int and return the same
 * object when read back.
 */
package mobi.garlavel.wallet.shared.market

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.LinkedHashMap

data class Showcase(
        val id: CharSequence,
        val title: CharSequence,
        val shelves: Map<String, Shelf<MarketItem>>,
        val placement: Placement,
        val isActionRequired: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // TextUtils keeps any spans on the CharSequence, which writeString would drop;
        // CHAR_SEQUENCE_CREATOR is the matching reader.
        TextUtils.writeToParcel(id, out, flags)
        TextUtils.writeToParcel(title, out, flags)
        // The map is flattened as its size followed by key/shelf pairs in iteration order, so two
        // shelves write 2, key1, shelf1, key2, shelf2.
        shelves.run {
            out.writeInt(size)
            forEach { entry ->
                out.writeString(entry.key)
                // writeParcelable stores the shelf's class name before its data, so the reader has
                // to pass a class loader that can resolve that class.
                out.writeParcelable(entry.value, flags)
            }
        }
        out.writeParcelable(placement, flags)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isActionRequired) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Showcase> {
        override fun createFromParcel(parcel: Parcel) =
                Showcase(
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt().let { count ->
                            LinkedHashMap<String, Shelf<MarketItem>>(count).apply {
                                // The LinkedHashMap, sized to the count, keeps the shelves in the
                                // order they were written.
                                repeat(count) {
                                    put(
                                            parcel.readString(),
                                            parcel.readParcelable(Showcase::class.java.classLoader)
                                    )
                                }
                            }
                        },
                        parcel.readParcelable(Showcase::class.java.classLoader) as  Placement,
                        parcel.readInt() != 0
                )

        override fun newArray(size: Int) = arrayOfNulls<Showcase>(size)
    }

    /**
     * The class name that writeParcelable stores is what selects Feed or Market on reading; the
     * objects carry no fields of their own.
     */
    sealed class Placement: Parcelable {
        object Feed : Placement() {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<Feed> = object : Parcelable.Creator<Feed> {
                override fun createFromParcel(parcel: Parcel): Feed {
                    // The value is discarded; it is read only to move the parcel past the single
                    // int that writeToParcel wrote.
                    parcel.readInt()
                    return Feed
                }

                override fun newArray(size: Int): Array<Feed?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Market : Placement() {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<Market> = object : Parcelable.Creator<Market> {
                override fun createFromParcel(parcel: Parcel): Market {
                    // As with Feed, this consumes the marker int so the next read starts at the
                    // right position.
                    parcel.readInt()
                    return Market
                }

                override fun newArray(size: Int): Array<Market?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
