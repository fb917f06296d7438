/*
 * Enum of phone states with a single constant, VERIFIED.
 */
package mobi.garlavel.gallery.items.elements.phone.model

enum class PhoneState {
    VERIFIED
}
