/*
 * Callbacks for skipping a registration step and toggling mailing consent.
 */
package auth.registration

interface RegisterStepListener {
    fun onSkip()
    fun onMailingAcceptedChanged(isMailingAccepted: Boolean)
}
