/*
 * Shows the social auth home layout for the profile stub and forwards attach and detach to the
 * social buttons presenter, attaching it after the base presenter and detaching it before.
 */
package mobi.garlavel.profile.stub

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.social.auth.home.social.SocialButtonsPresenter

class SocialAuthProfileStubViewController @Inject constructor(
    private val socialButtonsPresenter: SocialButtonsPresenter
) : BasePresenter() {

    fun getLayoutRes(): Int = R.layout.social_auth_home_fragment

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        socialButtonsPresenter.attach(view)
    }

    override fun detach() {
        socialButtonsPresenter.detach()
        super.detach()
    }
}
