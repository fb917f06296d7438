/*
 * Actions the user data dialog pushes into its view model's stream.
 */
package mobi.garlavel.dialog.user.data

enum class Action {
    MoveToAgeScreen,
    SendData
}
