package p.haeg.adapter

import org.json.JSONObject

/**
 * Passes the fixed key "native" and a possibly null JSON to AdConfig.
 */
class NativeAd2 constructor(obj: JSONObject?): AdConfig(obj, "native")
