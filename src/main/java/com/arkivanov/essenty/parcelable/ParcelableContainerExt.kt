/*
 * Shortcuts for taking a Parcelable from a ParcelableContainer; reified forms infer the class, and
 * required forms throw IllegalArgumentException on null.
 */
package com.arkivanov.essenty.parcelable

import android.os.Parcelable
import kotlin.reflect.KClass

fun <T : Parcelable> ParcelableContainer.consumeRequired(clazz: KClass<out T>): T =
    requireNotNull(takeParcelable(clazz))

inline fun <reified T : Parcelable> ParcelableContainer.consume(): T? =
    takeParcelable(T::class)

inline fun <reified T : Parcelable> ParcelableContainer.consumeRequired(): T =
    consumeRequired(T::class)
