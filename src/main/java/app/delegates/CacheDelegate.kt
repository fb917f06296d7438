package app.delegates

import kotlin.properties.ReadWriteProperty
import xd.createDelegate

fun <T, V> cacheDelegate(readFunc: () -> V, writeFunc: (V) -> Unit): ReadWriteProperty<T, V> =
    createDelegate({ readFunc() }, { _, value -> writeFunc(value) })
