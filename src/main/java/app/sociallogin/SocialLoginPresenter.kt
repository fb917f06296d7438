package app.sociallogin

import login.base.LoginPresenterBase

/**
 * Base interface for representation giving logic for Social auth system flow
 */
interface SocialLoginPresenter : LoginPresenterBase
