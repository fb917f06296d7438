/*
 * Lets the user pick where an image comes from (gallery, document picker, camera or a social
 * network's profile picture) and reports the result or an error through PickImageResultManager,
 * tagged with the caller's request code. The arguments hold the source list, request code and
 * title. Clicking an item hides the dialog, without dismissing it, and calls pick. pick either
 * starts a system activity, using the source constant as its request code, or starts a social
 * sign-in. Both onActivityResult and the Rx subscription dismiss the fragment when they finish.
 * The camera target file is saved across recreation so a camera result can still be resolved.
 */
package mobi.garlavel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialToken;
import co.milavia.auth.social.token.SocialTokenProvider;
import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.garlavel.R;
import mobi.garlavel.profile.editor.PickImageResultManager;
import mobi.garlavel.social.auth.injection.AppleAuthenticator;
import mobi.garlavel.social.auth.injection.FacebookAuthenticator;
import mobi.garlavel.social.auth.injection.GoogleAuthenticator;
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator;
import mobi.garlavel.social.auth.injection.TwitterAuthenticator;
import mobi.garlavel.social.auth.injection.VkAuthenticator;

public class PickImageDialogFragment extends AppCompatDialogFragment {

    /**
     * These values serve as item ids in the arguments list and also as startActivityForResult
     * request codes, so onActivityResult can tell which source answered. Values 0–2 start
     * activities and 3–8 go through social sign-in.
     */
    public static final int SOURCE_GALLERY = 0;
    public static final int SOURCE_DOCUMENTS = 1;
    public static final int SOURCE_CAMERA = 2;
    public static final int SOURCE_GOOGLE = 3;
    public static final int SOURCE_FACEBOOK = 4;
    public static final int SOURCE_TWITTER = 5;
    public static final int SOURCE_APPLE = 6;
    public static final int SOURCE_ODNOKLASSNIKI = 7;
    public static final int SOURCE_VK = 8;

    private static final String ARG_ITEMS = "arg.items";
    private static final String ARG_REQUEST_CODE = "arg.request_code";
    private static final String ARG_TITLE = "arg.title";
    private static final String STATE_CAMERA_FILE = "state.camera_file";
    /**
     * FileProvider.getUriForFile only works if a provider is registered under exactly this
     * authority.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.americasbestpics.fileprovider";

    @Inject
    SocialTokenProvider mSocialTokenProvider;
    @Inject
    PickImageResultManager mPickImageResultManager;
    /**
     * Each authenticator is wrapped in Lazy, so it is created only when pickFromSocial calls get()
     * for that source.
     */
    @Inject
    @GoogleAuthenticator
    Lazy<SocialAuthenticator> mGoogleAuthenticator;
    @Inject
    @FacebookAuthenticator
    Lazy<SocialAuthenticator> mFacebookAuthenticator;
    @Inject
    @TwitterAuthenticator
    Lazy<SocialAuthenticator> mTwitterAuthenticator;
    @Inject
    @AppleAuthenticator
    Lazy<SocialAuthenticator> mAppleAuthenticator;
    @Inject
    @OdnoklassnikiAuthenticator
    Lazy<SocialAuthenticator> mOdnoklassnikiAuthenticator;
    @Inject
    @VkAuthenticator
    Lazy<SocialAuthenticator> mVkAuthenticator;

    /**
     * Source constants in display order; a click at list position p picks items.get(p).
     */
    private ArrayList<Integer> items;
    /**
     * The caller's own code, passed back unchanged with every picked image; it is separate from
     * the source code used with startActivityForResult.
     */
    private int requestCode;
    /**
     * Set when the camera is picked, written out in onSaveInstanceState and restored in onCreate.
     */
    @Nullable
    private File cameraFile;
    @Nullable
    private Disposable socialDisposable;
    /**
     * Becomes true once any item is clicked and is never reset; it lives only in this field.
     */
    private boolean picking;

