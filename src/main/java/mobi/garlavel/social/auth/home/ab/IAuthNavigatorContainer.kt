/*
 * Lets a page receive a navigator, or null to clear it.
 */
package mobi.garlavel.social.auth.home.ab

import mobi.garlavel.social.auth.home.AuthNavigator

interface IAuthNavigatorContainer {
    fun setAuthNavigator(authNavigator: AuthNavigator?)
}
