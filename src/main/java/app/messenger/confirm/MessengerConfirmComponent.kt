/*
 * Declares the injector for MessengerConfirmScreenFragment and a factory building it from
 * MessengerConfirmDependencies and the hosting AppCompatActivity.
 */
package app.messenger.confirm

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmScreenFragment

interface MessengerConfirmComponent {
    fun inject(fragment: MessengerConfirmScreenFragment)

    interface Factory {
        fun create(
            dependencies: MessengerConfirmDependencies,
            activity: AppCompatActivity
        ): MessengerConfirmComponent
    }
}
