/*
 * Updates user info and reports a Boolean result through a Flow.
 */
package mobi.garlavel.premium.shared

import kotlinx.coroutines.flow.Flow

interface PremiumProfileUpdater {
    fun updateUserInfo(): Flow<Boolean>
}
