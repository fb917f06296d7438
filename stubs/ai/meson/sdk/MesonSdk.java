// Stand-in for the Meson SDK (ai.meson.sdk, not served here): it reports a version only.
package ai.meson.sdk;

public class MesonSdk {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String getSDKVersion() {
            return "0";
        }
    }
}
