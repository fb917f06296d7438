/*
 * Input side of the dialog: the gender and birth year choices made on its screens.
 */
package mobi.garlavel.dialog.user.model

interface UserDataDialogActionInteractor {
    fun onGenderChosen(gender: String)
    fun onAgeChosen(year: String)
}
