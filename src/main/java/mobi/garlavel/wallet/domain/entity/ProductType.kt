/*
 * Product kinds with a title string; only GIVEAWAY's title matches its constant name.
 */
package mobi.garlavel.wallet.domain.entity

enum class ProductType(val title: String) {
    GIVEAWAY("GIVEAWAY"),
    PROMOCODE("promo"),
    UNKNOWN("unknown")
}
