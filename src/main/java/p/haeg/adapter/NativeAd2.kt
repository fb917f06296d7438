package p.haeg.adapter

import org.json.JSONObject

/**
 * Passes the fixed key "native" and a possibly null JSON to AdFormatConfig.
 */
class NativeAd2 constructor(obj: JSONObject?): AdFormatConfig(obj, "native")
