/*
 * Shares a link, with an optional quote, through the Facebook SDK share dialog. onCreateView
 * creates the callback manager and dialog and registers the callback, so performShare and result
 * delivery rely on onCreateView having run. Activity results reach the SDK through
 * onPendingResult, and the callback maps the dialog outcome onto the base class's success, cancel
 * and error handlers.
 */
package mobi.garlavel.social.share.facebook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.americasbestpics.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

public class FacebookShareFragment extends ShareFragment<ShareLinkContent> {
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;

    @Override
    protected void onPendingResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onPendingResult(requestCode, resultCode, data);
        // Without this forwarding the dialog's outcome never reaches the registered callback, so
        // none of its three methods would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void performShare() {
        com.facebook.share.model.ShareLinkContent.Builder builder = new com.facebook.share.model.ShareLinkContent.Builder();
        // Reads the field; the local variable declared below shadows it only after the builder is
        // filled.
        builder.setContentUrl(Uri.parse(shareContent.link));
        // A null quote is skipped, so the dialog shows the link alone.
        if (shareContent.quote != null) {
            builder.setQuote(shareContent.quote);
        }
        com.facebook.share.model.ShareLinkContent shareContent = builder.build();
        shareDialog.show(shareContent);
    }

    @Override
    protected String getServiceName() {
        return GarlaVelApplication.instance.getResources().getString(R.string.social_nets_facebook);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        shareDialog.registerCallback(callbackManager, callback);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A field initializer, so it exists before onCreateView registers it.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            onShareSuccess();
        }

        @Override
        public void onCancel() {
            onShareCancelled();
        }

        @Override
        public void onError(FacebookException error) {
            showShareException(error);
        }
    };
}
