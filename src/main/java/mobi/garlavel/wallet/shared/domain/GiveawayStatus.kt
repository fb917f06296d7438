/*
 * Giveaway lifecycle states; Status.of maps ENDED to WON when the user is a winner.
 */
package mobi.garlavel.wallet.shared.domain

enum class GiveawayStatus {
    STARTS_SOON,
    ACTIVE,
    WAITING_FOR_WINNERS,
    ENDED,
    CANCELED
}
