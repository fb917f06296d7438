/*
 * Contract for binding dependencies into a login fragment view.
 */
package app.auth.email2

import mobi.garlavel.social.auth.login.ab.NewFragmentLoginView

interface LoginFragmentInjector {
    fun bindLoginView(loginFragment: NewFragmentLoginView)
}
