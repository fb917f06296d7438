package mobi.garlavel.dialog.user.data

/**
 * Show user's data demographics dialog includes age and gender
 */
enum class UserDataDialogType {
    /**
     * Reordering constants changes their ordinal values and comparison order.
     */
    NONE, // Do not show dialog
    SEX_AND_AGE, // Show gender and age dialog
    SEX, // Show gender dialog
    AGE // Show age dialog
}
