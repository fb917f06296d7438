/*
 * Maps an experiment variant letter to a dialog type. Null or unrecognized variants fall back to
 * NONE, as A does.
 */
package mobi.garlavel.dialog.user.data

import mobi.garlavel.app.ab.ABExperimentVariants

object UserDataDialogTypeFactory {
    @JvmStatic
    fun create(@ABExperimentVariants.Variant variant: String?) = when(variant) {
        "A" -> UserDataDialogType.NONE
        "B" -> UserDataDialogType.SEX_AND_AGE
        "C" -> UserDataDialogType.SEX
        "D" -> UserDataDialogType.AGE
        else -> UserDataDialogType.NONE
    }
}
