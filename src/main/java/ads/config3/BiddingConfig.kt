/*
 * Sealed root of the bidding config variants, so a when over its subclasses can be exhaustive
 * without an else branch.
 */
package ads.config3

sealed class BiddingConfig {
    /**
     * The empty companion gives extension functions a BiddingConfig receiver to attach to.
     */
    companion object
}
