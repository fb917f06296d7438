/*
 * Changes that the view model's reducer folds into the dialog view state.
 */
package mobi.garlavel.dialog.user.data

enum class Change {
    MoveToAge,
    Loading,
    SendSuccess,
    Error
}
