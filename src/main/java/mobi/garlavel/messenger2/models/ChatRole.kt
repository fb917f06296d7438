/*
 * Integer chat roles checked by @IntDef, where UNKNOWN is -1 and lies outside the 0 to 2 range.
 */
package mobi.garlavel.messenger2.models

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(ChatRole.UNKNOWN, ChatRole.ADMIN, ChatRole.OP, ChatRole.BASIC)
annotation class ChatRole {
    companion object {
        const val UNKNOWN = -1

        const val ADMIN = 0
        const val OP = 1
        const val BASIC = 2
    }
}
