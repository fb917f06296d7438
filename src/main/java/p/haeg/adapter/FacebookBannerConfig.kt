package p.haeg.adapter

import org.json.JSONObject

class FacebookBannerConfig(obj: JSONObject?) : AdFormatConfig(obj, "banner")
