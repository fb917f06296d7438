/*
 * Forwards each failure of the phone put request to the view model's shared requestErrorConsumer.
 */
package mobi.garlavel.messenger.ui.registration.phone

internal class PhonePutErrorHandler(private val model: MessengerRegistrationViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) { model.requestErrorConsumer.accept(error) }
}
