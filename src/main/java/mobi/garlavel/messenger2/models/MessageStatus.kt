/*
 * Integer message delivery states checked by @IntDef, whose four values run from 0 to 3.
 */
package mobi.garlavel.messenger2.models

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(MessageStatus.DELIVERED, MessageStatus.READ, MessageStatus.ERROR, MessageStatus.PROGRESS)
annotation class MessageStatus {
    companion object {
        const val DELIVERED = 0
        const val READ = 1
        const val ERROR = 2
        const val PROGRESS = 3
    }
}
