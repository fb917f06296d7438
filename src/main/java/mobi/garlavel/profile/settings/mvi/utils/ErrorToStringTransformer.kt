/*
 * Maps any Throwable to one general error message and ignores the error's type and message.
 */
package mobi.garlavel.profile.settings.mvi.utils

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider

class ErrorToStringTransformer @Inject constructor(resourcesProvider: ResourcesProvider) : (Throwable) -> String {

    override fun invoke(error: Throwable): String = errorText

    /**
     * The string is resolved on first invoke and then cached, so every later error reuses it.
     */
    private val errorText by lazy { resourcesProvider.getString(R.string.error_webapps_general) }
}
