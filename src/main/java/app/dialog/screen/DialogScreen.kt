/*
 * Memberless marker over Screen2; ShowDialog and CloseDialog accept only this type.
 */
package app.dialog.screen

import router.Screen2

interface DialogScreen: Screen2
