/*
 * Controls the action panel at the bottom of the fullscreen gallery view: the copy-link, SMS and
 * sharing buttons, plus the panel's dimming, visibility and enabled state. attach builds an inner
 * ViewHolder over the given layout. The outer setVisible, setEnabled and updatePanel forward to
 * that holder, so they must only run between attach and detach. The click handlers read the
 * currently shown item from GalleryContentProvider at click time rather than caching it, and hand
 * it to SharePopupViewController or ShareUtils. The holder is an inner class, so it reaches the
 * controller's injected dependencies directly.
 */
package mobi.garlavel.gallery.fullscreenbottompanel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemContainer;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.AppsFlyerSharingCriterion;
import mobi.garlavel.social.share.ShareContent;
import mobi.garlavel.social.share.ShareDestination;
import mobi.garlavel.social.share.ShareLinkContent;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.ShareRefer;
import mobi.garlavel.social.share.ShareUtils;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@GalleryScope
public class FullscreenBottomPanelViewController {
    /**
     * Null before attach and after detach; the forwarding methods dereference it without a check.
     */
    @Nullable
    public ViewHolder viewHolder;
    public final ABExperimentsHelper abExperimentsHelper;
    public final AppsFlyerSharingCriterion appsFlyerSharingCriterion;
    public final GalleryContentProvider galleryContentProvider;
    public final GalleryFragment galleryFragment;
    public final SharePopupViewController sharePopupViewController;

