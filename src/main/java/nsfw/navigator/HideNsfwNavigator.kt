/*
 * Declares navigation actions: request authentication as a Boolean flow, dismiss, or leave.
 */
package nsfw.navigator

import kotlinx.coroutines.flow.Flow

interface HideNsfwNavigator {
    fun openAuthScreen(reason: String): Flow<Boolean>
    fun dismiss()
    fun navigateToMainScreen()
}
