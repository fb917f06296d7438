package p.haeg.adapter

import org.json.JSONObject

class MesonBannerConfig(obj: JSONObject?) : AdFormatConfig(obj, "banner")
