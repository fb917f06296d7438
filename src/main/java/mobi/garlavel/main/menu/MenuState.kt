package mobi.garlavel.main.menu

/**
 * Three menu states: shown, hidden, or in process between the two.
 */
enum class MenuState {
    SHOWN,
    HIDDEN,
    IN_PROCESS
}
