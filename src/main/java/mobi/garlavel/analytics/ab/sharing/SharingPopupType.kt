/*
 * Defines the three sharing popup variants: DEFAULT plus a WITH and a WITHOUT option.
 */
package mobi.garlavel.analytics.ab.sharing

enum class SharingPopupType {
    DEFAULT, WITHOUT_FB_TW_LINKEDIN, WITH_FB_TW_LINKEDIN
}
