/*
 * Lists the premium kinds that the transformer turns into giveaway or paywall rows.
 */
package mobi.garlavel.wallet.shared.market

enum class PremiumType {
    PREMIUM_GIVEAWAY, PREMIUM_PAYWALL
}
