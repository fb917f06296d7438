/*
 * Picks the region to store in RegionManager at startup when none is set yet. start() asks the
 * geo-IP backend for a suggested region, bounded by the short splash timeout, and delivers it only
 * once the locally stored privacy state permits and the installation's secure ID is available;
 * RegionProvider then resolves the result on the main thread and setRegion stores it. Backend
 * errors, empty responses and timeouts all become an unknown region, and the GEO_IP and
 * BACKEND_GEO_IP start timers bracket the work.
 */
package app.splash;

import androidx.annotation.Nullable;

import app.installation.InstallationManager;
import mobi.garlavel.privacy.PrivacyState;
import mobi.garlavel.privacy.PrivacyController;
import app.startup5.StartTimeType;
import app.startup5.StartTimerRegistry;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import mobi.garlavel.international.domain.RegionCode;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import region.RegionManager;
import region.choice.RegionChoice;
import region.choice.RegionProvider;
import rx.ext.DisposableExtensionsKtKt;
import java.util.concurrent.TimeUnit;

public class RegionLoader {
    /**
     * Subscription of the running lookup; start() skips all its work while isNotDisposed reports
     * this as true, so a second call during a lookup starts nothing.
     */
    @Nullable
    private io.reactivex.disposables.Disposable pendingSubscription;
    private final RegionManager settings;
    private final PrivacyController regionRepository;
    private final javax.inject.Provider<SplashTimings> timeoutProvider;
    private final javax.inject.Provider<InstallationManager> regionsProvider;
    private final javax.inject.Provider<RegionProvider> zoneProvider;

    public RegionLoader(RegionManager settings, javax.inject.Provider<SplashTimings> timeoutProvider, PrivacyController regionRepository, javax.inject.Provider<InstallationManager> regionsProvider, javax.inject.Provider<RegionProvider> zoneProvider) {
        this.settings = settings;
        this.regionRepository = regionRepository;
        this.timeoutProvider = timeoutProvider;
        this.regionsProvider = regionsProvider;
        this.zoneProvider = zoneProvider;
    }

    /**
     * The privacy state only triggers the switch to the secure ID stream; its value is not used
     * here.
     */
    private ObservableSource<String> observeSecureId(PrivacyState privacyState) throws Exception {
        return regionsProvider.get().getSecureIdObservable();
    }

    /**
     * Emits a region per backend response, or the unknown region when no response arrives within
     * SplashTimings' getShortTimeoutMillis; the timeout also applies between items, and its
     * fallback is deferred so it is only built when the timeout fires.
     */
    private Observable<Region> suggestedRegion() {
        // doOnEach sees every raw backend event and stops BACKEND_GEO_IP on the first, while
        // doOnSubscribe starts it unless already complete; doFinally stops GEO_IP when the request
        // ends, fails or is disposed, including disposal by the timeout, and checkPrivacy runs
        // after a response, an error or the fallback.
        return GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion().doOnEach(event -> {
            StartTimeType timeType = StartTimeType.BACKEND_GEO_IP;
            if (StartTimerRegistry.isRunning(timeType)) {
                StartTimerRegistry.stopTimer(timeType);
            }
        }).doOnNext(response -> regionRepository.checkPrivacy()).doFinally(RegionLoader::resetGeoIpFlag).map(RegionLoader::extractRegion).doOnError(throwable -> regionRepository.checkPrivacy()).doOnSubscribe(disposable -> {
            StartTimeType timeType = StartTimeType.BACKEND_GEO_IP;
            if (!StartTimerRegistry.isComplete(timeType)) {
                StartTimerRegistry.startTimer(timeType);
            }
        }).timeout(timeoutProvider.get().getShortTimeoutMillis(), TimeUnit.MILLISECONDS, Observable.defer(RegionLoader::emptyRegionSource).doOnNext(region -> regionRepository.checkPrivacy()));
    }

    /**
     * With a region already stored, the GEO_IP timer is started and stopped at once and only
     * checkPrivacy runs; otherwise the lookup subscribes on the io scheduler and its result is
     * applied on the main thread.
     */
    public void start() {
        if (!DisposableExtensionsKtKt.isNotDisposed(pendingSubscription)) {
            StartTimeType timeType = StartTimeType.GEO_IP;
            StartTimerRegistry.startTimer(timeType);
            if (settings.getCurrentRegion() != null) {
                StartTimerRegistry.stopTimer(timeType);
                regionRepository.checkPrivacy();
                return;
            }
            // Passes privacy states that are not applicable, or applicable and accepted, then
            // switches each to the secure ID stream; any other state emits nothing, so the lookup
            // keeps waiting.
            Observable<String> local = regionRepository.getPrivacyState(PrivacyController.UpdateStrategy.GET_LOCAL).filter(value -> value.isApplicable() && value.isAccepted() || !value.isApplicable()).flatMap(this::observeSecureId);
            // Each backend region waits for local and is re-emitted once per secure ID; if the
            // backend chain fails, local maps to the unknown region instead, and only errors after
            // that reach onRegionError.
            pendingSubscription = suggestedRegion().flatMap(backend -> local.map(secureId -> backend)).onErrorResumeNext((Throwable error) -> local.map(secureId -> unknownRegion()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::applyRegion, this::onRegionError);
        }
    }

    /**
     * Any choice other than CHOOSE_DEFAULT and CHOOSE_GIVEN leaves the stored region unchanged.
     */
    private void applyRegion(Region region) {
        RegionChoice choice = zoneProvider.get().resolveChoice(region);
        switch (choice) {
            case CHOOSE_DEFAULT: {
                settings.setRegion(zoneProvider.get().getDefaultRegion());
                break;
            }
            case CHOOSE_GIVEN: {
                settings.setRegion(region);
                break;
            }
        }
    }

    /**
     * An error still ends in a region being applied: the unknown one, resolved by RegionProvider
     * like any other.
     */
    private void onRegionError(Throwable error) throws Exception {
        applyRegion(unknownRegion());
    }

    /**
     * A response without data yields the unknown region rather than null, so the map step never
     * emits null; non-null data is cast to Region.
     */
    private static Region extractRegion(RestResponse response) throws Exception {
        Region region;
        if (response.data == null) {
            region = unknownRegion();
        } else {
            region = (Region) response.data;
        }
        return region;
    }

    private static Region unknownRegion() {
        return new Region(RegionCode.UNKNOWN);
    }

    /**
     * Called from doFinally, so the GEO_IP timer started in start() stops however the backend
     * request ends.
     */
    private static void resetGeoIpFlag() throws Exception {
        StartTimerRegistry.stopTimer(StartTimeType.GEO_IP);
    }

    /**
     * Timeout fallback; suggestedRegion chains checkPrivacy after it.
     */
    private static ObservableSource<Region> emptyRegionSource() throws Exception {
        return Observable.just(unknownRegion());
    }
}
