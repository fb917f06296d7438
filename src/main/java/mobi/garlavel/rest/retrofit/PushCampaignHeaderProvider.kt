/*
 * Adds a retention-campaign header from the stored pref.push.campaign.id preference; isActual is
 * false when that value is missing or empty.
 */
package mobi.garlavel.rest.retrofit

import android.text.TextUtils

import co.`milavia`.bricks.nets.rest.RestHeader

import mobi.garlavel.app.prefs.Prefs

class PushCampaignHeaderProvider : RestHeader() {
    override fun getName(): String = "X-garlaVel-Retention-Campaign"
    override fun getValue(): String? = Prefs.instance().getString("pref.push.campaign.id", null)
    override fun isActual() = !TextUtils.isEmpty(getValue())
}
