/*
 * Builds Bundles through BundleBuilder lambdas, measures how many bytes a value takes once written
 * to a Parcel, and reads and writes enums and optional values in a Bundle.
 */
package co.`milavia`.bricks.utils.bundle

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

fun createBundle(init: BundleBuilder.() -> Unit): Bundle {
    return createBundle(Bundle(), init)
}

fun Bundle.getSizeInBytes(): Int {
    // Uses a pooled Parcel, and the finally block returns it to the pool even when writing throws
    // on content that cannot be marshalled.
    val parcel: Parcel = Parcel.obtain()
    try {
        parcel.writeValue(this)
        return parcel.dataSize()
    } finally {
        parcel.recycle()
    }
}

fun createBundle(source: Bundle, init: BundleBuilder.() -> Unit): Bundle {
    // Mutates and returns the source Bundle itself.
    return BundleBuilder(source).apply(init).bundle
}

fun Parcelable.getSizeInBytes(): Int {
    val parcel: Parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        return parcel.dataSize()
    } finally {
        parcel.recycle()
    }
}

fun Serializable.getSizeInBytes(): Int {
    val parcel: Parcel = Parcel.obtain()
    try {
        parcel.writeSerializable(this)
        return parcel.dataSize()
    } finally {
        parcel.recycle()
    }
}

fun Any.getSizeInBytes(): Int {
    val parcel: Parcel = Parcel.obtain()
    try {
        parcel.writeValue(this)
        return parcel.dataSize()
    } finally {
        parcel.recycle()
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Enum<T>> Bundle.getEnum(key: String, defaultValue: T?): T? {
    // A missing key gives null, not defaultValue. defaultValue comes back only if the read throws.
    return try {
        this.getSerializable(key) as T?
    } catch (e: Throwable) {
        defaultValue
    }
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    this.putSerializable(key, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> Bundle?.safeGet(key: String, defaultValue: () -> T): T {
    // defaultValue runs only for a null bundle or an absent key. A key stored with null returns
    // null.
    return if (this == null) defaultValue()
    else if (this.containsKey(key)) {
        get(key) as T
    } else defaultValue()
}
