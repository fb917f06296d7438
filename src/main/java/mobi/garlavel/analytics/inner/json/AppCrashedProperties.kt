/*
 * Pairs the affected content with crash details, which Gson writes as the content and app_crashed
 * objects.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AppCrashedProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty

internal data class AppCrashedProperties(
    @SerializedName("content") var contentProperty: ContentProperty,
    @SerializedName("app_crashed") var appCrashedProperty: AppCrashedProperty
)
