/*
 * Declares the injection component for the phone registration screen: a factory builds it from
 * registration dependencies plus the host fragment and activity, and inject fills a registration
 * fragment.
 */
package messenger.registration.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationFragment

interface MessengerRegistrationPhoneComponent {

    interface Factory {
        fun create(
            dependencies: RegistrationDependencies,
            fragment: Fragment,
            activity: AppCompatActivity
        ): MessengerRegistrationPhoneComponent
    }

    fun inject(fragment: MessengerRegistrationFragment)
}
