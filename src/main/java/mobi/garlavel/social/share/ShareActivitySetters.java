/*
 * Static helpers that write a share fragment factory and a ShareResultHelper straight into a
 * ShareActivity's fields, so its collaborators can be supplied from outside.
 */
package mobi.garlavel.social.share;

import share3.ShareFragmentFactory;

public final class ShareActivitySetters {
    public static void setShareHost(ShareActivity shareActivity, ShareFragmentFactory shareHost) {
        shareActivity.fragmentFactory = shareHost;
    }

    public static void setShareResultHelper(ShareActivity activity, ShareResultHelper helper) {
        activity.shareParamsParser = helper;
    }

}
