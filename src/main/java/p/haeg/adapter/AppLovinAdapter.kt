package p.haeg.adapter

import org.json.JSONObject

class AppLovinAdapter(obj: JSONObject?) : AdFormatConfig(obj, "interstitial")
