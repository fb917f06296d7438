/*
 * Sends the wrapped activity's back-press handling when asked to go back.
 */
package app.content3

import androidx.appcompat.app.AppCompatActivity

class BackNavigator(private val activity: AppCompatActivity) {

    fun goBack() {
        return activity.onBackPressed()
    }
}
