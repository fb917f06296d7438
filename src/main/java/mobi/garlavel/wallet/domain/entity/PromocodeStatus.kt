/*
 * Lists the four states a promocode can report.
 */
package mobi.garlavel.wallet.domain.entity

enum class PromocodeStatus {
    STARTED,
    DONE,
    SOLD_OUT,
    ENDED
}
