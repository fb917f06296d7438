/*
 * Keeps app launch and version history in Prefs. onStart records the first and last launch times
 * and a seven-day idle flag, forgeHistory fills in the first installed version, and the getters
 * read these values back. Version strings are plain for the GARLAVEL, GARLAVEL_X and IDP projects.
 * For other projects they carry a platform-version prefix and a hyphen, which getMajorMinorVersion
 * strips before cutting the string down to major.minor.
 */
package mobi.garlavel.app.controllers;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.config.Project;
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider;
import mobi.garlavel.helpers.VersionNameProvider;

@Singleton
public class VersionManager {

	private static final long unusedThresholdMillis = TimeUnit.DAYS.toMillis(7L);
	private final TutorialFirstLaunchProvider tutorialFirstLaunchProvider;
	private final Prefs prefs;
	/**
	 * Zero means not loaded yet, so getFirstLaunchTime rereads Prefs until a nonzero time is
	 * stored and then keeps that time.
	 */
	private long cachedFirstLaunchTime = 0L;

	@Inject
	public VersionManager(TutorialFirstLaunchProvider tutorialFirstLaunchProvider, Prefs prefs) {
		this.tutorialFirstLaunchProvider = tutorialFirstLaunchProvider;
		this.prefs = prefs;
	}

	private String currentVersionName() {
		String versionName;
		switch (Project.getCurrent()) {
			case GARLAVEL:
			case GARLAVEL_X:
			case IDP:
				versionName = VersionNameProvider.getVersionName();
				break;
			default:
				versionName = String.format("%s-%s", VersionNameProvider.getPlatformVersionName(), VersionNameProvider.getVersionName());
		}
		return versionName;
	}

	@Nullable
	private String getFirstInstallVersion() {
		return prefs.getString("pref.first_install_version", null);
	}

	/**
	 * Stores the first installed version if it is missing, using the current version
	 * when no first launch time is known.
	 */
	public void forgeHistory() {
		long firstLaunch = prefs.getLong("pref.first_launch", -1L);
		String firstVersionInstalled = prefs.getString("pref.first_install_version", null);

		// True only while no first-launch time is stored, so on a fresh install this must run
		// before onStart writes one.
		tutorialFirstLaunchProvider.setFirstLaunch(firstLaunch == -1L);

		if (!TextUtils.isEmpty(firstVersionInstalled)) {
			return;
		}

		if (firstLaunch < 0) { // Cant get first launch - forge it with current version
			firstVersionInstalled = currentVersionName();
		}
		prefs.putString("pref.first_install_version", firstVersionInstalled);
	}

	public int getAppAgeInDays() {
		if (getFirstLaunchTime() == 0) {
			return 0;
		}
		// Counts whole days, truncated: a first launch 10 days and 3 hours ago gives 10.
		return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - getFirstLaunchTime());
	}

	public Long getFirstLaunchTime() {
		if (cachedFirstLaunchTime == 0) {
			cachedFirstLaunchTime = prefs.getLong("pref.first_launch", 0L);
		}
		return cachedFirstLaunchTime;
	}

	@Nullable
	public String getMajorMinorVersion() {
		String version;

		switch (Project.getCurrent()) {
			case GARLAVEL:
			case GARLAVEL_X:
			case IDP:
				version = getFirstInstallVersion();
				break;
			default:
				String fullVersion = getFirstInstallVersion();
				version = fullVersion;
				if (TextUtils.isEmpty(fullVersion)) {
					break;
				}
				int separatorIndex = fullVersion.indexOf("-");
				if (separatorIndex == -1) {
					break;
				}

				version = fullVersion.substring(separatorIndex + 1);
		}
		if (TextUtils.isEmpty(version)) {
			return null;
		}
		// find position of minor version regular
		int startIndex = version.indexOf(".") + 1;
		// For 1.2.3, the start is 2 and the end is 3, giving 1.2. For 1.2-beta no second dot is
		// found, so the end falls back to the hyphen, giving 1.2. A bare 1.2 is returned as it is.
		int endIndex = version.indexOf(".", startIndex);

		// check for app type in version (app flavor)
		if (endIndex == -1) {
			endIndex = version.indexOf("-", startIndex);
			if (endIndex == -1) {
				return version;
			}
		}
		return version.substring(0, endIndex);
	}

	public boolean isUpdatedVersion() {
		String installedVersion = getFirstInstallVersion();
		return !TextUtils.isEmpty(installedVersion) && !TextUtils.equals(currentVersionName(), installedVersion);
	}

	public void onStart() {
		long currentTimestamp = System.currentTimeMillis();

		if (getFirstLaunchTime() <= 0) {
			prefs.putLong("pref.first_launch", currentTimestamp);
		}

		long lastLaunch = prefs.getLong("pref.last_launch", -1L);
		// True only when a previous launch is stored and was at least seven days back; on a first
		// run lastLaunch is -1, which gives false.
		prefs.putBoolean("pref.app_long_time_unused", lastLaunch > 0 && currentTimestamp - lastLaunch >= unusedThresholdMillis);
		// Written after the flag, so the flag measures the gap before this start.
		prefs.putLong("pref.last_launch", currentTimestamp);
	}
}
