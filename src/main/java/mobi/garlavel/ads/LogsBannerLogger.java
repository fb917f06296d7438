/*
 * Forwards banner ad log events to the debug log and to Crashlytics keys. It also tracks the
 * creative lifecycle in AdsInfoWatcher, so the latest loading, shown, succeeded or failed creative
 * stays on record.
 */
package mobi.garlavel.ads;

import androidx.annotation.Nullable;

import co.milavia.bricks.ads.BannerAdCrashLogger;
import co.milavia.bricks.ads.BannerAdManagerBase;

import javax.inject.Inject;

import mobi.garlavel.analytics.answers.CrashlyticsFacade;
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;
import mobi.garlavel.di.scope.ActivityScope;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@ActivityScope
public class LogsBannerLogger extends BannerAdCrashLogger {

    @NotNull
    private final AdsInfoWatcher adsInfoWatcher;

    @NotNull
    private final CrashlyticsFacade crashlytics;

    @Inject
    public LogsBannerLogger(@NotNull AdsInfoWatcher adsInfoWatcher, @NotNull CrashlyticsFacade crashlytics) {
        this.adsInfoWatcher = adsInfoWatcher;
        this.crashlytics = crashlytics;
    }

    @Override
    protected void sendEvent(String adType, LogAction action, @Nullable String message) {
        // The key becomes the ad type, an underscore and the action's string form. The same text
        // prefixes the debug line, so a null message appears there as "type_action: null".
        adType += "_" + action;
        String fullMsg = adType + ": " + message;
        Timber.tag("AdsB").d(fullMsg);

        crashlytics.setString(adType, message);
    }

    @Override
    protected void sendCreativeEvent(LogAction action, @Nullable String creativeId, @Nullable String adType) {
        // Any action outside these four cases skips the watcher but still sets the Last_ key
        // below.
        switch (action) {
            case Start:
                adsInfoWatcher.noteLastBannerAdLoading(creativeId);
                break;
            case Shown:
                adsInfoWatcher.noteLastBannerAdShown(creativeId, adType);
                break;
            case Success:
                adsInfoWatcher.noteLastBannerAdSuccess(creativeId, adType);
                break;
            case Fail:
                adsInfoWatcher.noteLastBannerAdFailed(creativeId);
                break;
        }

        // There is one key per action, overwritten by each event, so Crashlytics keeps only the
        // newest creative id for each action.
        String key = "Last_" + action.toString();
        crashlytics.setString(key, creativeId);
    }

    @Override
    public void stopListenFor(BannerAdManagerBase bannerAdManager) {
        // The parent unregisters first, then the watcher is cleared so that old creative info is
        // not kept for a banner that is no longer listened to.
        super.stopListenFor(bannerAdManager);
        adsInfoWatcher.clearAdInfo();
    }
}
