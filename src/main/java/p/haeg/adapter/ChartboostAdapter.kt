package p.haeg.adapter

import org.json.JSONObject

class ChartboostAdapter(obj: JSONObject?) : AdFormatConfig(obj, "rewarded")
