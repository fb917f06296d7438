/*
 * Contract for binding dependencies into a registration fragment view.
 */
package app.auth.email2

import mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView

interface RegisterFragmentInjector {
    fun bindRegisterView(signupFragment: NewFragmentRegisterView)
}
