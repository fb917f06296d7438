/*
 * Maps the two wallet opening locations to lowercase string values.
 */
package mobi.garlavel.wallet

enum class OpenLocation(val location: String) {
    WALLET("wallet"),
    IE("ie")
}
