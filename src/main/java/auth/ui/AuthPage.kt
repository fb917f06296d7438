package auth.ui

/**
 * With reverse order, LOG_IN is at position 1 and SIGN_UP at 0, because reversedIndex is 2 - 1 -
 * ordinal.
 */
enum class AuthPage {
    LOG_IN,
    SIGN_UP;

    // Position of the page when the screens are shown in reverse order
    fun reversedIndex(): Int = AuthPage.entries.size - 1 - ordinal
}
