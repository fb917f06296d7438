/*
 * Lets a page receive, or lose with null, its auth navigator.
 */
package auth.ui

import app.auth.flow.AuthItemListener

internal interface AuthNavigatable {

    fun setAuthNavigator(authNavigator: AuthItemListener?)
}
