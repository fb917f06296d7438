/*
 * Renders one user row: nickname with verified icon and color, blocked marker, post count or
 * blocked text, subscription relation, and an avatar drawn by Glide over a colored background.
 * bind takes the User from the payload and reloads background and avatar only when it differs from
 * the user already held; all text parts are refreshed on every bind. Strings, the placeholder
 * drawable and fallback colors come from the shared UserListHolderResourceHelper. unbind cancels
 * the pending Glide request and drops the held user, so the next bind always reloads the image.
 */
package mobi.garlavel.userlists;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import holders.BindableHolder;
import holders.ItemPayload;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import colors.ColorStateFactory;
import mobi.garlavel.designsystem.colors.TextColors;
import com.americasbestpics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ui.list.DataItem;
import drawables.ColorShapeDrawable;

import feed.FeedCallbacks;

import app.util5.ImageLoader;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

import co.milavia.bricks.extras.utils.ViewUtils;

import providers.ResourceProvider;

import targets.BitmapImageTarget;

import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import utils.PluralFormatter;
import utils.ViewAnimator;

public class NewUserListCommonHolder extends BindableHolder <ItemPayload> {

    @BindView(R.id.avatarView)
    @Nullable
    protected ImageView avatarView;

    @BindView(R.id.backgroundView)
    protected ImageView backgroundView;

    @BindView(R.id.nickView)
    protected TextView nickView;

    @BindView(R.id.subscribedInfoText)
    protected TextView mSubscribedInfoText;

    @BindDrawable(R.drawable.ic_verified_profile_middle)
    public Drawable mVerifiedIcon;

    @BindView(R.id.worksView)
    protected TextView workNumberView;

    @BindView(R.id.userListBlockedUser)
    protected ImageView mBlockedIcon;

    /**
     * Glide target wrapping avatarView; the same instance is used to start and to clear loads, so
     * clearAvatarRequest cancels the request begun in loadAvatar.
     */
    protected final Target<Bitmap> avatarTarget;
    /**
     * Glide requests are started and cleared with this fragment.
     */
    private final Fragment fragment;
    protected int type;
    /**
     * Holds the ResourceProvider argument, despite the field name.
     */
    protected ResourceProvider callback;
    private final ImageLoader imageLoader;

    protected UserListHolderResourceHelper resourceHelper;

    /**
     * User currently shown; bind compares against it to skip reloading the avatar, and unbind
     * resets it to null.
     */
    protected User user;

    public NewUserListCommonHolder(Fragment fragment, View itemView,
                                   FeedCallbacks callback,
                                   int type,
                                   ResourceProvider provider,
                                   UserListHolderResourceHelper resourceHelper,
                                   ImageLoader imageLoader) {
        super(itemView, callback);
        this.fragment = fragment;
        this.type = type;
        this.callback = provider;

        // Must run before the target below is built, since BitmapImageTarget receives avatarView
        // and would otherwise get an unbound field.
        ButterKnife.bind(this, itemView);

        this.resourceHelper = resourceHelper;

        avatarTarget = new BitmapImageTarget(avatarView);
        this.imageLoader = imageLoader;
    }

    /**
     * Called from the request listener when a load fails; falls back to the placeholder avatar.
     */
    static void onImageLoadFailed(NewUserListCommonHolder holder) {
        holder.showPlaceholder();
    }

