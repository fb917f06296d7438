package p.haeg.adapter

import org.json.JSONObject

class VungleInterstitialConfig(obj: JSONObject?) : AdFormatConfig(obj, "interstitial")
