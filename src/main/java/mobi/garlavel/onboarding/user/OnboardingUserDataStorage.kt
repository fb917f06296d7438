/*
 * Persists the onboarding gender and birth date as strings in Prefs under fixed keys, through
 * property delegates that read and write Prefs on every access.
 */
package mobi.garlavel.onboarding.user

import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mobi.garlavel.app.prefs.Prefs

class OnboardingUserDataStorage @Inject constructor(
    private val prefs: Prefs
) {

    var gender by PrefsStringProperty(GENDER_KEY)
    var birthDate by PrefsStringProperty(AGE_KEY)

    fun hasGender() = !gender.isNullOrEmpty()
    fun hasBirthDate() = !birthDate.isNullOrEmpty()

    /**
     * Reads use a null default, so a missing key reads as null and the has checks report false;
     * the delegate caches nothing.
     */
    private class PrefsStringProperty(private val key: String) : ReadWriteProperty<OnboardingUserDataStorage, String?> {

        override fun getValue(thisRef: OnboardingUserDataStorage, property: KProperty<*>): String? {
            return thisRef.prefs.getString(key, null)
        }

        override fun setValue(thisRef: OnboardingUserDataStorage, property: KProperty<*>, value: String?) {
            thisRef.prefs.putString(key, value)
        }

    }

    companion object {
        private const val GENDER_KEY = "mobi.garlavel.onboarding.user.OnboardingUserDataStorage.GENDER_KEY"
        private const val AGE_KEY = "mobi.garlavel.onboarding.user.OnboardingUserDataStorage.AGE_KEY"
    }
}
