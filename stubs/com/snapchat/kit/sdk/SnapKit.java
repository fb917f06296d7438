// Stand-in for Snap Kit Creative Kit (com.snapchat.kit, not served here): media and content wrappers; the kit is absent, so every send fails.
package com.snapchat.kit.sdk;

import android.content.Context;

public final class SnapKit {

    private SnapKit() {
    }

    public static void initSDK(Context context) {
    }
}
