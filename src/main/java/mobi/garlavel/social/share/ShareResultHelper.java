/*
 * Carries the share type and content from the intent that started an activity, then finishes that
 * activity with them as its result. readExtras fills both values. cancel, complete and
 * shareWithText each pass through finishWithResult, which puts the values back under the same
 * keys, sets the result code and finishes the activity, so only one of them should run per
 * activity.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.americasbestpics.R;

import mobi.garlavel.social.share.actions.ContentAction;
import app.api.ApiHub;

/**
 * Helper class for preparing an intent with result data.
 */
public class ShareResultHelper {
    private final Activity activity;
    @Nullable
    private ContentAction shareType;
    @Nullable
    private ShareContent shareContent;

    public ShareResultHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both extras go back even when null, letting the caller see which share ended and how.
     */
    private void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_SHARE_TYPE", shareType);
        intent.putExtra("INTENT_SHARE_CONTENT", shareContent);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    @Nullable
    public ShareContent getShareContent() {
        return shareContent;
    }

    @Nullable
    public ContentAction getShareType() {
        return shareType;
    }

    protected void readExtras(Intent intent) {
        this.shareType = (ContentAction) intent.getSerializableExtra("INTENT_SHARE_TYPE");
        this.shareContent = (ShareContent) intent.getParcelableExtra("INTENT_SHARE_CONTENT");
    }

    public void cancel() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * A non-empty message for any network other than Facebook is shown as is; either way the
     * activity then finishes as cancelled.
     */
    public void shareWithText(String impossibleCases) {
        if (!TextUtils.isEmpty(impossibleCases) && shareType != ContentAction.FACEBOOK) {
            ApiHub.getSecondaryApi().showText(activity, impossibleCases);
        } else {
            // Empty messages and Facebook fall back to a generic text naming the network
            Object[] args = {activity.getString(shareType.text)};
            Context context = activity;
            ApiHub.getSecondaryApi().showText(context, context.getString(R.string.social_nets_error_detailed_contact_fail, args));
        }
        finishWithResult(Activity.RESULT_CANCELED);
    }

    public void complete() {
        finishWithResult(Activity.RESULT_OK);
    }
}
