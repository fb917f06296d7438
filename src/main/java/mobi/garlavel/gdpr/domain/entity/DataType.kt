/*
 * Kinds of consent data; each one keys an entry in the store's moreInfoAreShown map.
 */
package mobi.garlavel.gdpr.domain.entity

enum class DataType {
    PURPOSE,
    SPECIAL_PURPOSE,
    FEATURE,
    SPECIAL_FEATURE,
    DATA_CATEGORY,
    VENDOR,
    NON_TCF_VENDOR
}
