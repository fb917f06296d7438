/*
 * Dagger factory for FeaturesSetter. The constructor or create() keeps eleven providers, and get()
 * resolves all of them in constructor order. It passes the values to newInstance, which calls the
 * FeaturesSetter constructor. No dependency is wrapped in Lazy, unlike in AppBandmaster_Factory,
 * so every collaborator exists before FeaturesSetter is built.
 */
package mobi.garlavel.app.start;

import android.content.Context;

import cn.zalrilin.breakpad.BreakpadManager;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.analytics.system.SystemInfoWatcher;
import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender;
import mobi.garlavel.analytics.threads.ThreadsInfoSender;
import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.stability.NativeCrashWatchdog;
import mobi.garlavel.cache.MediaCacheManager;

public final class FeaturesSetter_Factory implements Factory<FeaturesSetter> {
    /**
     * Provider fields are final and set once, and none is called until get().
     */
    public final Provider<Context> context;
    public final Provider<NativeCrashWatchdog> nativeCrashWatchdog;
    public final Provider<LogsManager> logsManager;
    public final Provider<BreakpadManager> breakpadManager;
    public final Provider<MediaCacheManager> mediaCacheManager;
    public final Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSender;
    public final Provider<BitmapPoolProvider> bitmapPoolProvider;
    public final Provider<SystemInfoWatcher> systemInfoWatcher;
    public final Provider<WebViewConfigurator> webViewConfigurator;
    public final Provider<InnerStatIntervalManager> innerStatIntervalManager;
    public final Provider<ThreadsInfoSender> threadsInfoSender;

    /**
     * Only stores references. No provider is called and no null check is made, so a null provider
     * surfaces as a NullPointerException in get().
     */
    public FeaturesSetter_Factory(Provider<Context> context, Provider<NativeCrashWatchdog> nativeCrashWatchdog, Provider<LogsManager> logsManager, Provider<BreakpadManager> breakpadManager, Provider<MediaCacheManager> mediaCacheManager, Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSender, Provider<BitmapPoolProvider> bitmapPoolProvider, Provider<SystemInfoWatcher> systemInfoWatcher, Provider<WebViewConfigurator> webViewConfigurator, Provider<InnerStatIntervalManager> innerStatIntervalManager, Provider<ThreadsInfoSender> threadsInfoSender) {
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

    @Override
    public FeaturesSetter get() {
        // Arguments are evaluated left to right, so context is obtained first and
        // threadsInfoSender last. If one provider throws, the remaining ones are not called and no
        // FeaturesSetter is created.
        return newInstance(context.get(), nativeCrashWatchdog.get(), logsManager.get(), breakpadManager.get(), mediaCacheManager.get(), threadPoolTrimResultSender.get(), bitmapPoolProvider.get(), systemInfoWatcher.get(), webViewConfigurator.get(), innerStatIntervalManager.get(), threadsInfoSender.get());
    }

    /**
     * Static entry point that forwards all eleven providers unchanged. Provider generics are
     * invariant and each type here is distinct, so passing them in the wrong order fails to
     * compile.
     */
    public static FeaturesSetter_Factory create(Provider<Context> context, Provider<NativeCrashWatchdog> nativeCrashWatchdog, Provider<LogsManager> logsManager, Provider<BreakpadManager> breakpadManager, Provider<MediaCacheManager> mediaCacheManager, Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSender, Provider<BitmapPoolProvider> bitmapPoolProvider, Provider<SystemInfoWatcher> systemInfoWatcher, Provider<WebViewConfigurator> webViewConfigurator, Provider<InnerStatIntervalManager> innerStatIntervalManager, Provider<ThreadsInfoSender> threadsInfoSender) {
        return new FeaturesSetter_Factory(context, nativeCrashWatchdog, logsManager, breakpadManager, mediaCacheManager, threadPoolTrimResultSender, bitmapPoolProvider, systemInfoWatcher, webViewConfigurator, innerStatIntervalManager, threadsInfoSender);
    }

    /**
     * Takes already-resolved objects, so a FeaturesSetter can be built without providers. Its
     * parameter order must match the FeaturesSetter constructor.
     */
    public static FeaturesSetter newInstance(Context context, NativeCrashWatchdog nativeCrashWatchdog, LogsManager logsManager, BreakpadManager breakpadManager, MediaCacheManager mediaCacheManager, ThreadPoolTrimResultSender threadPoolTrimResultSender, BitmapPoolProvider bitmapPoolProvider, SystemInfoWatcher systemInfoWatcher, WebViewConfigurator webViewConfigurator, InnerStatIntervalManager innerStatIntervalManager, ThreadsInfoSender threadsInfoSender) {
        return new FeaturesSetter(context, nativeCrashWatchdog, logsManager, breakpadManager, mediaCacheManager, threadPoolTrimResultSender, bitmapPoolProvider, systemInfoWatcher, webViewConfigurator, innerStatIntervalManager, threadsInfoSender);
    }
}
