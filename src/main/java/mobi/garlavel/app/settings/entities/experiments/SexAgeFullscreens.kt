/*
 * Four-variant experiment that maps the assignment to the user-data dialog type: A gives NONE, B
 * gives SEX_AND_AGE, C gives SEX and D gives AGE.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.dialog.user.data.UserDataDialogType

class SexAgeFullscreens : GarlaVelExperiment(
    name = "2020_10_21_sex_age_fullscreens",
    variants = GarlaVelExperiment.A_B_C_D
) {
    /**
     * Any assignment outside A to D also yields NONE.
     */
    val userDataDialogType: UserDataDialogType
        get() = when {
            isVariantA -> UserDataDialogType.NONE
            isVariantB -> UserDataDialogType.SEX_AND_AGE
            isVariantC -> UserDataDialogType.SEX
            isVariantD -> UserDataDialogType.AGE
            else -> UserDataDialogType.NONE
        }
}
