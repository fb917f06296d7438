package mobi.garlavel.studio.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.client.HttpGetTask;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.note.controller.NoteController;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener;
import mobi.garlavel.util.ExoPlayerCommon;
import mobi.garlavel.view.content.ContentTryAgainBehavior;

public abstract class PublishVideoActivity extends PublishActivity implements ExoPlayerListener {
    /**
     * These views come from the layout that inflateLayout adds. mTextureView shows the player
     * output and is resized by onSizeChanged.
     */
    @BindView(R.id.texture)
    public PlayerView mTextureView;
    @BindView(R.id.copyrightContainer)
    public FrameLayout mCopyrightContainer;
    @BindView(R.id.copyright)
    public ImageView mCopyrightView;
    @BindView(R.id.not_loaded_stub)
    public ViewStub mViewStub;

    /**
     * Stays null until a download succeeds. While it is null, playVideo and the retry button do
     * nothing.
     */
    @Nullable
    public File videoFile;
    /**
     * Stays null until the first showNotLoadedView call inflates the stub. A ViewStub can be
     * inflated only once, so the inflated view is kept and reused.
     */
    public View notLoadedView;
    /**
     * Set by initPlayer in onCreate. Every playback and lifecycle method below dereferences it
     * without a null check.
     */
    public ExoPlayerFacade playerFacade;
    @Inject
    public ExoPlayerFactory mExoPlayerFactory;

    /**
     * Needs mExoPlayerFactory to be injected and mTextureView to be bound. Registering this
     * activity as listener routes onReady, onError and onSizeChanged back here.
     */
    public void initPlayer() {
        playerFacade = mExoPlayerFactory.createPlayer();
        playerFacade.attach(mTextureView);
        playerFacade.setPlayerListener(this);
    }

    /**
     * Both onResumeFragments and onReady call this, so playback starts on whichever of the two
     * happens last.
     */
    public void resumePlayback() {
        if (playerFacade.isReady() && !playerFacade.isPlaying()) {
            playerFacade.resume();
        }
    }

    /**
     * Pauses and rewinds, so coming back to the screen replays from the start. The seek is skipped
     * when the position is already 0.
     */
    public void resetPlayer() {
        if (playerFacade.isPlaying()) {
            playerFacade.pause();
        }
        if (playerFacade.getPosition() != 0) {
            playerFacade.seekTo(0);
        }
    }

    public void loadVideo(String videoUrl) {
        // A download is not started when hasTag reports a task under this tag, so repeated calls
        // don't start parallel downloads.
        if (!hasTag("TAG_LOAD_VIDEO")) {
            new LoadVideoTask(this, "TAG_LOAD_VIDEO").execute(videoUrl);
        }
    }

    public void showUnknownSourceError() {
        NoteController.snacks().showNotification(this, getString(R.string.error_unknown_source), NoteController.NtType.DATA_ERROR, 0);
    }

    /**
     * Re-enables the toolbar action view that showLoading disabled while the download runs.
     */
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        mPublishToolbarPresenter.enableActionView(true);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        mPublishToolbarPresenter.enableActionView(false);
    }

    @CallSuper
    public void setCopyrightVisible(boolean isVisible) {
        // Subclasses that keep the default false never see the overlay change. INVISIBLE hides it
        // but keeps its layout space.
        if (shouldShowCopyright()) {
            mCopyrightContainer.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void hideNotLoadedView() {
        if (notLoadedView != null) {
            notLoadedView.setVisibility(View.GONE);
        }
    }

    public void showNotLoadedView() {
        // The first call inflates the stub and wires the retry button. Later calls reuse the same
        // view.
        if (notLoadedView == null) {
            notLoadedView = mViewStub.inflate();
            View tryAgain = notLoadedView.findViewById(com.americasbestpics.R.id.tryAgain);
            ((CoordinatorLayout.LayoutParams) tryAgain.getLayoutParams()).setBehavior(new ContentTryAgainBehavior());
            tryAgain.setOnClickListener(this::onTryAgainClicked);
        }
        mTextureView.setVisibility(View.GONE);
        notLoadedView.setVisibility(View.VISIBLE);
        onPlaybackReadyChanged(false);
        setCopyrightVisible(false);
    }

    @Override
    public void inflateLayout(ViewGroup parent, LayoutInflater inflater) {
        inflater.inflate(R.layout.publish_video, parent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because initPlayer needs the bound view and the injected
        // factory.
        initPlayer();
    }

    @Override
    public void onDestroy() {
        // Detaches the view before destroying the player, then lets the superclass finish
        // teardown.
        playerFacade.detach(mTextureView);
        playerFacade.destroy();
        super.onDestroy();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // Undoes the INVISIBLE set in onPause before trying to resume.
        mTextureView.setVisibility(View.VISIBLE);
        resumePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        resetPlayer();
        mTextureView.setVisibility(View.INVISIBLE);
    }

    @CallSuper
    @Override
    public void onReady() {
        // If the player becomes ready while fragments are not resumed, playback waits for
        // onResumeFragments to start it.
        if (isFragmentsResumed()) {
            resumePlayback();
        }
        onPlaybackReadyChanged(true);
        setCopyrightVisible(true);
    }

    @CallSuper
    @Override
    public void onError(PlaybackException error) {
        showNotLoadedView();
    }

    private void onTryAgainClicked(View view) {
        // Replays from the stored file rather than downloading again.
        playVideo();
    }

    public void playVideo() {
        // Nothing has been downloaded yet, so there is no source to prepare.
        if (videoFile == null) {
            return;
        }

        mTextureView.setVisibility(View.VISIBLE);
        hideNotLoadedView();
        // Builds a source that reads only the local file, then notifies onContentPrepared.
        playerFacade.preparePlayer(ExoPlayerCommon.createOnlyFileSource(videoFile));
        onContentPrepared();
    }

    public boolean shouldShowCopyright() {
        return false;
    }

    public void onPlaybackReadyChanged(boolean ready) {
        // ignore
    }

    @CallSuper
    public void onVideoFileLoaded(File videoFile) {
        // The file is stored before playing so the retry button can play it again later.
        this.videoFile = videoFile;
        playVideo();
    }

    @CallSuper
    @Override
    public void onSizeChanged(int width, int height) {
        // Assumes the player view sits directly in a CoordinatorLayout. It takes the width and
        // height the player reports.
        ViewGroup.LayoutParams params = mTextureView.getLayoutParams();
        ((CoordinatorLayout.LayoutParams) params).width = width;
        ((CoordinatorLayout.LayoutParams) params).height = height;
        mTextureView.setLayoutParams(params);
    }

    /**
     * Uses file options, so the GET result arrives as a File. Each callback receives the activity,
     * not a stored reference to it.
     */
    public static final class LoadVideoTask extends HttpGetTask<PublishVideoActivity, File> {

        public LoadVideoTask(PublishVideoActivity activity, String tag) {
            super(activity, tag, HttpCallOptions.fileOptions());
        }

        @Override
        public void onStarted(PublishVideoActivity activity) {
            activity.showLoading();
        }

        @Override
        public void onHttpError(PublishVideoActivity activity, @Nullable HttpCallResult<File> result) {
            // Runs the base error handling before showing the unknown-source snackbar.
            super.onHttpError(activity, result);
            activity.showUnknownSourceError();
        }

        @Override
        public void onResult(PublishVideoActivity activity, File result) {
            super.onResult(activity, result);
            activity.onVideoFileLoaded(result);
        }

        @Override
        public void onFinished(PublishVideoActivity activity) {
            activity.hideLoading();
        }
    }
}
