/*
 * Declares one callback that navigates to a user, who may be null.
 */
package mobi.garlavel.profile.wizard.subscribe

import mobi.garlavel.rest.content.User

interface IUserSubscribeNavigator {
    fun navigateTo(user: User?)
}
