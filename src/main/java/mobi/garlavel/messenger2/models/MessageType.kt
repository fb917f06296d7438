/*
 * Integer message kinds checked by @IntDef, whose six values run from 1 to 6, so 0 is not an
 * accepted kind.
 */
package mobi.garlavel.messenger2.models

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(MessageType.TEXT, MessageType.FILE, MessageType.USER_JOIN, MessageType.USER_LEAVE, MessageType.CHAT_CHANGED, MessageType.USER_KICKED)
annotation class MessageType {
    companion object {
        const val TEXT = 1
        const val FILE = 2
        const val USER_JOIN = 3
        const val USER_LEAVE = 4
        const val CHAT_CHANGED = 5
        const val USER_KICKED = 6
    }
}
