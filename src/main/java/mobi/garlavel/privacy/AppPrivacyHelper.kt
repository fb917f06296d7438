package mobi.garlavel.privacy

import android.annotation.SuppressLint

/**
 * Global holder of the app's [PrivacyController]. [setup] must be called before the controller is read.
 */
object AppPrivacyHelper {

    /**
     * Reading this before setup throws UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmStatic
    lateinit var privacyController: PrivacyController
        /**
         * Only setup can assign it; a later setup call replaces the controller.
         */
        private set

    @JvmStatic
    fun setup(privacyController: PrivacyController) {
        this.privacyController = privacyController
    }

}
