/*
 * Lists the three availability states a product can have.
 */
package mobi.garlavel.wallet.domain.entity

enum class ProductStatus {
    ENABLED,
    DISABLED,
    COMING_SOON
}
