package app.splash;

import androidx.annotation.Nullable;

import app.installation.InstallationManager;
import app.privacy.PrivacyState;
import app.privacy.PrivacyStateController;
import app.startup5.StartTimeType;
import app.startup5.StartTimerRegistry;
import h00.n_2;
import h00.q_2;
import mobi.garlavel.international.domain.RegionCode;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import region.RegionManager;
import region.choice.RegionChoice;
import region.choice.RegionProvider;
import rx.ext.DisposableExtensionsKt;
import java.util.concurrent.TimeUnit;

/**
 * Resolves the region during startup. A stored region is kept; otherwise the geo-IP suggestion is
 * applied once privacy state allows reading the secure id.
 */
public class RegionLoader {
    @Nullable
    private l00.c_2 pendingSubscription;
    private final RegionManager settings;
    private final PrivacyStateController regionRepository;
    private final yy.a_2<SplashTimings> timeoutProvider;
    private final yy.a_2<InstallationManager> regionsProvider;
    private final yy.a_2<RegionProvider> zoneProvider;

    public RegionLoader(RegionManager settings, yy.a_2<SplashTimings> timeoutProvider, PrivacyStateController regionRepository, yy.a_2<InstallationManager> regionsProvider, yy.a_2<RegionProvider> zoneProvider) {
        this.settings = settings;
        this.regionRepository = regionRepository;
        this.timeoutProvider = timeoutProvider;
        this.regionsProvider = regionsProvider;
        this.zoneProvider = zoneProvider;
    }

    private q_2<String> observeSecureId(PrivacyState privacyState) throws Exception {
        return regionsProvider.get().getSecureIdObservable();
    }

    private n_2<Region> suggestedRegion() {
        // triggerUpdate runs on the response, error and timeout paths, so privacy state refreshes
        // whether or not the lookup succeeds.
        return GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion().Y(event -> {
            StartTimeType timeType = StartTimeType.BACKEND_GEO_IP;
            if (StartTimerRegistry.isRunning(timeType)) {
                StartTimerRegistry.stopTimer(timeType);
            }
        }).c0(response -> regionRepository.triggerUpdate()).U(RegionLoader::resetGeoIpFlag).D0(RegionLoader::extractRegion).a0(throwable -> regionRepository.triggerUpdate()).d0(disposable -> {
            StartTimeType timeType = StartTimeType.BACKEND_GEO_IP;
            if (StartTimerRegistry.isComplete(timeType)) {
                StartTimerRegistry.startTimer(timeType);
            }
        }).D1(timeoutProvider.get().getShortTimeoutMillis(), TimeUnit.MILLISECONDS, n_2.K(RegionLoader::emptyRegionSource).c0(region -> regionRepository.triggerUpdate()));
    }

    public void start() {
        // A live pending subscription means a lookup is already running, so repeated start calls
        // do nothing.
        if (!DisposableExtensionsKt.isNotDisposed(pendingSubscription)) {
            StartTimeType timeType = StartTimeType.GEO_IP;
            StartTimerRegistry.startTimer(timeType);
            // An existing region stops the GEO_IP timer at once and skips the network lookup.
            if (settings.getCurrentRegion() != null) {
                StartTimerRegistry.stopTimer(timeType);
                regionRepository.triggerUpdate();
                return;
            }
            // Lets a privacy state through when no acceptance is needed or all are accepted. Each
            // state that passes is mapped to the installation's secure id stream.
            n_2<String> local = regionRepository.observeState(PrivacyStateController.UpdateStrategy.GET_LOCAL).j0(value -> value.shouldShowAnyAcceptance() && value.isAllAccepted() || !value.shouldShowAnyAcceptance()).m0(this::observeSecureId);
            // The secure id value itself is discarded. The backend region, or UNKNOWN after an
            // error, is what reaches applyRegion.
            pendingSubscription = suggestedRegion().m0(backend -> local.D0(secureId -> backend)).O0((Throwable error) -> local.D0(secureId -> unknownRegion()))
                    .p1(j10.a_2.c()).K0(k00.a_2.c()).l1(this::applyRegion, this::onRegionError);
        }
    }

    private void applyRegion(Region region) {
        RegionChoice choice = zoneProvider.get().resolveChoice(region);
        // A choice other than CHOOSE_DEFAULT or CHOOSE_GIVEN leaves the stored region unchanged.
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
     * Any error in the chain falls back to the UNKNOWN region, which resolveChoice then decides
     * on.
     */
    private void onRegionError(Throwable error) throws Exception {
        applyRegion(unknownRegion());
    }

    private static Region extractRegion(RestResponse response) throws Exception {
        Region region;
        // A response without data counts as UNKNOWN instead of failing the chain.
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
     * Stops the overall GEO_IP timer started in start(), not BACKEND_GEO_IP.
     */
    private static void resetGeoIpFlag() throws Exception {
        StartTimerRegistry.stopTimer(StartTimeType.GEO_IP);
    }

    private static q_2<Region> emptyRegionSource() throws Exception {
        return n_2.C0(unknownRegion());
    }
}
