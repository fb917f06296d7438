/*
 * Declares one callback that receives an AuthPage item.
 */
package app.auth.flow

import auth.ui.AuthPage

interface AuthItemListener {
    fun onItem(item: AuthPage)
}
