/*
 * AdData bundles the settings for one ad: tier, adapter, type, payload, sizing, extras maps,
 * revenue, bidding flag and cache unit. It can travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order. Each nullable
 * enum or Double is preceded by an int flag where 0 means absent. Instances come from the public
 * constructor or from Builder, whose build() hands itself to a private constructor.
 * withCacheAdUnit derives a changed copy.
 */
package com.miteza.view.baseAd

import android.os.Parcel
import android.os.Parcelable
import com.common.interfaces.NativeAdType
import com.miteza.util.AdSize
import ads.mediation.AdNetwork

/**
 * As a data class, equality, hashCode and copy cover all twelve properties; tierName and
 * waterfallRevenue are var, so they can change after construction.
 */
data class AdData(
    var tierName: String?,
    val adapterName: String?,
    val localExtras: Map<String, Any?>,
    val adType: String?,
    val adPayload: String?,
    val bannerAdType: AdNetwork?,
    val adSize: AdSize?,
    val serverExtras: Map<String, String>,
    val nativeAdType: NativeAdType?,
    var waterfallRevenue: Double?,
    val isBidding: Boolean,
    val cacheAdUnit: String?
): Parcelable {

    /**
     * Maps each Builder property onto the primary constructor in declaration order; it is reached
     * only through Builder.build.
     */
    private constructor(builder : Builder) : this(
        builder.tierName,
        builder.adapterName,
        builder.localExtras,
        builder.adType,
        builder.adPayload,
        builder.bannerAdType,
        builder.adSize,
        builder.serverExtras,
        builder.nativeAdType,
        builder.waterfallRevenue,
        builder.isBidding,
        builder.cacheAdUnit
    )

    companion object CREATOR : Parcelable.Creator<AdData> {
        // Reads back in writeToParcel order, so one field read out of place shifts every later
        // read. For example, a null adSize arrives as a lone 0 flag with no name after it.
        override fun createFromParcel(parcel: Parcel): AdData {
            val tierName = parcel.readString()
            val adapterName = parcel.readString()
            // The pair count comes before the entries; a count of 0 gives an empty map.
            val localExtrasSize = parcel.readInt()
            // Keys are stored as read, a null key included
            @Suppress("UNCHECKED_CAST")
            val localExtras = (0 until localExtrasSize).associate {
                // Passing AdData's class loader lets readValue resolve value classes written by
                // writeValue.
                parcel.readString() to parcel.readValue(AdData::class.java.classLoader)
            } as Map<String, Any?>

            val adType = parcel.readString()
            val adPayload = parcel.readString()
            // Enums are rebuilt by name, so a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            val bannerAdType = if (parcel.readInt() == 0) null else AdNetwork.valueOf(parcel.readString()!!)
            val adSize = if (parcel.readInt() == 0) null else AdSize.valueOf(parcel.readString()!!)
            val serverExtrasSize = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            val serverExtras = (0 until serverExtrasSize).associate {
                parcel.readString() to parcel.readString()
            } as Map<String, String>

            val nativeAdType = if (parcel.readInt() == 0) null else NativeAdType.valueOf(parcel.readString()!!)

            // The double is read only when its flag is nonzero, matching the writer.
            val waterfallRevenue = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Any nonzero int counts as true; the writer emits only 0 or 1.
            val isBidding = parcel.readInt() != 0
            val cacheAdUnit = parcel.readString()

            return AdData(tierName, adapterName, localExtras, adType, adPayload, bannerAdType, adSize, serverExtras, nativeAdType, waterfallRevenue, isBidding, cacheAdUnit)
        }

        override fun newArray(size: Int): Array<AdData?> = arrayOfNulls(size)
    }

    /**
     * copy returns a new instance and leaves this one unchanged; the maps are shared by reference,
     * not duplicated.
     */
    fun withCacheAdUnit(newCacheAdUnit: String?): AdData = copy(cacheAdUnit = newCacheAdUnit)

    override fun describeContents(): Int = 0

    /**
     * Any field added or reordered here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tierName)
        out.writeString(adapterName)
        // The size goes first so the reader knows how many key/value pairs follow.
        out.writeInt(localExtras.size)
        localExtras.forEach {
            out.writeString(it.key)
            out.writeValue(it.value)
        }
        out.writeString(adType)
        out.writeString(adPayload)
        // Writes flag 1 followed by the enum name, or a single 0 when null.
        if (bannerAdType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(bannerAdType.name)
        }

        if (adSize == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(adSize.name)
        }

        out.writeInt(serverExtras.size)
        serverExtras.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }

        if (nativeAdType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(nativeAdType.name)
        }

        if (waterfallRevenue == null) out.writeInt(0) else {
            out.writeInt(1)
            // waterfallRevenue is a var property, so Kotlin cannot smart-cast it after the null
            // check, hence the !!.
            out.writeDouble(waterfallRevenue!!)
        }

        // The Boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (isBidding) 1 else 0)
        out.writeString(cacheAdUnit)
    }

    /**
     * A builder class for [AdData].
     */
    class Builder {
        /**
         * Every builder field has a private setter and changes only through the fluent methods,
         * which return this builder for chaining.
         */
        var tierName: String? = null
            private set

        var adapterName: String? = null
            private set

        var adType: String? = null
            private set

        var adPayload: String? = null
            private set

        var bannerAdType: AdNetwork? = null
            private set

        var adSize: AdSize? = null
            private set

        /**
         * Defaults to an empty map, so an unset extras map is built as empty rather than missing.
         */
        var serverExtras: Map<String, String> = HashMap()
            private set

        var localExtras: Map<String, Any?> = HashMap()
            private set

        var nativeAdType: NativeAdType? = null
            private set

        var waterfallRevenue: Double? = null
            private set

        var isBidding: Boolean = false
            private set

        var cacheAdUnit : String? = null
            private set

        fun tierName(tierName: String?): Builder {
            this.tierName = tierName
            return this
        }

        fun adapterName(adapterName: String?): Builder {
            this.adapterName = adapterName
            return this
        }

        fun adType(adType: String?): Builder {
            this.adType = adType
            return this
        }

        /**
         * Keeps the caller's map reference as given without copying it.
         */
        fun localExtras(localExtras: Map<String, Any?>): Builder {
            this.localExtras = localExtras
            return this
        }

        fun adPayload(adPayload: String?): Builder {
            this.adPayload = adPayload
            return this
        }

        fun bannerAdType(bannerAdType: AdNetwork?): Builder {
            this.bannerAdType = bannerAdType
            return this
        }

        fun adSize(adSize: AdSize?): Builder {
            this.adSize = adSize
            return this
        }

        fun serverExtras(serverExtras: Map<String, String>): Builder {
            this.serverExtras = serverExtras
            return this
        }

        fun nativeAdType(nativeAdType: NativeAdType?): Builder {
            this.nativeAdType = nativeAdType
            return this
        }

        /**
         * Accepts only a non-null Double; if it is never called, the built value stays null.
         */
        fun waterfallRevenue(waterfallRevenue: Double): Builder {
            this.waterfallRevenue = waterfallRevenue
            return this
        }

        fun isBidding(isBidding: Boolean): Builder {
            this.isBidding = isBidding
            return this
        }

        /**
         * Each call snapshots the builder's current values. No builder method sets cacheAdUnit, so
         * it is built as null; withCacheAdUnit sets it on the result.
         */
        fun build(): AdData = AdData(this)
    }
}
