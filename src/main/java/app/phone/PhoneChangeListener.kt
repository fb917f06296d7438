/*
 * Callbacks for changing a phone number: one when a number is entered, one with the updated phone,
 * which may be null.
 */
package app.phone

interface PhoneChangeListener {
    fun onPhoneNumberEntered(phoneNumber: String)
    fun onPhoneUpdated(updatedPhone: String?)
}
