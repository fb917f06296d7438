/*
 * Defines a sealed family of native ad source kinds, each supplying a tier name, an optional
 * bidding source name and an optional placement. It also holds shared string keys and
 * nullable-receiver type checks.
 */
package com.common.interfaces

sealed class NativeAdSourceType(val sourceName: String) {

    companion object {
        const val NATIVE_ADS_TYPE_SOURCE = "native"
        const val NATIVE_ADS_TYPE_SOURCE_COMMENTS = "native_comments"

        const val NATIVE_COMMENTS_PLACEMENT = "native_comments"
        const val NATIVE_REPLIES_PLACEMENT = "native_replies"
        const val NATIVE_BIDDING = "native_bidding"
        const val NATIVE_BIDDING_COMMENTS = "native_comments_bidding"
    }

    abstract fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String
    abstract val biddingSourceName: String?
    abstract val placement: String?
}

/**
 * A null receiver fails both is checks, so this returns false rather than throwing.
 */
fun NativeAdSourceType?.isCommentsOrReplies() = this is NativeAdRepliesSourceType
                || this is NativeAdCommentsSourceType

fun NativeAdSourceType?.isGallery() = this is NativeAdNewGallerySourceType
        || this is NativeAdGallerySourceType
