/*
 * Lets page JavaScript open the share sheet. attach sets the content item, detach clears it, and
 * share wraps its four strings in AppShareData and passes them, with that item, to the share popup
 * controller.
 */
package mobi.garlavel.gallery.items.app;

import android.webkit.JavascriptInterface;

import javax.inject.Inject;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.SharePopupViewController;

public class AppJavascriptInterface {

    public static final String NAME = "Android";

    private final SharePopupViewController sharePopupController;
    private GarlaVel content;

    @Inject
    public AppJavascriptInterface(SharePopupViewController sharePopupController) {
        this.sharePopupController = sharePopupController;
    }

    public void attach(GarlaVel contentItem) {
        content = contentItem;
    }

    public void detach() {
        content = null;
    }

    @JavascriptInterface
    public void share(String type, String src, String url, String desc) {
        AppShareData data = new AppShareData(type, src, url, desc);
        sharePopupController.showAppDataActionsSheet(content, data);
    }
}
