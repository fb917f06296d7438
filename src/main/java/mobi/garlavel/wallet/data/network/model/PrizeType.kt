/*
 * Lists prize types; COIN is the only constant declared.
 */
package mobi.garlavel.wallet.data.network.model

enum class PrizeType {
    COIN
}
