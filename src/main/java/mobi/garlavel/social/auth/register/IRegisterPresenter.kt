/*
 * Presenter contract to start, cancel, or check readiness for registration.
 */
package mobi.garlavel.social.auth.register

interface IRegisterPresenter {
    fun startRegister(isMailingAccepted: Boolean)
    fun onRegisterCancelled()
    fun canStartRegister() : Boolean
}
