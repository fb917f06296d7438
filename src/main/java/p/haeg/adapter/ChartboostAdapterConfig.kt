package p.haeg.adapter

import org.json.JSONObject

class ChartboostAdapterConfig(obj: JSONObject?) : AdFormatConfig(obj, "interstitial")
