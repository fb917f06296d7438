/*
 * Pushes feature flags and parameters into long-lived app components. startCommonFeatures rebuilds
 * the bitmap pool and refreshes schedulers, WebView, stats, logs, media cache, and thread and
 * system watchers, and it starts native crash capture only when that feature is on.
 * startSessionFeatures resets the ad view factory settings. The fields serve only as call targets;
 * this class keeps no state of its own beyond them.
 */
package mobi.garlavel.app.start;

import android.content.Context;

import cn.zalrilin.breakpad.BreakpadManager;

import co.milavia.bricks.ads.mopub.MopubFactorySettings;
import co.milavia.bricks.ads.mopub.MopubViewFactory;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolMemoryCalculator;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import co.milavia.bricks.art.bitmap.recycle.LruBitmapPool;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.analytics.system.SystemInfoWatcher;
import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender;
import mobi.garlavel.analytics.threads.ThreadsInfoSender;
import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.features.params.BitmapPoolParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.stability.NativeCrashWatchdog;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.util.rx.GarlaVelSchedulers;

/**
 * Applies feature values read from GarlaVelAppFeaturesHelper at call time. Calling a start method
 * again after features change applies the new values.
 */
@Singleton
public class FeaturesSetter {
	
	/**
	 * Used only to size the bitmap pool in initBitmapPool.
	 */
	public final Context context;
	public final NativeCrashWatchdog nativeCrashWatchdog;
	public final LogsManager logsManager;
	public final BreakpadManager breakpadManager;
	public final MediaCacheManager mediaCacheManager;
	public final ThreadPoolTrimResultSender threadPoolTrimResultSender;
	public final BitmapPoolProvider bitmapPoolProvider;
	public final SystemInfoWatcher systemInfoWatcher;
	public final WebViewConfigurator webViewConfigurator;
	public final InnerStatIntervalManager innerStatIntervalManager;
	public final ThreadsInfoSender threadsInfoSender;
	
	@Inject
	public FeaturesSetter(Context context,
						  NativeCrashWatchdog nativeCrashWatchdog,
						  LogsManager logsManager,
						  BreakpadManager breakpadManager,
						  MediaCacheManager mediaCacheManager,
                          ThreadPoolTrimResultSender threadPoolTrimResultSender,
                          BitmapPoolProvider bitmapPoolProvider,
                          SystemInfoWatcher systemInfoWatcher,
                          WebViewConfigurator webViewConfigurator,
                          InnerStatIntervalManager innerStatIntervalManager,
                          ThreadsInfoSender threadsInfoSender) {
        this.context = context;
        this.nativeCrashWatchdog = nativeCrashWatchdog;
		this.logsManager = logsManager;
		this.breakpadManager = breakpadManager;
		this.mediaCacheManager = mediaCacheManager;
		this.threadPoolTrimResultSender = threadPoolTrimResultSender;
		this.bitmapPoolProvider = bitmapPoolProvider;
		this.systemInfoWatcher = systemInfoWatcher;
		this.webViewConfigurator = webViewConfigurator;
        this.innerStatIntervalManager = innerStatIntervalManager;
        this.threadsInfoSender = threadsInfoSender;
    }


    /**
	 * init application features that are effective during all application session
	 */
	public void startCommonFeatures() {
		// Hands a brand-new LruBitmapPool to the provider on every call, so repeated calls do not
		// reuse the earlier pool object.
		initBitmapPool();

        GarlaVelSchedulers.onFeaturesUpdated();

		webViewConfigurator.onFeaturesUpdated();

		// When the feature is off for this call, neither the breakpad setup nor the crash check
		// runs.
		if(GarlaVelAppFeaturesHelper.INSTANCE.getNativeCrashLogs().isEnabled()) {
			initBreakpadOnDiskIO();
			// Runs on the calling thread right after the disk-IO subscription is made, so it may
			// execute before breakpadManager.setup() has finished.
			nativeCrashWatchdog.checkForCrashesOnce();
		}

        innerStatIntervalManager.onFeaturedUpdated();
		logsManager.updateFeatures();

		mediaCacheManager.updateFeatures();

		threadPoolTrimResultSender.init();

		threadsInfoSender.init();

        systemInfoWatcher.init();
	}

    /**
     * init application features that are can be changed per session
     */
	public void startSessionFeatures(){
        // A default-constructed settings object is passed to the shared MopubViewFactory.INSTANCE
        // on each call.
        MopubFactorySettings settings = new MopubFactorySettings();
        MopubViewFactory.INSTANCE.setMopubFactorySettings(settings);
    }

    public final void initBitmapPool() {
        BitmapPoolParams bitmapPoolParams = GarlaVelAppFeaturesHelper.INSTANCE.getBitmapPoolParams();
        // Both parameters are cast to float and flow straight from the feature helper into the
        // size computation.
        BitmapPoolMemoryCalculator calculator = new BitmapPoolMemoryCalculator(context, (float) bitmapPoolParams.getBitmapPoolScreens(), (float) bitmapPoolParams.getMaxSizeMultiplier());
        // The computed byte count becomes the pool's capacity with no clamping here.
        int bytes = calculator.getBitmapPoolMemorySizeInBytes();
        bitmapPoolProvider.setBitmapPool(new LruBitmapPool(bytes));
    }

    public final void initBreakpadOnDiskIO() {
        // Setup is moved onto the disk-IO scheduler so it does not block the caller. Errors are
        // printed and swallowed, and the returned Disposable is dropped, so the work cannot be
        // cancelled or observed.
        Completable.fromAction(breakpadManager::setup)
                .subscribeOn(GarlaVelSchedulers.getDiskIO())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }
}
