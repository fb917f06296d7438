/*
 * Properties holding one Invites object, written by Gson under the invites key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Invites

data class InviteSentProperties(@field:SerializedName("invites") val invites: Invites)
