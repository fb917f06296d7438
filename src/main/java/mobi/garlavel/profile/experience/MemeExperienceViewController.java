/*
 * Fills the meme experience screen for one user: attach reads the User and own-profile flag from a
 * Bundle, binds a ViewHolder to the container's view, builds two Glide targets and calls updateUI.
 * updateUI sets nick, rank, days and, on the user's own profile, the next milestone, then
 * loadBadgeOrAvatar loads either the badge image or the avatar depending on region and badge URL,
 * with a failed badge load falling back to the avatar. detach clears both Glide targets, unbinds
 * the holder and drops the user. user, viewHolder and the two targets are shared state that attach
 * must set before any load or callback runs.
 */
package mobi.garlavel.profile.experience;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.Assert;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolExtentionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserMemeExperience;
import mobi.garlavel.util.DynamicHeightImageView;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.glide.target.CustomSimpleTarget;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.progress.DelayedProgressBar;

@ActivityScope
public class MemeExperienceViewController extends ViewController<ViewModel, Bundle> {

    public final Activity activity;
    public final RegionManager regionManager;
    /**
     * Created in attach and read by every Glide callback below; null until the first attach.
     */
    public ViewHolder viewHolder;

    /**
     * Passed to each ViewHolder so its unbind can hand the avatar drawable to the pool.
     */
    public BitmapPool bitmapPool;

    /**
     * Built anew in setupTargets on each attach; detach passes both to Glide's clear.
     */
    public Target<Bitmap> memeBadgeTarget;
    public Target<Bitmap> avatarTarget;

    /**
     * Read from the Bundle in attach and set to null in detach; updateUI, the avatar callbacks and
     * the badge failure path all dereference it.
     */
    public User user;
    /**
     * Decides whether updateUI shows the next-milestone line.
     */
    public boolean isOwnProfile;

