/*
 * Holds the per-row display flags for a chat message, with value equality over all five fields, so
 * two instances compare and hash equal when they would render alike.
 */
package chat.adapter

import android.view.View

/**
 * Every field is a var and feeds hashCode, so mutating an instance changes its hash while it sits
 * in a hashed collection.
 */
class ChatMessageUiInfo(
    var showDate: Boolean = false,
    var showStatus: Boolean = false,
    var showUnreadSeparator: Boolean = false,
    var showNick: Boolean = false,
    var avatarVisibility: Int = View.GONE
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageUiInfo) return false

        if (showDate != other.showDate) return false
        if (showStatus != other.showStatus) return false
        if (showUnreadSeparator != other.showUnreadSeparator) return false
        if (showNick != other.showNick) return false
        if (avatarVisibility != other.avatarVisibility) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showDate.hashCode()
        result = 31 * result + showStatus.hashCode()
        result = 31 * result + showUnreadSeparator.hashCode()
        result = 31 * result + showNick.hashCode()
        // The Int is added directly. With all flags false (Boolean hash 1237) and GONE (8), the
        // steps give 1237, 39584, 1228341, 38079808 and then 1180474056.
        result = 31 * result + avatarVisibility
        return result
    }

    override fun toString(): String {
        return "UIInfo(showDate=$showDate, " +
            "showStatus=$showStatus, " +
            "showUnreadSeparator=$showUnreadSeparator, " +
            "showNick=$showNick, " +
            "avatarVisibility=$avatarVisibility)"
    }
}
