/*
 * Integer join states checked by @IntDef, with OTHER as 0 beside INVITED and JOINED.
 */
package mobi.garlavel.messenger2.models

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(JoinState.OTHER, JoinState.INVITED, JoinState.JOINED)
annotation class JoinState {
    companion object {
        const val OTHER = 0
        const val INVITED = 1
        const val JOINED = 2
    }
}
