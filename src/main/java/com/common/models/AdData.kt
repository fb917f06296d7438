/*
 * AdData holds one ad's configuration: tier, adapter, payload, extras maps, network enums, size,
 * revenue and a cache unit key. Instances come from the Builder or the primary constructor, and
 * withCacheAdUnit derives variants. They travel between Android components as a Parcel.
 * writeToParcel and AdDataCreator.createFromParcel must read and write the fields in exactly the
 * same order and format, so any field change must be made in both places.
 */
package com.common.models

import android.os.Parcel
import android.os.Parcelable
import ads.nativead.AdNetwork
import com.miteza.util.AdSize
import java.util.LinkedHashMap

/**
 * AdData - Common ad data model
 *
 * ✔ Parcelable
 * ✔ Builder pattern
 */
data class AdData(

    var tierName: String?,

    val adapterName: String?,

    val localExtras: Map<String?, Any?>,

    val adType: String?,

    val adPayload: String?,

    val bannerAdType: ads.mediation.AdNetwork?,

    var adSize: AdSize?,

    val serverExtras: Map<String?, String?>,

    val nativeAdType: AdNetwork?,

    var waterfallRevenue: Double?,

    val isBidding: Boolean,

    val cacheAdUnit: String?

) : Parcelable {

    /* ----------------------- Copy ----------------------- */

    fun withCacheAdUnit(newCacheAdUnit: String?): AdData {
        // Kotlin's data-class copy is shallow, so the new instance shares the same extras maps and
        // enum references as this one.
        return copy(cacheAdUnit = newCacheAdUnit)
    }

    /* ----------------------- Builder ----------------------- */

    class Builder {

        private var tierName: String? = null

        private var adapterName: String? = null

        /**
         * Defaults to an empty map so build() never passes null for a non-null field;
         * setLocalExtras stores the caller's map reference as is.
         */
        private var localExtras: Map<String?, Any?> = HashMap()

        private var adType: String? = null

        private var adPayload: String? = null

        private var bannerAdType: ads.mediation.AdNetwork? = null

        private var adSize: AdSize? = null

        private var serverExtras: Map<String?, String?> = HashMap()

        private var nativeAdType: AdNetwork? = null

        private var waterfallRevenue: Double? = null

        /**
         * Defaults to false, so an unset builder produces a non-bidding ad.
         */
        private var bidding: Boolean = false

        /**
         * No setter assigns this field, so build() always yields a null cacheAdUnit;
         * withCacheAdUnit is how a built instance gets one.
         */
        private var cacheAdUnit: String? = null

        fun setTierName(tierName: String?): Builder {
            this.tierName = tierName
            return this
        }

        fun setAdapterName(adapterName: String?): Builder {
            this.adapterName = adapterName
            return this
        }

        fun setLocalExtras(localExtras: Map<String?, Any?>): Builder {
            this.localExtras = localExtras
            return this
        }

        fun setAdType(adType: String?): Builder {
            this.adType = adType
            return this
        }

        fun setAdPayload(adPayload: String?): Builder {
            this.adPayload = adPayload
            return this
        }

        fun setBannerAdType(bannerAdType: ads.mediation.AdNetwork?): Builder {
            this.bannerAdType = bannerAdType
            return this
        }

        fun setAdSize(adSize: AdSize?): Builder {
            this.adSize = adSize
            return this
        }

        fun setServerExtras(serverExtras: Map<String?, String?>): Builder {
            this.serverExtras = serverExtras
            return this
        }

        fun setNativeAdType(nativeAdType: AdNetwork?): Builder {
            this.nativeAdType = nativeAdType
            return this
        }

        /**
         * Takes a non-null Double, so once set, the builder cannot return this field to null.
         */
        fun setWaterfallRevenue(waterfallRevenue: Double): Builder {
            this.waterfallRevenue = waterfallRevenue
            return this
        }

        fun setBidding(isBidding: Boolean): Builder {
            this.bidding = isBidding
            return this
        }

        fun build(): AdData {
            return AdData(this)
        }

        /* Builder getters for constructor */

        fun getTierName() = tierName
        fun getAdapterName() = adapterName
        fun getLocalExtras() = localExtras
        fun getAdType() = adType
        fun getAdPayload() = adPayload
        fun getBannerAdType() = bannerAdType
        fun getAdSize() = adSize
        fun getServerExtras() = serverExtras
        fun getNativeAdType() = nativeAdType
        fun getWaterfallRevenue() = waterfallRevenue
        fun isBidding() = bidding
        fun getCacheAdUnit() = cacheAdUnit
    }

    /**
     * Passes the builder's values positionally, so the argument order must match the primary
     * constructor's parameter order.
     */
    private constructor(builder: Builder) : this(
        builder.getTierName(),
        builder.getAdapterName(),
        builder.getLocalExtras(),
        builder.getAdType(),
        builder.getAdPayload(),
        builder.getBannerAdType(),
        builder.getAdSize(),
        builder.getServerExtras(),
        builder.getNativeAdType(),
        builder.getWaterfallRevenue(),
        builder.isBidding(),
        builder.getCacheAdUnit()
    )

    /* ----------------------- Parcelable ----------------------- */

    override fun describeContents(): Int = 0

    /**
     * Writes each nullable non-string field as a 0/1 presence flag followed by its value. For
     * example, a Builder with only setBidding(true) writes null, null, 0, null, null, 0, 0, 0, 0,
     * 0, 1, null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(tierName)
        dest.writeString(adapterName)

        // Writes the entry count first so the reader knows how many key/value pairs to consume.
        // writeValue only accepts types Parcel supports and throws at runtime for others.
        dest.writeInt(localExtras.size)
        for ((key, value) in localExtras) {
            dest.writeString(key)
            dest.writeValue(value)
        }

        dest.writeString(adType)
        dest.writeString(adPayload)

        if (bannerAdType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums are stored by constant name, so renaming a constant makes valueOf throw
            // IllegalArgumentException when an older parcel is read.
            dest.writeString(bannerAdType.name)
        }

        // adSize is a var, so it is copied to a local to allow a smart cast; bannerAdType is a val
        // and can be used directly.
        val size = adSize
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size.name)
        }

        dest.writeInt(serverExtras.size)
        for ((key, value) in serverExtras) {
            dest.writeString(key)
            dest.writeString(value)
        }

        if (nativeAdType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(nativeAdType.name)
        }

        if (waterfallRevenue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // waterfallRevenue is a var, so it cannot be smart-cast, and !! is needed even after
            // the null check.
            dest.writeDouble(waterfallRevenue!!)
        }

        // The boolean is written as an int; the reader treats any non-zero value as true.
        dest.writeInt(if (isBidding) 1 else 0)
        dest.writeString(cacheAdUnit)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdData> = AdDataCreator()
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    class AdDataCreator : Parcelable.Creator<AdData> {

        override fun createFromParcel(parcel: Parcel): AdData {

            val tierName = parcel.readString()
            val adapterName = parcel.readString()

            val localSize = parcel.readInt()
            // A LinkedHashMap keeps the entries in the order they were written.
            val localExtras = LinkedHashMap<String?, Any?>(localSize)

            repeat(localSize) {
                val key = parcel.readString()
                // Uses AdData's class loader so that values of app-defined classes can be
                // resolved.
                val value = parcel.readValue(AdData::class.java.classLoader)
                localExtras[key] = value
            }

            val adType = parcel.readString()
            val adPayload = parcel.readString()

            // Reads the presence flag first; a 0 skips the name string entirely, mirroring
            // writeToParcel.
            val bannerAdType =
                if (parcel.readInt() == 0) null
                else ads.mediation.AdNetwork.valueOf(parcel.readString()!!)

            val adSize =
                if (parcel.readInt() == 0) null
                else AdSize.valueOf(parcel.readString()!!)

            val serverSize = parcel.readInt()
            val serverExtras = LinkedHashMap<String?, String?>(serverSize)

            repeat(serverSize) {
                // Kotlin evaluates the index before the assigned value, so the key string is read
                // before the value string, matching the write order.
                serverExtras[parcel.readString()] = parcel.readString()
            }

            val nativeAdType =
                if (parcel.readInt() == 0) null
                else AdNetwork.valueOf(parcel.readString()!!)

            val waterfall =
                if (parcel.readInt() == 0) null
                else parcel.readDouble()

            val isBidding = parcel.readInt() != 0

            val cacheAdUnit = parcel.readString()

            return AdData(
                tierName,
                adapterName,
                localExtras,
                adType,
                adPayload,
                bannerAdType,
                adSize,
                serverExtras,
                nativeAdType,
                waterfallRevenue = waterfall,
                isBidding = isBidding,
                cacheAdUnit = cacheAdUnit
            )
        }

        /**
         * Required by Parcelable.Creator for array unparceling; the slots start null and are
         * filled by the caller.
         */
        override fun newArray(size: Int): Array<AdData?> {
            return arrayOfNulls(size)
        }
    }
}
