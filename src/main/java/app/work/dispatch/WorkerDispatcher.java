/*
 * Injects dependencies into a WorkManager Worker by testing its runtime type and calling the
 * matching inject method on the app component from Injector. Two independent if-else chains run
 * one after the other. A worker is injected at most once per chain and at most twice overall. A
 * worker that matches no type is left untouched.
 */
package app.work.dispatch;

import androidx.work.Worker;

import app.fragment.components.Injector;

import mobi.garlavel.attestation.AttestationWork;
import mobi.garlavel.debugpanel.NotificationWork;
import mobi.garlavel.jobs.work.CheckNativeCrashesWork;
import mobi.garlavel.jobs.work.GAIDUpdateWork;
import mobi.garlavel.jobs.work.InAppsBackendTransactionWork;
import mobi.garlavel.jobs.work.LoadFileAPWork;
import mobi.garlavel.jobs.work.MediaCacheClearWork;
import mobi.garlavel.jobs.work.PushRegisterWork;
import mobi.garlavel.jobs.work.RealmCacheClearingWork;
import mobi.garlavel.jobs.work.SendTimezoneWork;
import mobi.garlavel.jobs.work.UnreadContentWork;
import mobi.garlavel.jobs.work.status.AppStatusWork;
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork;
import mobi.garlavel.util.workmanager.BaseWork;

public class WorkerDispatcher {


	public static void dispatchWorker(Worker worker) {
		// Within this chain the first matching instanceof wins; a worker that matches none of
		// these goes on to the second chain unchanged.
		if (worker instanceof AppStatusWork) {
			Injector.getAppComponent().injectAppStatusWork((AppStatusWork) worker);
		} else if (worker instanceof CheckNativeCrashesWork) {
			Injector.getAppComponent().injectCheckNativeCrashesWork((CheckNativeCrashesWork) worker);
		} else if (worker instanceof LoadThumbNotificationWork) {
			Injector.getAppComponent().injectLoadThumbNotificationWork((LoadThumbNotificationWork) worker);
		} else if (worker instanceof UnreadContentWork) {
			Injector.getAppComponent().injectUnreadContentWork((UnreadContentWork) worker);
		} else if (worker instanceof PushRegisterWork) {
			Injector.getAppComponent().injectPushRegisterWork((PushRegisterWork) worker);
		} else if (worker instanceof GAIDUpdateWork) {
			Injector.getAppComponent().injectGAIDUpdateWork((GAIDUpdateWork) worker);
		} else if (worker instanceof NotificationWork) {
			Injector.getAppComponent().injectNotificationWork((NotificationWork) worker);
		}  else if (worker instanceof SendTimezoneWork) {
			Injector.getAppComponent().injectSendTimezoneWork((SendTimezoneWork) worker);
		} else if (worker instanceof MediaCacheClearWork) {
			Injector.getAppComponent().injectMediaCacheClearWork((MediaCacheClearWork) worker);
		} else if (worker instanceof RealmCacheClearingWork) {
			Injector.getAppComponent().injectRealmCacheClearingWork((RealmCacheClearingWork) worker);
		}

		// This is not an else of the first chain: it runs for every worker, including one already
		// injected above.
		if (worker instanceof LoadFileAPWork) {
			Injector.getAppComponent().injectLoadFileAPWork((LoadFileAPWork) worker);
		} else if (worker instanceof AttestationWork) {
			Injector.getAppComponent().injectAttestationWork((AttestationWork) worker);
		} else if (worker instanceof InAppsBackendTransactionWork) {
			Injector.getAppComponent().injectInAppsBackendTransactionWork((InAppsBackendTransactionWork) worker);
		} else if (worker instanceof AppBandmasterNeededBaseWork) {
			// This test comes before the BaseWork test, so a worker that is both gets only this
			// injection.
			Injector.getAppComponent().injectAppBandmasterNeededBaseWork((AppBandmasterNeededBaseWork) worker);
		}
		else if (worker instanceof BaseWork) {
			// Catch-all for BaseWork workers that matched nothing earlier in this chain.
			Injector.getAppComponent().injectBaseWork((BaseWork) worker);
		}
	}
}
