/*
 * Full-screen dialog that previews the image at a Uri and closes with a fade-out. newInstance
 * stores the Uri in the arguments, and onCreate reads it back, failing if it is missing.
 * onCreateView inflates the layout and keeps the progress bar, image and root views.
 * onActivityCreated then builds the fade-out animator and starts a Glide bitmap load into the
 * image view. A back press, a tap on the layout and a failed load all lead to startFadeOut, and
 * the dialog is dismissed only when that animation ends. onDestroyView stops the animator and
 * drops the view references.
 */
package mobi.garlavel.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.americasbestpics.R;
import com.bumptech.glide.Glide;

import mobi.garlavel.view.progress.DelayedProgressBar;

import app.ui.ViewAnimations;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.transition.Transition;

public class ImagePreviewFragment extends DialogFragment {

    /**
     * Created in onActivityCreated. startFadeOut and onDestroyView both expect it to exist by the
     * time they run.
     */
    private AnimatorSet fadeOutAnimator;

    private Uri imageUri;
    @Nullable
    private DelayedProgressBar progressBar;
    @Nullable
    private ImageView imageView;
    @Nullable
    private View rootLayout;

    public static ImagePreviewFragment newInstance(Uri uri) {
        final ImagePreviewFragment fragment = new ImagePreviewFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("args.uri", uri);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The guard stops repeated triggers from restarting the fade, for example a tap followed by a
     * back press while it plays. isStarted also covers an animation still in its start delay.
     */
    public void startFadeOut() {
        if (!fadeOutAnimator.isRunning() && !fadeOutAnimator.isStarted()) {
            fadeOutAnimator.start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // prepare animation
        fadeOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.animator.avatar_preview_fade_out);
        // Targeting the set at the image view means only the picture fades, not the whole dialog.
        fadeOutAnimator.setTarget(imageView);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissal happens only here, so the image finishes fading before the dialog
                // disappears.
                dismissAllowingStateLoss();
            }
        });

        Glide.with(this)
                .asBitmap()
                .apply(new RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888))
                .load(imageUri)
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load closes the preview through the normal fade, so the user is
                        // not left facing a spinner.
                        startFadeOut();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);

                        // Swaps the progress bar for the decoded image, then fades the image in.
                        imageView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        ViewAnimations.fadeIn(imageView);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parse arguments
        final Uri uri = getArguments().getParcelable("args.uri");
        if (uri == null) {
            // Without a Uri there is nothing to load, so creation fails immediately.
            throw new IllegalArgumentException();
        }
        imageUri = uri;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity(), R.style.Theme_GarlaVel_Dialog_NoAnimation);
        // Cancelling is turned off so back presses and outside touches do not close the dialog
        // abruptly. The key listener sends back presses into the fade-out instead.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // onKey fires for both the down and up events of a back press, so startFadeOut may
                // be called twice, and its guard absorbs the second call. Returning true consumes
                // the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    startFadeOut();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.image_preview_dialog, container, false);

        progressBar = root.findViewById(R.id.image_preview_progress);
        imageView = root.findViewById(R.id.image_preview_image);

        rootLayout = root.findViewById(R.id.image_preview_layout);
        // A tap anywhere on the layout starts the closing fade.
        rootLayout.setOnClickListener(this::onLayoutClick);

        return root;
    }

    private void onLayoutClick(View v) {
        startFadeOut();
    }

    @Override
    public void onDestroyView() {
        // Stops any running fade and detaches its listener, then releases the views so the
        // fragment does not keep the destroyed hierarchy alive.
        fadeOutAnimator.cancel();
        fadeOutAnimator.removeAllListeners();

        rootLayout.setOnClickListener(null);

        progressBar = null;
        imageView = null;
        rootLayout = null;

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart can run without a dialog, for example when the fragment is not shown as one. In
        // that case there is no window to size.
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        // The size is applied here, once the dialog's window exists, so the preview fills the
        // screen instead of wrapping its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
