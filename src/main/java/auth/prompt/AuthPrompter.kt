/*
 * Declares a way to check authorization and to request it as a flow of results.
 */
package auth.prompt

import androidx.fragment.app.FragmentActivity
import app.flow.Flow
import kotlin.Pair

interface AuthPrompter {
    val isAuthorized: Boolean
    fun requestAuth(reason: String, activity: FragmentActivity): Flow<Pair<Boolean, String?>>
}
