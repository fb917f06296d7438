/*
 * Auth contract with a flow of session validity, a synchronous login check and an auth start that
 * needs an activity and a reason.
 */
package mobi.garlavel.core.auth

import androidx.fragment.app.FragmentActivity
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.flow.Flow

interface AuthManager {

    val userSessionValidFlow: Flow<Boolean>

    /**
     * Source retention means the annotation only marks which string constants a reason should use;
     * nothing checks it at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuthReason {

        companion object {
            const val SPEND_CARD: String = "spend_card"
            const val WALLET: String = "wallet"
        }
    }

    fun isUserLoggedIn(): Boolean

    fun startAuth(
        @AuthReason reason: String,
        activity: FragmentActivity
    ): Flow<Pair<Boolean, String>>
}
