/*
 * Reports a push at two stages, receipt and display, with the same descriptive fields: token,
 * type, text, content id, image, issue, ringer mode and notification channel data. pushType and
 * hasImageUrl are the only non-null parameters.
 */
package app.push2

interface PushEventTracker {
    fun trackPushReceived(
        pushToken: String?,
        pushType: String,
        pushTypeId: String?,
        pushText: String?,
        pushContentId: String?,
        pushCause: String?,
        numberOfBadges: Int?,
        hasImageUrl: Boolean,
        imageUrl: String?,
        featuredShowAt: Long?,
        issueId: String?,
        issueType: String?,
        pushTitle: String?,
        ringerMode: String?,
        isFullscreenPush: Boolean?,
        isScreenBlocked: Boolean?,
        channelImportance: Int?,
        channelName: String?,
        channelId: String?,
        visualType: String?
    )

    /**
     * Takes the same parameters in the same order as trackPushReceived, except that
     * isScreenBlocked is absent.
     */
    fun trackPushDisplayed(
        pushToken: String?,
        pushType: String,
        pushTypeId: String?,
        pushText: String?,
        pushContentId: String?,
        pushCause: String?,
        numberOfBadges: Int?,
        hasImageUrl: Boolean,
        imageUrl: String?,
        featuredShowAt: Long?,
        issueId: String?,
        issueType: String?,
        pushTitle: String?,
        ringerMode: String?,
        isFullscreenPush: Boolean?,
        channelImportance: Int?,
        channelName: String?,
        channelId: String?,
        visualType: String?
    )
}
