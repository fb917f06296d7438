/*
 * Shares one image through the Facebook SDK share dialog, using the file the base class produced
 * as resultUri and an optional caption. onCreateView sets up the callback manager and dialog and
 * registers the callback, so it must run before performShare or any result arrives. Results come
 * in through onActivityResult, which hands them to the SDK. The callback turns the outcome into
 * the base class's success, cancel or error handling.
 */
package mobi.garlavel.social.share.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

public class FacebookShareImageFragment extends FileShareFragment<ShareImageContent> {

    private CallbackManager callbackManager;
    private ShareDialog shareDialog;

    @Override
    protected void performShare() {
        SharePhoto.Builder builder = new SharePhoto.Builder();
        builder.setImageUrl(resultUri);

        // An empty or null caption is left off the photo rather than sent as a blank one.
        if (!TextUtils.isEmpty(shareContent.caption))
            builder.setCaption(shareContent.caption);

        SharePhoto photo = builder.build();

        // The dialog receives content with exactly this one photo.
        SharePhotoContent.Builder photoContentBuilder = new SharePhotoContent.Builder();
        photoContentBuilder.addPhoto(photo);
        SharePhotoContent content = photoContentBuilder.build();

        shareDialog.show(content);
    }

    @Override
    protected String getServiceName() {
        return GarlaVelApplication.instance.getResources().getString(R.string.social_nets_facebook);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the SDK so the registered callback reports success, cancel or
        // error.
        callbackManager.onActivityResult(requestCode, resultCode, data);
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
     * Created with the fragment, before onCreateView registers it with the dialog.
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