    @Inject
    public MemeExperienceViewController(Activity activity, RegionManager regionManager, BitmapPool bitmapPool) {
        this.activity = activity;
        this.regionManager = regionManager;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Close callback for the holder; attach supplies activity::finish, so any close tap ends the
     * hosting activity.
     */
    public interface CloseListener {
        void onClick();
    }

    public static class ViewHolder extends BaseControllerViewHolder {
        public final BitmapPool bitmapPool;
        public final CloseListener clickListener;

        @BindView(R.id.memeExperienceBadgeProgress)
        public DelayedProgressBar mMemeExperienceBadgeProgress;
        @BindView(R.id.memeExperienceBadge)
        public DynamicHeightImageView mMemeExperienceBadgeImageView;

        @BindView(com.americasbestpics.R.id.avatarContainer)
        public View mAvatarContainer;

        @BindView(R.id.avatar)
        public ImageView mAvatarImageView;
        @BindView(R.id.profileBlock)
        public View mProfileBlockView;
        @BindView(R.id.verifiedUser)
        public View mVerifiedUserView;

        @BindView(R.id.memeExperienceNickName)
        public TextView mMemeExperienceNickNameTextView;
        @BindView(R.id.memeExperienceRank)
        public TextView mMemeExperienceRankTextView;
        @BindView(R.id.memeExperienceDays)
        public TextView mMemeExperienceDaysTextView;
        @BindView(R.id.memeExperienceMilestone)
        public TextView mMemeExperienceMilestoneTextView;

        public ViewHolder(View view, BitmapPool bitmapPool, CloseListener clickListener) {
            super(view);
            this.bitmapPool = bitmapPool;
            this.clickListener = clickListener;
        }

        @OnClick({R.id.memeExperienceLayout, R.id.memeExperienceCloseButton})
        public void onCloseClick() {
            clickListener.onClick();
        }

        @Override
        public void unbind() {
            // The avatar's current drawable goes to the pool's tryToRecycle before the base unbind
            // runs.
            BitmapPoolExtentionsKt.tryToRecycle(bitmapPool, mAvatarImageView.getDrawable());
            super.unbind();
        }
    }

    @Override
    public void attach(ViewModelContainer<ViewModel> container, @Nullable Bundle savedInstanceState) {
        // The Bundle carries the fragment's arguments rather than saved state; a null Bundle
        // throws here, and a missing profile leaves user null for updateUI's assert to catch.
        user = savedInstanceState.getParcelable(MemeExperienceFragment.ARG_PROFILE);
        isOwnProfile = savedInstanceState.getBoolean(MemeExperienceFragment.ARG_IS_OWN_PROFILE);
        // activity::finish becomes the holder's CloseListener.
        viewHolder = new ViewHolder(container.getView(), bitmapPool, activity::finish);
        // Targets must exist before updateUI, since updateUI can start loads into them.
        setupTargets();
        updateUI();
    }

    @Override
    public void detach() {
        // Pending image loads are cleared while views and user are still set, then views are
        // unbound. Then user is cleared, so updateUI's null assert fails if it runs again before
        // the next attach.
        Glide.with(activity.getApplicationContext()).clear(memeBadgeTarget);
        Glide.with(activity.getApplicationContext()).clear(avatarTarget);
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        user = null;
    }

    public final void setupTargets() {
        // The badge target draws into the badge image view itself; on success it hides the avatar
        // container and the progress bar and shows the badge.
        memeBadgeTarget = new BitmapImageViewTarget(viewHolder.mMemeExperienceBadgeImageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                viewHolder.mAvatarContainer.setVisibility(View.GONE);
                viewHolder.mMemeExperienceBadgeProgress.setVisibility(View.GONE);
                viewHolder.mMemeExperienceBadgeImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On badge failure the avatar is loaded into avatarTarget instead, so the screen
                // still shows a picture.
                loadAvatar(user.getAvatarUrl());
            }
        };

        // The avatar target has no view of its own; each outcome goes through setAvatarDrawable,
        // which sets the image, shows the verified mark for verified users, hides the progress bar
        // and shows the avatar container.
        avatarTarget = new CustomSimpleTarget<Bitmap>() {

            private Drawable placeholder;

            {
                // Resolved once when the target is built and reused for every failed load.
                placeholder = AppCompatResources.getDrawable(activity, R.drawable.profile);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is wrapped in a circular drawable, so the avatar appears as a circle
                // cropped from the loaded image.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                drawable.setCircular(true);
                setAvatarDrawable(drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                setAvatarDrawable(placeholder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // The parameter shadows the field, so on clear the drawable Glide passes in is
                // shown, not the profile placeholder.
                setAvatarDrawable(placeholder);
            }

            private void setAvatarDrawable(@Nullable Drawable drawable) {
                viewHolder.mAvatarImageView.setImageDrawable(drawable);
                // The verified mark is only ever made visible here, never hidden again, so it
                // stays on once set for this holder.
                if (user.is_verified) {
                    viewHolder.mVerifiedUserView.setVisibility(View.VISIBLE);
                }
                viewHolder.mMemeExperienceBadgeProgress.setVisibility(View.GONE);
                viewHolder.mAvatarContainer.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Loaded as a Bitmap so the target can build a circular drawable; a new load into avatarTarget
     * replaces any pending request on that target.
     */
    public final void loadAvatar(@NonNull String url) {
        Glide.with(activity)
                .asBitmap()
                .load((url))
                .into(avatarTarget);
    }

    public final void loadBadge(@NonNull String url, float heightRatio) {
        // The ratio is applied before loading so the view can size itself ahead of the bitmap, and
        // the progress bar stays visible until the badge target or the avatar fallback hides it.
        viewHolder.mMemeExperienceBadgeImageView.setHeightRatio(heightRatio);
        viewHolder.mMemeExperienceBadgeProgress.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .asBitmap()
                .load((url))
                .into(memeBadgeTarget);
    }

    public final void loadBadgeOrAvatar(@Nullable String url) {
        // Region is checked first: in BRAZIL the badge URL is ignored even when present.
        switch (regionManager.getCurrentRegion().getRegionCode()) {
            case BRAZIL:
                // the badge is never shown in this region, only the avatar
                loadAvatar(user.getAvatarUrl());
                break;
            default:
                if (url != null) {
                    // getMemeExperience is non-null here because updateUI calls this method only
                    // inside its null check.
                    Point point = user.getMemeExperience().getBadgePointSize();
                    // The ratio is height over width of the badge size; for example x=200, y=100
                    // gives 0.5, and a zero width gives infinity or NaN from float division.
                    loadBadge(
                            url,
                            ((float) point.y / point.x)
                    );
                } else {
                    // With no badge URL the avatar is shown instead.
                    loadAvatar(user.getAvatarUrl());
                }
                break;
        }
    }

    public final void updateUI() {
        // Fails when attach found no profile in the Bundle, before any field of user is read.
        Assert.assertNotNull("profile null while updateUI", user);
        viewHolder.mMemeExperienceNickNameTextView.setText(user.getNick());
        // Without meme experience only the nick is set: rank, days and milestone keep their layout
        // values and no image load starts, so the progress bar and image views stay as inflated.
        if (user.getMemeExperience() != null) {
            UserMemeExperience experience = user.getMemeExperience();

            viewHolder.mMemeExperienceRankTextView.setText(experience.getRank());
            // The day count is passed twice, once to choose the plural string and once as the
            // String.format argument that fills it.
            viewHolder.mMemeExperienceDaysTextView.setText(String.format(
                    GarlaVelUtils.getFormattedStringFromPlurals(
                            activity,
                            R.plurals.profile_meme_xp_number_of_days_full,
                            experience.getDays()
                    ),
                    experience.getDays()
            ));

            // The milestone line appears only on the viewer's own profile and is hidden for anyone
            // else.
            if (isOwnProfile) {
                viewHolder.mMemeExperienceMilestoneTextView.setText(String.format(
                        GarlaVelUtils.getFormattedStringFromPlurals(
                                activity,
                                R.plurals.profile_meme_xp_next_milestone,
                                experience.getNextMilestone()
                        ),
                        experience.getNextMilestone()
                ));
                viewHolder.mMemeExperienceMilestoneTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mMemeExperienceMilestoneTextView.setVisibility(View.GONE);
            }

            // Started last, after all text is set, so the image callbacks only change visibility
            // and images.
            loadBadgeOrAvatar(experience.getBadgeUrl());
        }
    }
}