    /**
     * title is a string resource id; it is read again in onCreateDialog.
     */
    public static PickImageDialogFragment instance(ArrayList<Integer> items, int requestCode, @StringRes int title) {
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_ITEMS, items);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putInt(ARG_TITLE, title);
        PickImageDialogFragment fragment = new PickImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        items = args.getIntegerArrayList(ARG_ITEMS);
        requestCode = args.getInt(ARG_REQUEST_CODE);
        // Restores the camera target so a capture result that arrives after recreation can still
        // be turned into a URI.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CAMERA_FILE) != null) {
            cameraFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Gallery and documents share one label; labelOf throws for any value outside 0–8.
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = getString(labelOf(items.get(i)));
        }
        // The items get no listener here; the click handling is attached in onStart, after the
        // dialog's list view exists.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getInt(ARG_TITLE))
                .setItems(labels, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart has already shown the dialog, which builds the list view that getListView
        // returns.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // After returning from a picker activity, the dialog that super.onStart showed again
            // is hidden once more, because picking is still true.
            if (picking) {
                dialog.hide();
            }
            dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
                picking = true;
                // hide instead of dismiss keeps the fragment attached so it can receive the
                // activity result or the social token.
                dialog.hide();
                pick(items.get(position));
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing ends a pending social sign-in so its callbacks stop.
        if (socialDisposable != null) {
            socialDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int code, int resultCode, @Nullable Intent data) {
        super.onActivityResult(code, resultCode, data);
        // For any result other than RESULT_OK, such as the user backing out, nothing is
        // dispatched, but the fragment is still dismissed below.
        if (resultCode == Activity.RESULT_OK) {
            if (code == SOURCE_CAMERA && cameraFile != null) {
                // The empty string fills the slot that the social path uses for the user's uid.
                mPickImageResultManager.dispathImagePicked(requestCode, code, Uri.fromFile(cameraFile), "");
            } else if (data != null && data.getData() != null) {
                mPickImageResultManager.dispathImagePicked(requestCode, code, data.getData(), "");
            } else {
                mPickImageResultManager.dispatchError(getString(R.string.profile_wizard_error_dialog_get_image_error));
            }
        }
        // dismissAllowingStateLoss does not throw when the result arrives after the state has been
        // saved.
        dismissAllowingStateLoss();
    }

    private void pick(int source) {
        switch (source) {
            case SOURCE_GALLERY:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), source);
                break;
            case SOURCE_DOCUMENTS:
                // Wraps the GET_CONTENT intent in a chooser with no title, limited to image MIME
                // types.
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null), source);
                break;
            case SOURCE_CAMERA:
                // A name of the form camera_<millis>.jpg in app-private storage gives each capture
                // its own file.
                cameraFile = new File(requireContext().getFilesDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                // The camera app gets a content URI with write and read grants, since it cannot
                // open the private file path directly.
                Uri output = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, cameraFile);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(capture, source);
                break;
            default:
                // Sources 3–8 land here; any other value makes authenticatorOf throw.
                pickFromSocial(source);
                break;
        }
    }

    /**
     * Attaches the activity to the provider before sign-in starts. firstElement takes the first
     * token and ends the stream. Callbacks run on the main thread, and doFinally dismisses the
     * fragment however the stream ends. If the stream completes without a token, nothing is
     * dispatched and the dialog simply closes.
     */
    private void pickFromSocial(int source) {
        mSocialTokenProvider.attachActivity(requireActivity());
        socialDisposable = mSocialTokenProvider.startAuthLegacy(authenticatorOf(source).get())
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissAllowingStateLoss)
                .subscribe(token -> onSocialToken(source, token),
                        error -> mPickImageResultManager.dispatchError(getString(R.string.profile_wizard_error_dialog_get_image_error)));
    }

    private void onSocialToken(int source, SocialToken token) {
        String avatarUrl = token.getUser().getAvatarUrl();
        // A missing avatar counts as a failure, so a null or empty URL is reported as an error,
        // not as a blank image.
        if (TextUtils.isEmpty(avatarUrl)) {
            mPickImageResultManager.dispatchError(getString(R.string.profile_wizard_error_dialog_get_image_error));
        } else {
            // The avatar URL is parsed as-is into a Uri and sent together with the social user's
            // uid.
            mPickImageResultManager.dispathImagePicked(requestCode, source, Uri.parse(avatarUrl), token.getUser().getUid());
        }
    }

    /**
     * Maps sources 3–8 to their Lazy authenticator; gallery, documents and camera throw here.
     */
    private Lazy<SocialAuthenticator> authenticatorOf(int source) {
        switch (source) {
            case SOURCE_GOOGLE:
                return mGoogleAuthenticator;
            case SOURCE_FACEBOOK:
                return mFacebookAuthenticator;
            case SOURCE_TWITTER:
                return mTwitterAuthenticator;
            case SOURCE_APPLE:
                return mAppleAuthenticator;
            case SOURCE_ODNOKLASSNIKI:
                return mOdnoklassnikiAuthenticator;
            case SOURCE_VK:
                return mVkAuthenticator;
            default:
                throw new IllegalArgumentException("Unknown image source " + source);
        }
    }

    @StringRes
    private static int labelOf(int source) {
        switch (source) {
            case SOURCE_GALLERY:
            case SOURCE_DOCUMENTS:
                return R.string.messenger_pick_group_avatar_items_choose_photo;
            case SOURCE_CAMERA:
                return R.string.pick_image_source_camera;
            case SOURCE_GOOGLE:
                return R.string.social_nets_google;
            case SOURCE_FACEBOOK:
                return R.string.social_nets_facebook;
            case SOURCE_TWITTER:
                return R.string.social_nets_twitter;
            case SOURCE_APPLE:
                return R.string.social_nets_apple_id;
            case SOURCE_ODNOKLASSNIKI:
                return R.string.social_nets_odnoklassniki;
            case SOURCE_VK:
                return R.string.social_nets_vkontakte;
            default:
                throw new IllegalArgumentException("Unknown image source " + source);
        }
    }
}
