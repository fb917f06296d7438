/*
 * Parcelable, sortable waterfall entry pairing a cmp value with its ad data.
 */
package com.miteza.waterfall

import android.os.Parcelable
import com.common.models.AdData

interface WaterfallEntry : Comparable<WaterfallEntry>, Parcelable {

    val cmp:Double

    val adData: AdData
}
