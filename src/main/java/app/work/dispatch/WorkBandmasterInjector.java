/*
 * Assigns the InstallationManager straight to the worker's installation field with no checks, so a
 * null manager is stored as given.
 */
package app.work.dispatch;

import app.installation.InstallationManager;

import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork;

public final class WorkBandmasterInjector {
	public static void setBandmaster(AppBandmasterNeededBaseWork worker, InstallationManager installationManager) {
		worker.installation = installationManager;
	}
}
