/*
 * Keeps launch history in Prefs: the first and last launch times, a long-unused flag, a cold start
 * counter and the version string recorded at first install. trackLaunch stores the timestamps,
 * recordFirstInstall stores the version at most once, and hasVersionChanged compares that stored
 * version with the current build's version string.
 */
package app.startup2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.config2.AppFlavor;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.helpers.VersionNameProvider;

import mobi.garlavel.app.prefs.Prefs;

public class LaunchTracker {

    /**
     * Gap between two launches at or beyond which the app is flagged as long unused.
     */
    private static final long UNUSED_PERIOD_MS = TimeUnit.DAYS.toMillis(7);

    private final Prefs prefs;
    /**
     * Zero means not yet read; if prefs also hold zero, they are read again on the next call.
     */
    private long cachedFirstLaunch = 0;

    public LaunchTracker(Prefs prefs) {
        this.prefs = prefs;
    }

    /**
     * GARLAVEL, GARLAVEL_X and IDP use the bare version name; any other flavor puts the platform
     * version name and a hyphen in front of it.
     */
    private String buildInstallVersion() {
        switch (AppFlavor.getCurrent()) {
            case GARLAVEL:
            case GARLAVEL_X:
            case IDP:
                return VersionNameProvider.getVersionName();
            default:
                return String.format("%s-%s", VersionNameProvider.getPlatformVersionName(), VersionNameProvider.getVersionName());
        }
    }

    @Nullable
    private String readInstallVersion() {
        return prefs.getString("pref.first_install_version", null);
    }

    private Long getFirstLaunch() {
        if (cachedFirstLaunch == 0) {
            cachedFirstLaunch = prefs.getLong("pref.first_launch", 0L);
        }

        return cachedFirstLaunch;
    }

    public void recordFirstInstall() {
        // A value of -1 means no first launch has been stored yet by trackLaunch.
        final long firstLaunch = prefs.getLong("pref.first_launch", -1);
        final String installedVersion = prefs.getString("pref.first_install_version", null);
        if (!TextUtils.isEmpty(installedVersion)) {
            return;
        }

        // Only a fresh install (no first launch stored yet) records the current version
        final String installVersion = firstLaunch < 0 ? buildInstallVersion() : installedVersion;
        prefs.putString("pref.first_install_version", installVersion);
    }

    public void incrementColdStartCount() {
        long count = prefs.getLong("mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT", 0L);
        // The pre-increment stores the new value, so the first call writes 1.
        prefs.putLong("mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT", ++count);
    }

    public boolean hasVersionChanged() {
        final String readInstallVersion = readInstallVersion();
        // This is false when no version was recorded; a stored 1.2 against a current 1.3 gives
        // true.
        return !TextUtils.isEmpty(readInstallVersion)
               && !TextUtils.equals(buildInstallVersion(), readInstallVersion);
    }

    public void trackLaunch() {
        final long currentTime = System.currentTimeMillis();

        final long firstLaunch = getFirstLaunch();
        // Only a missing or zero first launch is overwritten, so later calls keep the earliest
        // time.
        if (firstLaunch <= 0) {
            prefs.putLong("pref.first_launch", currentTime);
        }

        final long lastLaunch = prefs.getLong("pref.last_launch", -1);
        // The last launch is read before it is overwritten: a launch eight days ago sets the flag
        // true, and no earlier launch (-1) sets it false.
        prefs.putBoolean("pref.app_long_time_unused", lastLaunch > 0 && currentTime - lastLaunch >= UNUSED_PERIOD_MS);
        prefs.putLong("pref.last_launch", currentTime);
    }
}
