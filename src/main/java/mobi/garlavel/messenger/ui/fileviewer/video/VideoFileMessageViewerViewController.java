/*
 * Plays a single video attachment from a messenger channel in a full-screen viewer. attach finds
 * the message by channel url and id, creates a player bound to the PlayerView, observes the view
 * model's file and sound state, and requests the file. When the file arrives the player is
 * prepared, and playback starts once the player reports ready. onHideScreen and onShowScreen track
 * visibility, so a video that was playing or became ready while hidden resumes only when the
 * screen shows again. detach undoes everything attach set up.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smaato.sdk.ub.R;

import javax.inject.Inject;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener;
import mobi.garlavel.messenger.repository.messages.MessageRepositoryFacade;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerViewControllerData;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.util.ExoPlayerCommon;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.content.ContentTryAgainBehavior;

@ActivityScope
public class VideoFileMessageViewerViewController extends ViewController<VideoFileViewModel, FileViewerViewControllerData> {

    @Inject
    public AudioController mAudioController;
    @Inject
    public ExoPlayerFactory mExoPlayerFactory;

    public final MessageRepositoryFacade messageRepository;
    public final Activity activity;

    /**
     * Mirrors the last sound state from the view model. audioListener reads it to decide whether a
     * volume change should toggle sound.
     */
    public boolean soundEnabled;

    @Nullable
    public MessageModel message;
    @Nullable
    public ExoPlayerFacade player;
    @Nullable
    public ViewHolder viewHolder;
    @Nullable
    public VideoFileViewModel viewModel;
    /**
     * Set when the player was playing, or became ready, while the screen was hidden. onShowScreen
     * consumes it once.
     */
    public boolean resumeOnShow = false;
    public boolean screenHidden = false;

    @Inject
    public VideoFileMessageViewerViewController(MessageRepositoryFacade messageRepository, Activity activity) {
        this.messageRepository = messageRepository;
        this.activity = activity;
        // Sound starts off, and the first sound-state emission from the view model overwrites
        // this.
        soundEnabled = false;
    }

    @Override
    public void detach() {
        // Clears the flag set in attach, so the screen may turn off again after the viewer closes.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioController.removeListener(audioListener);
        // The player exists only if attach got past the message lookup, so an early return in
        // attach leaves nothing to destroy here.
        if (player != null) {
            player.detach(viewHolder.mTexture);
            player.destroy();
        }
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        // Nulling these makes loadVideo and resumePlayerIfReady return early. onPlayingChanged,
        // onReady and onSizeChanged also skip their view work once viewHolder is null.
        message = null;
        player = null;
        viewHolder = null;
        viewModel = null;
    }

    /**
     * Asks the view model to fetch the message's file, and the result arrives through the
     * getVideoFile observer set in attach. Called on attach and from the try-again button.
     */
    public final void loadVideo() {
        // A null player means attach has not finished or detach already ran, so there is nothing
        // to load into.
        if (player == null) {
            return;
        }
        if (viewModel != null) {
            viewModel.attachVideo(message);
        }
    }

    public final void resumePlayerIfReady() {
        if (player == null) {
            return;
        }
        // Acts only on a player that is ready and not playing. If it becomes ready while hidden,
        // resumeOnShow is set and onShowScreen resumes it later. If it becomes ready while
        // visible, it resumes at once.
        if (player.isReady() && !player.isPlaying()) {
            if (screenHidden) {
                resumeOnShow = true;
            } else {
                player.resume();
            }
        }
    }

    public void onHideScreen() {
        screenHidden = true;
        if (player == null) {
            return;
        }
        // The PlayerView is hidden while the screen is not shown, and onShowScreen makes it
        // visible again.
        viewHolder.mTexture.setVisibility(View.GONE);
        // Records whether playback was active so onShowScreen restores the same state. A paused
        // video stays paused.
        if (player.isPlaying()) {
            resumeOnShow = true;
            player.pause();
        } else {
            resumeOnShow = false;
        }
    }

    public void onShowScreen() {
        screenHidden = false;
        if (player != null) {
            viewHolder.mTexture.setVisibility(View.VISIBLE);
        }
        // The flag is cleared before resuming, so one hide and show cycle resumes playback at most
        // once.
        if (resumeOnShow) {
            resumeOnShow = false;
            resumePlayerIfReady();
        }
    }

    @Override
    public void attach(ViewModelContainer<VideoFileViewModel> fragment, FileViewerViewControllerData viewControllerData) {
        viewHolder = new ViewHolder(fragment.getView());
        viewModel = fragment.getViewModel();

        // Keeps the display on while the viewer is attached, and detach clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        String channelUrl = viewControllerData.mChannelUrl;
        Long messageId = viewControllerData.mMessageId;
        // If the message is not in the repository's list for that channel, attach stops here, with
        // no observers, no player and no load.
        MessageModel model = MessagesUtils.findMessage(messageRepository.getMessagesList(channelUrl).getList(), messageId);
        if (model == null) {
            return;
        }

        // LiveData delivers only once the fragment is started, which is after attach returns, so
        // player and message are already set when this runs.
        viewModel.getVideoFile().observe(fragment, resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        // On success the downloaded file goes to the player as a file-only source.
                        // Playback itself starts later, through onReady.
                        case SUCCESS:
                            viewHolder.mTexture.setVisibility(View.VISIBLE);
                            player.preparePlayer(ExoPlayerCommon.createOnlyFileSource(resource.data));
                            break;
                        // While loading, progress is shown, and the retry view and the sound
                        // toggle are hidden.
                        case LOADING:
                            viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            viewHolder.hideTryAgain();
                            viewHolder.mSoundView.setVisibility(View.GONE);
                            break;
                        case ERROR:
                            viewHolder.mProgressBar.setVisibility(View.GONE);
                            viewHolder.showTryAgain();
                            viewHolder.mSoundView.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
        );

        viewModel.getSoundState().observe(fragment, aBoolean -> {
            viewHolder.mSoundView.setSelected(aBoolean);
            // Volume 1 means sound on and 0 means off. soundEnabled is updated so audioListener
            // compares against the current state.
            player.setVolume(aBoolean ? 1.0f : 0.0f);
            soundEnabled = aBoolean;
        });

        message = model;
        // The player is created only after the message is found. Audio is enabled on it, and
        // loudness is then set by setVolume in the sound-state observer.
        player = mExoPlayerFactory.createPlayer();
        player.attach(viewHolder.mTexture);
        player.setAudioEnabled(true);
        player.setPlayerListener(new PlayerListener());

        mAudioController.addListener(audioListener);
        // Starts the fetch. The player is already set, so loadVideo's null check passes.
        loadVideo();
    }

    /**
     * Forwards player events to the views and to resumePlayerIfReady.
     */
    public class PlayerListener implements ExoPlayerListener {

        @Override
        public void onPlayingChanged(boolean isPlaying) {
            if (viewHolder == null) {
                return;
            }
            if (isPlaying) {
                // The progress bar is hidden once playback starts, and is not shown again when
                // playback stops.
                viewHolder.mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReady() {
            // Readiness is where autoplay happens: a player that is ready while visible resumes
            // immediately.
            resumePlayerIfReady();
            if (viewHolder != null) {
                viewHolder.mSoundView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onError(ExoPlaybackException error) {
            viewHolder.showTryAgain();
        }

        @Override
        public void onSizeChanged(int width, int height) {
            if (viewHolder == null) {
                return;
            }
            // Sizes the PlayerView to the dimensions the player reports. The cast requires the
            // PlayerView's parent to be a CoordinatorLayout.
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) viewHolder.mTexture.getLayoutParams();
            lp.width = width;
            lp.height = height;
            viewHolder.mTexture.setLayoutParams(lp);
        }

    }

    public class ViewHolder extends BaseControllerViewHolder {

        @BindView(mobi.garlavel.R.id.texture)
        public PlayerView mTexture;
        @BindView(R.id.progressBar)
        public View mProgressBar;
        @BindView(mobi.garlavel.R.id.not_loaded_stub)
        public ViewStub mViewStub;
        @BindView(mobi.garlavel.R.id.sound)
        public ImageView mSoundView;
        /**
         * Inflated lazily by showTryAgain from the ViewStub, so it stays null until the first
         * error.
         */
        public View tryAgainView;

        public ViewHolder(View view) {
            super(view);
        }

        public void hideTryAgain() {
            if (tryAgainView != null) {
                tryAgainView.setVisibility(View.GONE);
            }
        }

        public void showTryAgain() {
            if (tryAgainView == null) {
                // A ViewStub can be inflated only once, so later calls skip this block and reuse
                // tryAgainView.
                tryAgainView = mViewStub.inflate();
                View tryAgain = tryAgainView.findViewById(com.americasbestpics.R.id.tryAgain);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) tryAgain.getLayoutParams();
                layoutParams.setBehavior(new ContentTryAgainBehavior());
                // Retry requests the file again through loadVideo, and the LOADING state then
                // hides this view.
                tryAgain.setOnClickListener(v -> loadVideo());
            }
            tryAgainView.setVisibility(View.VISIBLE);
            mSoundView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            viewHolder.mTexture.setVisibility(View.GONE);
        }

        @OnClick(mobi.garlavel.R.id.sound)
        public void onSoundClick() {
            if (viewModel != null) {
                // Toggles based on the icon's selected state, which mirrors the current sound
                // state set by the observer.
                viewModel.enableSound(!mSoundView.isSelected());
            }
        }
    }

    /**
     * Keeps the sound toggle in step with device volume. Dropping to 0 while sound is on turns it
     * off, and rising above 0 while sound is off turns it on. For example, volume going from 0 to
     * 3 with soundEnabled false enables sound.
     */
    public AudioController.AudioControllerListener audioListener = new AudioController.AudioControllerListener() {
        @Override
        public void volumeLevelChanged(int newLevel) {
            if (newLevel == 0 && soundEnabled) {
                viewModel.enableSound(false);
                viewHolder.mSoundView.setSelected(false);
            } else if (!soundEnabled && newLevel > 0) {
                viewModel.enableSound(true);
                viewHolder.mSoundView.setSelected(true);
            }
        }
    };
}
