package com.arkivanov.essenty.statekeeper

import android.os.Parcel
import android.os.Parcelable

/**
 * Only the serialized bytes are written to the parcel; the value itself is not restored.
 */
internal class ValueHolder<T : Any>(
    val value: T?,
    val bytes: Lazy<ByteArray>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading bytes.value runs the lazy serialization now if it has not run yet.
        dest.writeByteArray(bytes.value)
    }

    companion object CREATOR : Parcelable.Creator<ValueHolder<Any>> {
        /**
         * A restored holder has a null value and carries only the bytes.
         */
        override fun createFromParcel(parcel: Parcel): ValueHolder<Any> =
            ValueHolder(null, lazyOf(parcel.createByteArray()))

        override fun newArray(size: Int): Array<ValueHolder<Any>?> = arrayOfNulls(size)
    }
}
