package p.haeg.adapter

import org.json.JSONObject

class RewardedNetwork(obj: JSONObject?) : AdFormatConfig(obj, "rewarded")
