/*
 * Builds the reason on each call by passing the current menuItemType through AuthReasonHelper, so
 * the result reflects whatever that state holds at the moment of the call.
 */
package auth.token

import auth.reason.AuthReasonHelper
import auth.reason.AuthReasonProvider
import app.download.MenuItemState

class MenuItemTokenProvider(private val currentMenuItemProvider: MenuItemState) : AuthReasonProvider {

    override fun getReason(): String = AuthReasonHelper.toMenuItemName(currentMenuItemProvider.menuItemType)
}
