/*
 * Hosts the social auth buttons presenter on the social auth home layout. attach binds the
 * presenter to the view after the base attach. detach destroys the presenter before the base
 * detach.
 */
package app.auth.menu

import android.os.Bundle
import android.view.View
import app.auth.social2.SocialAuthHomeScreen
import mobi.garlavel.arch.view.commons.BasePresenter
import com.americasbestpics.R
import ui.view.ViewLifecycle

// Hosts the social auth buttons.
class SocialAuthHomeFragment2(
  private val socialButtonsPresenter: SocialAuthHomeScreen
) : BasePresenter() {

  fun getLayoutId(): Int {
    return R.layout.social_auth_home_fragment
  }

  override fun detach() {
    socialButtonsPresenter.onDestroy()
    super.detach()
  }

  override fun attach(view: View, args: Bundle) {
    super.attach(view, args)
    ViewLifecycle.attach(socialButtonsPresenter, view)
  }
}
