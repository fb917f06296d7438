/*
 * True only for the two comment source objects; a null receiver yields false.
 */
package ads.nativead

internal val NativeAdSourceType?.isCommentsSourceType: Boolean
    get() {
        return this is CommentsRepliesNativeAdSourceType || this is CommentsNativeAdSourceType
    }
