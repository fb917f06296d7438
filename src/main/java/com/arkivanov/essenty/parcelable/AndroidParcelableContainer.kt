/*
 * Carries one Parcelable, either as a value set in memory or inside a Bundle restored from a
 * parcel under the key "key". setParcelable drops any restored bundle. writeToParcel wraps a
 * pending value in a new Bundle or passes the stored bundle through. takeParcelable reads
 * whichever is present and then clears both, so each value can be taken only once.
 */
package com.arkivanov.essenty.parcelable

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlin.reflect.KClass

internal class AndroidParcelableContainer(private var bundle: Bundle? = null) : ParcelableContainer {

    private var pendingParcelable: Parcelable? = null

    fun setParcelable(parcelable: Parcelable?) {
        pendingParcelable = parcelable
        bundle = null
    }

    override fun describeContents(): Int =
        0

    @Suppress("UNCHECKED_CAST")
    override fun <T : Parcelable> takeParcelable(clazz: KClass<out T>): T? {
        val parcelable: Parcelable? =
            pendingParcelable ?: bundle?.run {
                // createFromParcel reads the bundle with no class loader, so the target class's
                // loader is set before unpacking.
                classLoader = clazz.java.classLoader
                getParcelable("key")
            }

        pendingParcelable = null
        bundle = null

        return parcelable as T?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A pending value wins over the bundle, matching takeParcelable's order; with neither, a
        // null bundle is written.
        dest.writeBundle(pendingParcelable?.let { bundleOf("key" to it) } ?: bundle)
    }

    companion object CREATOR : Parcelable.Creator<AndroidParcelableContainer> {

        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): AndroidParcelableContainer =
            AndroidParcelableContainer(parcel.readBundle())

        override fun newArray(size: Int): Array<AndroidParcelableContainer?> =
            arrayOfNulls(size)
    }
}
