/*
 * Properties holding one Screen, written by Gson under the screen key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

data class GameCenterTappedProperties(@field:SerializedName("screen") val screen: Screen)
