/*
 * Possible outcomes of a region choice, returned by makeAChoise.
 */
package mobi.garlavel.international.chooser

enum class RegionChooseAction {
    CHOOSE_GIVEN,
    CHOOSE_DEFAULT,
    SHOW_CHOOSE_DIALOG,
}
