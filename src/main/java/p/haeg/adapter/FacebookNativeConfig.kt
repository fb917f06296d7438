package p.haeg.adapter

import org.json.JSONObject

class FacebookNativeConfig(obj: JSONObject?) : AdFormatConfig(obj, "native")
