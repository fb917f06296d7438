// Stand-in for the Mintegral/MBridge SDK (com.mbridge.msdk, not served here): it initializes, no bid comes back and it has no ad to show.
package com.mbridge.msdk.out;

import android.content.Context;
import java.util.Map;

public class MBBidNativeHandler extends MBNativeHandler {
    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String token) {
        load();
    }

    public void bidRelease() {
        release();
    }
}
