/*
 * Drives one gallery video item that plays with sound, adding a sound toggle button and
 * system-volume tracking on top of the inherited video controller. The on/off setting lives in
 * SoundController and is re-read on every check, never cached here. Clicks and volume changes both
 * go through applySoundState, which stores the setting, applies it to the player and updates the
 * button. A single VolumeListener is added to AudioController once the player is initialized and
 * while the item is appeared on the selected page. It is removed on disappear, player release and
 * detach. While playback runs the activity window is kept on and the stored volume is reapplied.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSingleExoPlayerPresenter;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.security.HardcodeFeedController;

public class NewExoAVContentViewController extends NewExoContentViewController {

    /**
     * Its selected state shows whether sound is on. It is bound and given its click handler by the
     * matching view-binding class.
     */
    @BindView(R.id.sound)
    protected ImageView soundView;

    /**
     * Its margins are reset to zero in onPlayerInitialized when the vertical feed is off.
     */
    @BindView(R.id.content_coordinator)
    protected View contentCoordinator;

    /**
     * Source of system volume events; volumeListener is registered and unregistered on it as the
     * item's state changes.
     */
    private final AudioController audioController;
    /**
     * One instance is kept so every removeListener call passes the same object that addListener
     * registered, whichever lifecycle path performs the removal.
     */
    private final AudioController.AudioControllerListener volumeListener = new VolumeListener();

    /**
     * Holds the sound-enabled flag; isSoundOn and storeSoundEnabled are its only readers and
     * writers in this class.
     */
    private final SoundController soundController;
    /**
     * Also passed to the superclass, but kept here because onPlayerInitialized needs it to decide
     * the coordinator margins.
     */
    private final VerticalFeedCriterion verticalFeedCriterion;

    @Inject
    public NewExoAVContentViewController(NewGalleryViewItemEventListener itemEventListener,
                                         NewGalleryFragment galleryFragment,
                                         FragmentActivity activity,
                                         NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                         GalleryAnalyticsEventsManager analyticsEventsManager,
                                         NewThumbViewController thumbViewController,
                                         ContentDownloadConnectionObservable contentDownloadConnectionObservable,
                                         NewSubscribeButtonViewController subscribeButtonViewController,
                                         AdapterItemDelegate adapterItemDelegate,
                                         MediaCacheManager mediaCacheManager,
                                         AudioController audioController,
                                         SoundController soundController,
                                         NewPagerScrollNotifier pagerScrollNotifier,
                                         NewSingleExoPlayerPresenter newSingleExoPlayerPresenter,
                                         NewBlurItemControllerFactory blurItemControllerFactory,
                                         NewThumbDecoratorFactory thumbDecoratorFactory,
                                         NewHeaderActionsPresenter headerActionsPresenter,
                                         ForceUpdateCriterion forceUpdateCriterion,
                                         GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                         ItemsLayoutProvider layoutProvider,
                                         ItemTouchPresenter itemTouchPresenter,
                                         ContentViewedTimeManager contentViewedTimeManager,
                                         FeaturedContentTimeController featuredContentTimeController,
                                         GarlaVelAppExperimentsHelper experimentsHelper,
                                         GalleryContentController galleryContentController,
                                         VerticalFeedCriterion verticalFeedCriterion,
                                         LongContentCutPresenter longContentCutPresenter,
                                         BadgeViewController badgeViewController,
                                         AvatarUrlProvider avatarUrlSupplier,
                                         HardcodeFeedController hardcodeFeedController) {
        // Every dependency except audioController and soundController goes up, in the superclass's
        // own parameter order, which places forceUpdateCriterion after
        // featuredContentTimeController.
        super(itemEventListener, galleryFragment, activity,
                authorHeaderTypeCriterion,
                analyticsEventsManager,
                thumbViewController,
                contentDownloadConnectionObservable,
                subscribeButtonViewController,
                adapterItemDelegate,
                mediaCacheManager,
                pagerScrollNotifier,
                newSingleExoPlayerPresenter,
                blurItemControllerFactory,
                thumbDecoratorFactory,
                headerActionsPresenter,
                bottomPanelPresenter,
                layoutProvider,
                itemTouchPresenter,
                contentViewedTimeManager,
                featuredContentTimeController,
                forceUpdateCriterion,
                experimentsHelper,
                galleryContentController,
                verticalFeedCriterion,
                longContentCutPresenter,
                badgeViewController,
                avatarUrlSupplier,
                hardcodeFeedController);

        this.audioController = audioController;
        this.soundController = soundController;
        this.verticalFeedCriterion = verticalFeedCriterion;
    }

    @OnClick(R.id.sound)
    public void onSoundClick() {
        // Flips the stored setting: with sound on, a click calls applySoundState(false), which
        // mutes the player if it is playing and deselects the button.
        applySoundState(!isSoundOn());
    }

    private void applySoundState(boolean soundEnabled) {
        // Must run before updateVolume, which reads the flag back through isSoundOn; in the other
        // order the player would get the old value.
        storeSoundEnabled(soundEnabled);
        updateVolume();
        soundView.setSelected(soundEnabled);
    }

    private boolean isSoundOn() {
        return soundController.isSoundEnabled();
    }

    private void storeSoundEnabled(boolean soundEnabled) {
        soundController.setSoundEnabled(soundEnabled);
    }

    private void updateVolume() {
        // Nothing is applied while stopped. onPlaybackStateChanged calls this again when playback
        // starts, so the stored setting still reaches the player.
        if (!isPlaying()) {
            return;
        }
        // Only full volume or silence: 1f when sound is on, 0f when off.
        float volume = isSoundOn() ? 1f : 0f;
        getExoPlayer().setVolume(volume);
    }

    @Override
    protected void onPlaybackStateChanged(long videoDuration, boolean isPlaying) {
        super.onPlaybackStateChanged(videoDuration, isPlaying);

        // Keep-screen-on follows playback, so the display can sleep as soon as the video stops. On
        // start the stored sound setting is pushed to the player.
        if (isPlaying) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            updateVolume();
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onBlurChanged(boolean isBlured) {
        super.onBlurChanged(isBlured);
        // INVISIBLE rather than GONE, so the button keeps its space in the layout while the
        // content is blurred.
        soundView.setVisibility(isBlured ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onContentPrepare() {
        super.onContentPrepare();
        // Shows the button for newly prepared content and syncs its selected state with the stored
        // setting.
        soundView.setVisibility(View.VISIBLE);
        soundView.setSelected(isSoundOn());
    }

    @Override
    public void attach(View rootView) {
        super.attach(rootView);
        // Applies the setting at once if the player is already playing when the view is attached;
        // otherwise updateVolume returns early.
        updateVolume();
    }

    @Override
    public void detach() {
        // Unregistered before the superclass tears down, so no volume event reaches this
        // controller during or after detach.
        audioController.removeListener(volumeListener);
        super.detach();
    }

    @Override
    public int getLayoutId() {
        // Chooses the AV video layout, which must contain the sound and content_coordinator views
        // that the binding requires.
        return layoutProvider.getAvVideoLayout();
    }

    @Override
    protected void onPlayerInitialized(ExoPlayerFacade playerFacade) {
        super.onPlayerInitialized(playerFacade);

        if (!verticalFeedCriterion.isVerticalFeedEnabled()) {
            // Outside the vertical feed the content coordinator is set to zero margins on all four
            // sides.
            ViewUtils.setMargins(contentCoordinator, 0, 0, 0, 0);
        }

        // Listens for volume changes from player setup onward; onAppearedChanged may later remove
        // or re-add it.
        audioController.addListener(volumeListener);
        playerFacade.setAudioEnabled(true);
    }

    @Override
    protected void onPlayerReleased() {
        super.onPlayerReleased();

        // No volume events are handled once the player is gone.
        audioController.removeListener(volumeListener);
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);

        // A detached controller must not receive this call: the listener is dropped, a soft
        // assertion is reported, and the appear state is not evaluated.
        if (!isAttached()) {
            audioController.removeListener(volumeListener);
            SoftAssert.fail("Call ExoAVContentViewController.onAppearedChanged when the controller is detached");
            return;
        }

        // The listener stays only while both hold; appeared on a page that is not selected still
        // removes it.
        if (appeared && isPageSelected()) {
            audioController.addListener(volumeListener);
        } else {
            audioController.removeListener(volumeListener);
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();

        // Re-reads the stored setting, so the button reflects it rather than whatever state the
        // button last had.
        soundView.setSelected(isSoundOn());
    }

    // Mirrors system volume changes into the sound toggle: muting turns sound off, raising it turns sound on.
    private final class VolumeListener implements AudioController.AudioControllerListener {
        @Override
        public void volumeLevelChanged(int volumeLevel) {
            // Volume 0 with sound on turns sound off, and any positive level with sound off turns
            // it on. For example, level 5 with sound already on changes nothing.
            boolean soundOn = isSoundOn();
            if (volumeLevel == 0 && soundOn) {
                applySoundState(false);
            } else if (!soundOn && volumeLevel > 0) {
                applySoundState(true);
            }
        }
    }
}
