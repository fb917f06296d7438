/*
 * Static setters that each assign one collaborator to one field of a survey dialog fragment. The
 * fragment sees a value only after the matching call has run.
 */
package surveyui;

import ads.state.FrozenStateController;
import mobi.garlavel.survey.ui.platform.SurveyDialogFragment;
import survey.WebViewLoader;
import survey.controller.SurveyNavigator;
import toolbar2.ToolbarHeightHolder;

/**
 * The method names differ from the fields they fill, so match them by parameter type. For example,
 * injectAppSettings fills galleryItemStateControllerApi and injectSurveyResources fills
 * webViewGuardProxy.
 */
public final class SurveyDialogInjector {
    public static void injectNavigator(SurveyDialogFragment instance, SurveyNavigator navigator) {
        instance.controller = navigator;
    }

    public static void injectAppSettings(SurveyDialogFragment instance, FrozenStateController frozenStateController) {
        instance.galleryItemStateControllerApi = frozenStateController;
    }

    public static void injectLocalDataProvider(SurveyDialogFragment instance, ToolbarHeightHolder toolbarHeightHolder) {
        instance.toolbarHeightProvider = toolbarHeightHolder;
    }

    public static void injectSurveyResources(SurveyDialogFragment instance, WebViewLoader webViewLoader) {
        instance.webViewGuardProxy = webViewLoader;
    }
}
