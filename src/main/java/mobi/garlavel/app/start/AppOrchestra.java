package mobi.garlavel.app.start;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single entry point for app start stages. Each method forwards one stage to the bandmaster, and
 * some run several steps in a fixed order.
 */
@Singleton
public class AppOrchestra {

    public final AppBandmaster bandmaster;

    @Inject
    public AppOrchestra(AppBandmaster bandmaster) {
        this.bandmaster = bandmaster;
    }

    public void onAcceptedInstallation() {
        bandmaster.onAcceptedInstallation();
    }

    /**
     * explicit application onCreate() stage.
     */
    public void onAppCreated() {
        bandmaster.initCommonManagers();
    }

    /**
     * app stops to be visible
     */
    public void onAppInvisible() {
        bandmaster.onAppInvisible();
    }

    /* app can show content for user */
    public void onAppUsable() {
        bandmaster.trackOpenApp();
    }

    /**
     * app gets to be visible
     */
    public void onAppVisible() {
        bandmaster.onAppVisible();
    }


    /**
     * experiments are available now
     */
    public void onExperiments() {
        bandmaster.onExperimentsReady();
    }

    /**
     * features are available now
     */
    public void onFeatures() {
        bandmaster.onFeaturesReady();
    }

    /**
     * installation ID has been fetched
     */
    public void onFetchedInstallation() {
        bandmaster.onFetchedInstallation();
    }

    /**
     * UI managers are initialised before the cold open is tracked.
     */
    public void onInitUi() {
        bandmaster.initUiManagers();
        bandmaster.trackColdOpenApp();
    }

    /**
     * before application onCreate() stage
     */
    public void onPreAppCreated() {
        // These four steps run in this order before application onCreate().
        bandmaster.initExperiments();
        bandmaster.checkJobRunner();
        bandmaster.initInstallationLogger();
        bandmaster.onPreAppCreated();
    }

    /**
     * new UI session has been created (main UI component has been created)
     */
    public void onUiSession() {
        // The UI session is started before it is reported to AppsFlyer.
        bandmaster.startUiSession();
        bandmaster.trackUiSessionByAppsFlyer();
    }
}
