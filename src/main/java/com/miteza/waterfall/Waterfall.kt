/*
 * Declares a source of ad data that is handed out one entry at a time.
 */
package com.miteza.waterfall

import com.common.models.AdData

interface Waterfall {
    fun isEmpty(): Boolean

    fun next(): AdData?

    fun size(): Int
}