    private void loadAvatar(final String imgUrl) {
        // Stops any fade still running from a previous bind and hides the avatar, so a recycled
        // row does not show the old picture while the new one loads.
        avatarView.animate().cancel();
        avatarView.setVisibility(View.INVISIBLE);
        if (imgUrl != null) {
            Glide.with(fragment)
                .b()
                .load(imgUrl)
                .D0(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(
                        @Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        NewUserListCommonHolder.onImageLoadFailed(NewUserListCommonHolder.this);
                        // Returning true marks the failure as handled, so Glide skips the target's
                        // own failure handling and the placeholder set above stays.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(
                        Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The bitmap itself reaches the view through avatarTarget; this listener
                        // only handles visibility and the fade.
                        avatarView.setVisibility(View.VISIBLE);
                        if (shouldAnimate()) {
                            ViewAnimator.animateIn(avatarView, new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // The background is hidden only after the fade-in ends, so
                                    // there is no gap; without animation the background stays
                                    // visible behind the avatar.
                                    backgroundView.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                        // Returning false lets Glide go on to deliver the bitmap to avatarTarget.
                        return false;
                    }
                })
                .into(avatarTarget);
        } else {
            showPlaceholder();
        }
    }

    /**
     * Used for a null URL and for failed loads: shows the helper's profile drawable, hides the
     * background and, when animating, fades alpha from 0.1 to 1.
     */
    private void showPlaceholder() {
        avatarView.setVisibility(View.VISIBLE);
        avatarView.setImageDrawable(resourceHelper.getDrawable());
        backgroundView.setVisibility(View.INVISIBLE);
        if (shouldAnimate()) {
            ViewAnimator.animateAlpha(avatarView, 0.1f, 1.0f);
        }
    }

    private void clearAvatarRequest() {
        Glide.with(fragment).clear(avatarTarget);
    }

    private void updateSubscribedInfo() {
        // Visible only for subscribers. Both flags set gives the mutual text; subscriber only
        // gives the subscribed-to-you text when enabled, else hides it; non-subscribers stay
        // hidden with the old text untouched.
        ViewUtils.setViewVisibility(mSubscribedInfoText, user.is_in_subscribers);

        if (user.is_in_subscribers) {
            if (user.is_in_subscriptions) {
                mSubscribedInfoText.setText(resourceHelper.getSubscribedToEachOtherText());
            } else if (isSubscribedInfoEnabled()) {
                mSubscribedInfoText.setText(resourceHelper.getSubscribedToYouText());
            } else {
                ViewUtils.setViewVisibility(mSubscribedInfoText, false);
            }
        }
    }

    @Override
    public void bind(ItemPayload item, int position) {
        // Reset on every bind because a previous load or placeholder may have hidden it.
        backgroundView.setVisibility(View.VISIBLE);
        User u = (User) ((DataItem) item).getData();
        // A user equal to the held one keeps its avatar and background; after unbind or on first
        // bind the held user is null, so both reload.
        if (getUser() == null || !u.equals(getUser())) {
            setUser(u);
            applyBackgroundColor(u.getBgColor());
            String imgUrl = AvatarUrlProvider.of(avatarView.getContext(), imageLoader).getAvatarUrl(u);
            loadAvatar(imgUrl);
        }

        Integer color;
        // Verified users get the icon at the end of the nickname; passing null clears it from a
        // recycled row.
        nickView.setCompoundDrawablesWithIntrinsicBounds(null,
            null,
            u.is_verified ? mVerifiedIcon : null,
            null);
        ViewUtils.setViewVisibility(mBlockedIcon, u.is_banned);
        nickView.setText(u.getNick());
        if ((color = UserDelegate.getNicknameColor(u)) == null) {
            // A missing nickname color becomes -1, which as ARGB is 0xFFFFFFFF, opaque white.
            color = -1;
        }
        nickView.setTextColor(TextColors.forColor(color));

        updateWorkNumber(u);
        updateSubscribedInfo();
    }

    public void applyBackgroundColor(String bgColor) {
        int res;
        // With no color string, a fallback comes from the helper's thumb palette; otherwise the
        // string is parsed.
        if (bgColor == null) {
            res = resourceHelper.getBackgroundColor();
        } else {
            res = ColorStateFactory.parseColor(bgColor);
        }
        ColorShapeDrawable background = new ColorShapeDrawable(res, 1);
        backgroundView.setImageDrawable(background);
    }

    public User getUser() {
        return user;
    }

    /**
     * Hook for subclasses: returning false hides the subscribed-to-you text while keeping the
     * mutual text.
     */
    protected boolean isSubscribedInfoEnabled() {
        return true;
    }

    public void setUser(User user) {
        this.user = user;
    }

    protected void updateWorkNumber(User u) {
        // Both branches leave the view visible; banned users get the blocked text instead of a
        // count.
        if (u.is_banned) {
            workNumberView.setVisibility(View.VISIBLE);
            workNumberView.setText(resourceHelper.getBlockedUserText());
        } else {
            // PluralFormatter gets the plural resource, a separate none string and total_posts to
            // pick the label.
            workNumberView.setText(PluralFormatter.formatCount(avatarView.getResources(), R.plurals.users_list_works_count,
                R.string.users_list_works_none, u.total_posts));

            workNumberView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unbind() {
        // Cancelling the load keeps a late bitmap out of a reused row; the null user forces a
        // reload on the next bind.
        clearAvatarRequest();
        setUser(null);
    }
}
