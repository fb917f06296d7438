/*
 * Crash event whose optional properties serialize under the properties key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

internal data class AppCrashedEvent(@SerializedName("properties") var properties: AppCrashedProperties? = null) :
    InnerStatEvent()
