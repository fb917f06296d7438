/*
 * Provides static setters, each storing one collaborator in a field of SupportFragment: the
 * navigator, feature config, external links, settings analytics, share presenter and
 * NoBidderConfig. Each setter writes a single field and checks nothing. The fragment therefore has
 * all of these only after every setter has been called for the same instance.
 */
package support.injection;

import analytics.SettingsAnalytics;
import app.experiments3.FeatureConfig;
import app.links.ExternalLinks;
import gallery.share.SharePresenter;
import navigation.SupportNavigator;

import mobi.garlavel.support.SupportFragment;

public final class SupportFragmentInjector {
    public static void injectNavigator(SupportFragment instance, SupportNavigator supportNavigator1) {
        instance.dataDeletionMviArchCriterion = supportNavigator1;
    }

    public static void injectEventTracker(SupportFragment instance, FeatureConfig eventTracker1) {
        instance.funnyAppFeaturesHelper = eventTracker1;
    }

    public static void injectErrorReporter(SupportFragment instance, ExternalLinks errorReporter1) {
        instance.legalInfoInteractor = errorReporter1;
    }

    public static void injectShareHelper(SupportFragment instance, SettingsAnalytics shareHelper1) {
        instance.settingsAnalytics = shareHelper1;
    }

    public static void injectImageLoader(SupportFragment instance, SharePresenter imageLoader1) {
        instance.sharePopupViewController = imageLoader1;
    }

    public static void injectLoginGate(SupportFragment instance, NoBidderConfig loginGate1) {
        instance.supportCriterion = loginGate1;
    }
}
