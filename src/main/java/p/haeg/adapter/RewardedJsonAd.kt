/*
 * Ad format config that passes a possibly null JSON with the name "rewarded".
 */
package p.haeg.adapter

import org.json.JSONObject

class RewardedJsonAd constructor(obj: JSONObject?): AdFormatConfig(obj, "rewarded")
