/*
 * Ad format config built from the given JSON, named interstitial.
 */
package p.haeg.adapter

import org.json.JSONObject

class InterstitialConfig(obj: JSONObject?) : AdFormatConfig(obj, "interstitial")