    public final class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.copy_link_button)
        public View mCopyLinkButton;
        @BindView(R.id.fullscreen_bottom_panel)
        public ViewGroup mFullscreenBottomPanel;
        /**
         * Filled by the binding from the platform's long animation duration and used as the fade
         * length in animateChildrenAlpha.
         */
        @BindInt(android.R.integer.config_longAnimTime)
        public int mLongAnimationTime;
        @BindView(R.id.sms_button)
        public View mSmsButton;

        @OnClick({2131362269})
        public void onCopyLinkClicked() {
            // Ignores clicks once the holder is no longer bound, and does nothing if no gallery
            // item or no content is currently shown.
            if (isBound()) {
                GalleryItemContainer galleryItemContainer = (GalleryItemContainer) FullscreenBottomPanelViewController.this.galleryContentProvider.getCurrentData().getGalleryContent().getValue();
                if (galleryItemContainer != null) {
                    GarlaVel content = galleryItemContainer.getContent();
                    if (content != null) {
                        // The link is built for the COPY_LINK destination and includes the
                        // AppsFlyer setting as read at click time.
                        FullscreenBottomPanelViewController.this.sharePopupViewController.copyLink(content, ShareUtils.makeShareLink(content, ShareDestination.COPY_LINK, FullscreenBottomPanelViewController.this.appsFlyerSharingCriterion.isAppsFlyerSharingEnabled(), true));
                    }
                }
            }
        }

        @OnClick({2131363424})
        public void onSharingClicked() {
            if (isBound()) {
                GalleryAdapterItem currentAdapterItem = FullscreenBottomPanelViewController.this.galleryFragment.mAdapterItemsDelegate.getCurrentAdapterItem();
                // Non-ad items, and the case where no adapter item is known, go to the content
                // sheet; only an item typed "TYPE_AD" opens the ad sheet. For example, a null
                // current item with content shown opens showAppDataSheet, which is passed whether
                // the fragment allows deleting own content.
                if (currentAdapterItem == null || !currentAdapterItem.type.equals("TYPE_AD")) {
                    GarlaVel content = getContent();
                    if (content != null) {
                        FullscreenBottomPanelViewController.this.sharePopupViewController.showAppDataSheet(content, FullscreenBottomPanelViewController.this.galleryFragment.canDeleteOwnContent());
                        return;
                    }
                    return;
                }
                FullscreenBottomPanelViewController.this.sharePopupViewController.showAdNativeSheet();
            }
        }

        @OnClick({2131363466})
        public void onSmsClicked() {
            if (isBound()) {
                GarlaVel content = getContent();
                if (content != null) {
                    ShareLinkContent.TextShareBuilder textShareBuilder = new ShareLinkContent.TextShareBuilder();
                    // The sharing text depends on two flags read on each click: whether AppsFlyer
                    // sharing is enabled, and the inverse of the SMS deep-link experiment flag.
                    textShareBuilder.setText(ShareUtils.makeDefaultSharingText(FullscreenBottomPanelViewController.this.galleryFragment.getContext(), content, ShareDestination.SMS, FullscreenBottomPanelViewController.this.appsFlyerSharingCriterion.isAppsFlyerSharingEnabled(), !FullscreenBottomPanelViewController.this.abExperimentsHelper.isSharingInSmsDisableAfWebDp()));
                    ShareContent shareContent = textShareBuilder.build();
                    // The refer record attached to the share carries the content id and the
                    // "SHARE_ELEMENT_CONTENT" type.
                    ShareRefer shareRefer = new ShareRefer();
                    shareRefer.contentId = content.id;
                    shareRefer.shareType = "SHARE_ELEMENT_CONTENT";
                    shareContent.shareRefer = shareRefer;
                    ShareUtils.share(FullscreenBottomPanelViewController.this.galleryFragment, ContentAction.SMS, shareContent, 202);
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Delayed content hides the copy-link and SMS buttons as INVISIBLE (4), which keeps their
         * layout space; VISIBLE is 0. An active panel gets full opacity and an inactive one gets
         * 0.6.
         */
        public void updateContent(@Nullable GarlaVel garlaVel, boolean active, boolean animate) {
            boolean isContentDelayed = GarlaVelUtils.isContentDelayed(garlaVel);
            float alpha = 0.6f;
            this.mCopyLinkButton.setVisibility(isContentDelayed ? 4 : 0);
            this.mSmsButton.setVisibility(isContentDelayed ? 4 : 0);
            ViewGroup viewGroup = this.mFullscreenBottomPanel;
            if (active) {
                alpha = 1.0f;
            }
            // Runs after the visibility changes, so animateChildrenAlpha skips the hidden buttons
            // and they keep their previous alpha.
            animateChildrenAlpha(viewGroup, alpha, animate);
        }

        // Applies the alpha to every child that is not INVISIBLE
        public final void animateChildrenAlpha(ViewGroup viewGroup, float alpha, boolean animate) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt.getVisibility() != 4) {
                    if (animate) {
                        // With animate false the alpha changes at once; otherwise it fades over
                        // mLongAnimationTime.
                        AnimationUtils.animateAlpha(childAt, alpha, this.mLongAnimationTime);
                    } else {
                        childAt.setAlpha(alpha);
                    }
                }
            }
        }

        @Nullable
        public final GarlaVel getContent() {
            // Reads the value at call time from the provider's current data. A missing container
            // gives null, and a container without content can also give null.
            GalleryItemContainer galleryItemContainer = (GalleryItemContainer) FullscreenBottomPanelViewController.this.galleryContentProvider.getCurrentData().getGalleryContent().getValue();
            if (galleryItemContainer == null) {
                return null;
            }
            return galleryItemContainer.getContent();
        }

        /**
         * Visibility and enabled state apply to the whole panel container rather than to
         * individual buttons.
         */
        public void setVisible(boolean visible) {
            ViewUtils.setViewsVisibility(visible, this.mFullscreenBottomPanel);
        }

        public void setEnabled(boolean enabled) {
            ViewUtils.disableOrEnableControls(enabled, this.mFullscreenBottomPanel);
        }
    }

    @Inject
    public FullscreenBottomPanelViewController(GalleryFragment galleryFragment, GalleryContentProvider galleryContentProvider, SharePopupViewController sharePopupViewController, AppsFlyerSharingCriterion appsFlyerSharingCriterion, ABExperimentsHelper aBExperimentsHelper) {
        this.galleryFragment = galleryFragment;
        this.galleryContentProvider = galleryContentProvider;
        this.sharePopupViewController = sharePopupViewController;
        this.appsFlyerSharingCriterion = appsFlyerSharingCriterion;
        this.abExperimentsHelper = aBExperimentsHelper;
    }

    public void attach(View view) {
        this.viewHolder = new ViewHolder(view);
    }

    public void detach() {
        // Releases the ButterKnife bindings before dropping the holder, so a later attach starts
        // with a fresh holder and new bindings.
        ViewHolderExtensionsKt.safeUnbind(this.viewHolder);
        this.viewHolder = null;
    }

    public void setVisible(boolean visible) {
        this.viewHolder.setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        this.viewHolder.setEnabled(enabled);
    }

    /**
     * Requires attach first. active chooses full or dimmed opacity, and animate chooses a fade or
     * an instant change.
     */
    public void updatePanel(@Nullable GarlaVel garlaVel, boolean active, boolean animate) {
        this.viewHolder.updateContent(garlaVel, active, animate);
    }
}
