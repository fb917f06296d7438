/*
 * Works out the app's region during the splash screen and hands it to the region manager.
 * requestRegionIfNeeded runs a geo-IP request with a timeout. On timeout, empty data or error it
 * falls back to the local region, or UNKNOWN if there is none. The result is delivered only after
 * the privacy state passes its filter and getAcceptedInstallationRx emits. Results go into a
 * one-slot replay subject that onStart subscribes to while no current region is set.
 * applyRegionChoice then lets the chooser decide what, if anything, the manager stores.
 */
package mobi.garlavel.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.time.TimeGapType;
import mobi.garlavel.analytics.time.TimeToStartController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooseAction;
import mobi.garlavel.international.domain.RegionCode;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.privacy.PrivacyState;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

@Singleton
public class GetRegionController {
    /**
     * Size 1 keeps only the latest region, so a subscriber added in a later onStart still receives
     * a result that arrived while stopped.
     */
    private final Subject<Region> regionSubject = ReplaySubject.createWithSize(1);

    private final RegionManager regionManager;
    private final SplashTimeoutProvider splashTimeoutProvider;
    private final PrivacyController privacyController;
    private final AppInstallationManager appInstallationManager;
    private final IRegionChooser regionChooser;
    /**
     * Set by onStart only when no region is known, and cleared by onStop; null means nothing is
     * applying results from regionSubject.
     */
    @Nullable
    private Disposable regionSubscription;
    /**
     * Holds the running request chain; requestRegionIfNeeded checks it so a second call made while
     * the chain runs starts nothing and leaves the GEO_IP timer untouched.
     */
    @Nullable
    private Disposable requestDisposable;

    @Inject
    public GetRegionController(@NonNull RegionManager regionManager,
                               @NonNull SplashTimeoutProvider splashTimeoutProvider,
                               @NonNull PrivacyController privacyController,
                               @NonNull AppInstallationManager appInstallationManager,
                               @NonNull IRegionChooser regionChooser) {
        this.regionManager = regionManager;
        this.splashTimeoutProvider = splashTimeoutProvider;
        this.privacyController = privacyController;
        this.appInstallationManager = appInstallationManager;
        this.regionChooser = regionChooser;
    }

    public void onStart() {
        // With a current region already present, no subscription is made, and results in
        // regionSubject are not applied during this start.
        if (regionManager.getCurrentRegion() == null) {
            regionSubscription = regionSubject.subscribe(this::applyRegionChoice);
        }
    }

    public void onStop() {
        DisposeUtilKt.safeDispose(regionSubscription);
        regionSubscription = null;
    }

