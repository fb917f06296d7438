/*
 * Serves one activity. readShareExtras takes the share action and the content from the starting
 * intent. Each outcome method (success, cancel or error) puts those two values back into a result
 * intent under the same keys, sets the result code and finishes the activity. An error also shows
 * a toast before cancelling.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.social.share.actions.ContentAction;

/**
 * Reads the share request from an intent and reports the share result back to the hosting activity.
 */
@ActivityScope
public class SharingResultProxy {
    /**
     * Extra keys shared with ShareUtils.share, which writes them, and with the result intent built
     * here.
     */
    public static final String INTENT_SHARE_TYPE = "INTENT_SHARE_TYPE";
    public static final String INTENT_SHARE_CONTENT = "INTENT_SHARE_CONTENT";
    public static final String INTENT_SHARE_DATA = "INTENT_SHARE_DATA";

    private final Activity activity;

    /**
     * Null until readShareExtras runs; in that case the result intent also carries null.
     */
    @Nullable
    private ContentAction shareItem;

    @Nullable
    private ShareContent shareContent;

    @Inject
    public SharingResultProxy(Activity activity) {
        this.activity = activity;
    }

    private void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_SHARE_TYPE, shareItem);
        intent.putExtra(INTENT_SHARE_CONTENT, shareContent);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /**
     * Must run before the outcome methods so that they can send the request back; the action is
     * read as a Serializable and the content as a Parcelable.
     */
    protected void readShareExtras(Intent intent) {
        shareItem = (ContentAction) intent.getSerializableExtra(INTENT_SHARE_TYPE);
        shareContent = intent.getParcelableExtra(INTENT_SHARE_CONTENT);
    }

    @Nullable
    public ShareContent getShareContent() {
        return shareContent;
    }

    @Nullable
    public ContentAction getShareItem() {
        return shareItem;
    }

    public void onShareCancelled() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    public void onShareError(String message) {

        // An empty message, or any Facebook error, shows the generic failure text naming the
        // network through shareItem.text; this reads shareItem, so readShareExtras must have
        // stored an action first.
        if (TextUtils.isEmpty(message) || shareItem == ContentAction.FACEBOOK) {
            Object[] args = {activity.getString(shareItem.text)};
            NoteController.toasts().showNotification(activity, activity.getString(R.string.social_nets_error_detailed_contact_fail, args));
        } else {
            NoteController.toasts().showNotification(activity, message);
        }

        // Errors end with RESULT_CANCELED, the same code as a cancel.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    public void onShareSuccess() {
        finishWithResult(Activity.RESULT_OK);
    }
}
