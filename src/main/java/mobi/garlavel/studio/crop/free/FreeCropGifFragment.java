/*
 * Shows a GIF in a free crop view and forwards the chosen crop area to the publish-preparation
 * screen. onViewCreated turns the argument URI into a local one on a background thread, then
 * showGif builds a GifDrawable from that file on the main thread. Playback follows the fragment
 * lifecycle: it starts in onResume or after loading, stops in onPause, and the drawable is
 * destroyed with the view. Any load failure ends the host activity with RESULT_CANCELED.
 * onNextClick sends the unchanged source URI and, only if a crop was made, the crop rectangle as
 * an extra.
 */
package mobi.garlavel.studio.crop.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.io.File;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.milavia.bricks.extras.utils.UriUtils;
import co.milavia.bricks.note.controller.NoteController;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsParams;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishHelper;
import mobi.garlavel.video.GifDrawable;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class FreeCropGifFragment extends ToolbarFragment {

    private static final String ARG_URI = "arg.uri";
    /**
     * Delay in milliseconds passed to setVisibilityDelayed when the progress bar is first shown.
     */
    private static final long PROGRESS_DELAY_MS = 300;

    Toolbar toolbar;
    TextView actionView;
    FreeCropImageView imageView;
    DelayedProgressBar progress;

    @Inject
    StudioAnalyticsManager mStudioAnalyticsManager;

    private Unbinder unbinder;
    private GifDrawable gifDrawable;
    /**
     * Local URI of the loaded GIF. It is set in showGif only after the drawable opened, and
     * onNextClick passes it to the next screen.
     */
    private Uri sourceUri;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores the URI and content type as arguments; onNextClick later reads the content type back
     * to pick the next activity.
     */
    public static FreeCropGifFragment instance(Uri uri, PublishHelper.ContentType type) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        args.putSerializable(PublishHelper.ContentType.ARG_CONTENT_TYPE, type);
        FreeCropGifFragment fragment = new FreeCropGifFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.free_crop_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The progress bar is hidden in showGif once the drawable is on screen. On failure the
        // activity finishes instead.
        progress.setVisibilityDelayed(View.VISIBLE, PROGRESS_DELAY_MS);
        Uri uri = requireArguments().getParcelable(ARG_URI);
        // localUri may download an http or https source, so it runs on the io scheduler. Any error
        // there goes straight to cancel() with no message.
        disposables.add(Single.fromCallable(() -> FreeCropImageFragment.localUri(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGif, error -> cancel()));
    }

    private void showGif(Uri local) {
        try {
            // Any failure to open the file as a GIF shows a notification and cancels. The early
            // return leaves sourceUri and gifDrawable unset, so onNextClick stays a no-op.
            gifDrawable = new GifDrawable(new File(UriUtils.getFilePath(requireContext(), local)));
        } catch (Exception exception) {
            NoteController.toasts().showNotification(requireContext(), R.string.studio_gif_caption_editor_no_gif_alert);
            cancel();
            return;
        }
        sourceUri = local;
        // The file is still referenced by sourceUri for the next screen, so destroy() in
        // onDestroyView is told not to delete it.
        gifDrawable.setDeleteFileOnDestroy(false);
        imageView.setImage(gifDrawable, gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
        progress.setVisibility(View.GONE);
        // If loading finishes while the fragment is paused, playback waits for onResume, which
        // starts any drawable that is already set.
        if (isResumed()) {
            gifDrawable.start();
        }
    }

    /**
     * Ends the host activity with RESULT_CANCELED. Used for download errors and GIF-open errors
     * alike.
     */
    private void cancel() {
        requireActivity().setResult(Activity.RESULT_CANCELED);
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a pending showGif from running against views that unbind() is
        // about to release.
        disposables.clear();
        if (gifDrawable != null) {
            gifDrawable.destroy();
            gifDrawable = null;
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Does nothing until a GIF has loaded. The GIF itself is not cropped here: the next activity
     * gets the original URI and the rectangle from CropData, and its result returns to the host
     * activity under PREPARE_TO_PUBLISH_REQUEST_CODE.
     */
    void onNextClick() {
        if (gifDrawable == null) {
            return;
        }
        Bundle args = requireArguments();
        PublishHelper.ContentType type = (PublishHelper.ContentType) args.getSerializable(PublishHelper.ContentType.ARG_CONTENT_TYPE);
        mStudioAnalyticsManager.trackStudioNextTapped(StudioAnalyticsManager.mapTypeForAnalytics(type), InnerEventsParams.StudioScreen.CROP);
        gifDrawable.stop();
        CropData cropData = imageView.getCropData();
        Intent intent = new Intent(requireContext(), type.getPrepareToPublishActivity());
        intent.setData(sourceUri);
        // When nothing is cropped, the extra is left out entirely, so the receiver only sees a
        // rectangle for a real crop.
        if (cropData.isCropped()) {
            intent.putExtra(FreeCropImageActivity.INTENT_CROP_RECT, cropData.getCropRect());
        }
        requireActivity().startActivityForResult(intent, PublishHelper.PREPARE_TO_PUBLISH_REQUEST_CODE);
    }
}
