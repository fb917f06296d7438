/*
 * Maps the banner and button wallet display kinds to lowercase string values.
 */
package mobi.garlavel.wallet

enum class WalletDisplayType(val type: String) {
    BANNER("banner"),
    BUTTON("button")
}
