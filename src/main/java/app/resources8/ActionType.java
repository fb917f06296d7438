/*
 * Lists seven native ad layout slots as int constants backed by two layout resources: five slots
 * share one file and the two vertical slots share the other. The private constructor blocks
 * instantiation.
 */
package app.resources8;

import co.milavia.bricks.ads.mintegral.R;

public final class ActionType {

    public static final int nativeLayout = R.layout.native_ad_minternal;

    public static final int doubleNativeLayout = R.layout.native_ad_minternal;

    public static final int fullscreenNativeLayout = R.layout.native_ad_minternal;

    public static final int fullscreenN1NativeLayout = R.layout.native_ad_minternal;

    public static final int commentsNativeLayout = R.layout.native_ad_minternal;

    public static final int verticalNativeLayout = R.layout.new_native_ad_minternal;

    public static final int verticalDoubleNativeLayout = R.layout.new_native_ad_minternal;

    private ActionType() {
    }
}
