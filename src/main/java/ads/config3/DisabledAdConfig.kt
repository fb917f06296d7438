/*
 * A stateless singleton BiddingConfig subtype with no fields of its own.
 */
package ads.config3

object DisabledAdConfig : BiddingConfig()
