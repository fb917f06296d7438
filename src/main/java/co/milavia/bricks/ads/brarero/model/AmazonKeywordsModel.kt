/*
 * Immutable result of a keyword bid: creative id, keyword string and an optional rendering bundle.
 */
package co.`milavia`.bricks.ads.brarero.model

import android.os.Bundle

data class AmazonKeywordsModel(
    val creativeId: String,
    val keywords: String,
    val bundle: Bundle? = null
)
