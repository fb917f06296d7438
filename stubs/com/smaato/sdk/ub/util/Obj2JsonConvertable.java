// Stand-in for the Smaato unified-bidding utilities (com.smaato.sdk.ub.util, not served here): a request model that writes itself as OpenRTB JSON.
package com.smaato.sdk.ub.util;

import org.json.JSONObject;

public interface Obj2JsonConvertable {
    JSONObject toJson();
}
