/*
 * Decides whether an incoming bid is accepted into storage.
 */
package brarero.storage

fun interface BidValidator {
    fun check(bid: Bid): Boolean
}
