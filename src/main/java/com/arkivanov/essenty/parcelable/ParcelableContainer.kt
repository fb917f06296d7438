/*
 * A Parcelable holding one Parcelable value, returned typed as the given class or null.
 */
package com.arkivanov.essenty.parcelable

import android.os.Parcelable
import kotlin.reflect.KClass

interface ParcelableContainer : Parcelable {

    fun <T : Parcelable> takeParcelable(clazz: KClass<out T>): T?
}
