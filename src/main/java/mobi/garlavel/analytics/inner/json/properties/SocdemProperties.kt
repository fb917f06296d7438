/*
 * Properties holding one Socdem, written by Gson under the socdem key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Socdem

data class SocdemProperties(@field:SerializedName("socdem") val socdem: Socdem)
