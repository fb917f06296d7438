/*
 * Holds the app version and build number for ads, with the build stored as text.
 */
package co.milavia.bricks.ads;

import androidx.annotation.NonNull;

public class AdExtraData {
    @NonNull
    private String appVersion;
    @NonNull
    private String appBuild;


    public AdExtraData(@NonNull String appVersion, int appBuild) {
        this.appVersion = appVersion;
        // The build number is stored as its decimal string, so 42 becomes "42".
        this.appBuild = Integer.toString(appBuild);
    }

    public String getAppBuild() {
        return appBuild;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
