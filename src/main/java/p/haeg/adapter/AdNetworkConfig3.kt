package p.haeg.adapter

import org.json.JSONObject

class AdNetworkConfig3(obj: JSONObject?) : AdFormatConfig(obj, "banner")
