package auth.register

import auth.registration.RegisterStepListener
import auth.type.AuthType

/**
 * MVP Presenter for social register step.
 */
internal interface SocialRegisterPresenter: RegisterStepListener {

    /**
     *  Check corresponding mail changes
     */
    fun checkEmail(email: String, showError: Boolean)

    /**
     * If called, register process will start on the next resume of the lifecycle.
     */
    fun setPendingRegistration()

    /**
     *  Check corresponding nickname input changes
     */
    fun checkNick(nick: String, showError: Boolean)

    /**
     * Called by view when permission for mailing is changed
     *
     * @param isAccepted true if user granted mailing permissions, false otherwise
     */
    fun setMailingAccepted(isAccepted: Boolean, showError: Boolean)

    /**
     * Called by view when user changes the registration system
     *
     * @param authSystem the selected registration system
     */
    fun setAuthSystem(authSystem: AuthType)

    /**
     * Ask the presenter to refresh [SocialRegisterView] availability.
     */
    fun refreshValidity()
}