    public void requestRegionIfNeeded() {
        if (DisposeUtilKt.isRunning(requestDisposable)) {
            return;
        }
        TimeToStartController.start(TimeGapType.GEO_IP);
        // With a region already known no request is made: the GEO_IP timer just started is closed
        // at once and the privacy check still runs.
        if (regionManager.getCurrentRegion() != null) {
            TimeToStartController.stop(TimeGapType.GEO_IP);
            privacyController.checkPrivacy();
            return;
        }

        // emits once the privacy state allows it and the installation is accepted
        Observable installationSource =
            observePrivacyState()
                .flatMap(this::getAcceptedInstallation);

        // The geo-IP region is held until installationSource emits, then re-emitted once per
        // emission. If this path errors, the local or UNKNOWN region is emitted instead, still
        // gated by the same source. Work starts on the io scheduler and results reach
        // regionSubject on the main thread. An error from the fallback path too ends in
        // onRegionFailure.
        requestDisposable =
            requestGeoIpRegion()
                .flatMap(region -> combineWithRegion(installationSource, region))
                .onErrorResumeNext((Throwable error) -> onRegionError(installationSource, error))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regionSubject::onNext, this::onRegionFailure);
    }

    /**
     * The privacy state is only a trigger; each state that passes the filter subscribes to
     * getAcceptedInstallationRx anew.
     */
    private ObservableSource getAcceptedInstallation(@NonNull final PrivacyState privacyState) throws Exception {
        return appInstallationManager.getAcceptedInstallationRx();
    }

    /**
     * Last resort: the subscriber still gets a region, without waiting for privacy or
     * installation, so applyRegionChoice runs anyway.
     */
    private void onRegionFailure(@NonNull final Throwable error) throws Exception {
        regionSubject.onNext(getLocalOrUnknownRegion());
    }

    private void applyRegionChoice(@NonNull final Region region) {
        // For example, a region the chooser answers with CHOOSE_DEFAULT is discarded in favour of
        // getDefaultRegion(); any action other than the two cases leaves the manager unchanged.
        RegionChooseAction action = regionChooser.makeAChoise(region);

        switch (action) {
            case CHOOSE_DEFAULT:
                regionManager.identifyRegion(regionChooser.getDefaultRegion());
                break;
            case CHOOSE_GIVEN:
                regionManager.identifyRegion(region);
                break;
            default:
                break; // do nothing
        }
    }

    @NonNull
    private Region getLocalOrUnknownRegion() {
        Region local = regionManager.getLocalRegion();
        return local != null ? local : new Region(RegionCode.UNKNOWN);
    }


    private Observable<PrivacyState> observePrivacyState() {
        // States that fail the filter are dropped, so delivery of the region waits until a state
        // passes.
        return privacyController.getPrivacyState(PrivacyController.UpdateStrategy.GET_LOCAL).filter(GetRegionController::isPrivacyAcceptedOrNotApplicable);
    }

    private Observable<Region> requestGeoIpRegion() {
        // doOnSubscribe starts the backend timer and doOnEach stops it on the first signal.
        // doFinally stops GEO_IP on completion, error or disposal. If nothing arrives within
        // geoIpTimeoutMillis, the local or UNKNOWN region is emitted and checkPrivacy runs for it.
        return GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion()
            .doOnEach(n -> stopBackendGeoIpTimer())
            .doOnNext(this::checkPrivacyOnResponse)
            .doFinally(GetRegionController::stopGeoIpTimer)
            .map(this::extractRegion)
            .doOnError(this::onGeoIpError)
            .doOnSubscribe(GetRegionController::onGeoIpSubscribed)
            .timeout(splashTimeoutProvider.geoIpTimeoutMillis(), TimeUnit.MILLISECONDS,
                Observable.defer(this::localRegionFallback).doOnNext(this::checkPrivacyOnRegion));
    }

    private static boolean isPrivacyAcceptedOrNotApplicable(@NonNull final PrivacyState privacyState) throws Exception {
        // For example, applicable and not accepted gives false, while not applicable gives true
        // whatever isAccepted returns.
        return (privacyState.isApplicable() && privacyState.isAccepted()) || !privacyState.isApplicable();
    }

    private void onGeoIpError(@NonNull final Throwable ignored) throws Exception {
        // The error is not consumed here; checkPrivacy runs and the error continues to
        // onErrorResumeNext.
        privacyController.checkPrivacy();
    }

    private Region extractRegion(@NonNull final RestResponse<Region> restResponse) throws Exception {
        // data may be null, then the local region is used
        return restResponse.data == null ? getLocalOrUnknownRegion() : restResponse.data;
    }

    /**
     * Starts the backend timer only if it has not been stopped yet, so a finished timing is not
     * restarted.
     */
    private static void onGeoIpSubscribed(Disposable ignored) throws Exception {
        if (!TimeToStartController.isStopped(TimeGapType.BACKEND_GEO_IP)) {
            TimeToStartController.start(TimeGapType.BACKEND_GEO_IP);
        }
    }

    /**
     * Wrapped in defer by requestGeoIpRegion, so the local region is read when the timeout fires,
     * not when the chain is built.
     */
    private Observable<Region> localRegionFallback() {
        return Observable.just(getLocalOrUnknownRegion());
    }

    private void checkPrivacyOnRegion(final Region region) throws Exception {
        privacyController.checkPrivacy();
    }

    private static void stopBackendGeoIpTimer() throws Exception {
        // Checked with isStarted, so later signals after the first do not stop the timer again.
        if (TimeToStartController.isStarted(TimeGapType.BACKEND_GEO_IP)) {
            TimeToStartController.stop(TimeGapType.BACKEND_GEO_IP);
        }
    }

    private void checkPrivacyOnResponse(final RestResponse<Region> response) throws Exception {
        privacyController.checkPrivacy();
    }

    private static void stopGeoIpTimer() throws Exception {
        TimeToStartController.stop(TimeGapType.GEO_IP);
    }

    private static ObservableSource<Region> combineWithRegion(final Observable region, final Region newRegion) throws Exception {
        // Values from the installation source are discarded; each emission is replaced by the
        // geo-IP region.
        return region.map(ignore -> newRegion);
    }

    private ObservableSource<Region> onRegionError(Observable region, Throwable error) throws Exception {
        // The error itself is not used; the fallback waits for the same installation source as the
        // normal path.
        return region.map(ignore -> fallbackRegion());
    }

    private Region fallbackRegion() throws Exception {
        return getLocalOrUnknownRegion();
    }
}
