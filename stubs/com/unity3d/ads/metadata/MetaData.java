// Stand-in for the Unity Ads SDK (com.unity3d.ads, not served here): it initializes and has no ad to show.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {
    }
}
