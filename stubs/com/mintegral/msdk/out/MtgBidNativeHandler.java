// Stand-in for the older Mintegral SDK (com.mintegral.msdk, not served here): it has no ad to show.
package com.mintegral.msdk.out;

import android.content.Context;
import java.util.Map;

public class MtgBidNativeHandler extends MtgNativeHandler {
    public MtgBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String token) {
        load();
    }

    public void bidRelease() {
        release();
    }
}
