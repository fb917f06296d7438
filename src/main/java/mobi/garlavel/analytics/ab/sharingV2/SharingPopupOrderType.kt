/*
 * Enumerates the share-target orderings a sharing popup can use, including DEFAULT.
 */
package mobi.garlavel.analytics.ab.sharingV2

enum class SharingPopupOrderType {
    DEFAULT, SMS_EMAIL_IG, FACEBOOK_FACEBOOK_MESSENGER_SMS
}
