/*
 * Base holder for activity rows that show a round user avatar over a colored background, plus a
 * blocked badge. loadAvatar fills the background with a color, hides the avatar and starts a Glide
 * bitmap request into the shared avatarTarget. When the bitmap arrives, the target makes it
 * circular, shows and fades in the avatar, then hides the background. Subclasses call bindUser or
 * loadAvatar from their bind. unbind clears the request so a recycled row cannot receive an image
 * meant for an earlier item. The views must be bound in the constructor before avatarTarget is
 * built.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.americasbestpics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.ViewAnimations;
import app.util5.ColorParser;
import app.util6.FormatUtils;

import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.User;

public abstract class AbstractActivityHolder extends RecyclerViewBaseHolder<AdapterItem> {

    @BindView(R.id.avatarItem)
    protected ImageView avatar;
    @BindView(com.elneren.mobileads.R.id.background)
    protected ImageView background;
    @BindView(R.id.userIsBlocked)
    protected ImageView userIsBlocked;

    /**
     * Receives avatar taps with this holder as the argument; subclasses also use it for their own
     * click routes.
     */
    protected MyActivityOnHolderClickListener clickHandler;
    /**
     * One target per holder is reused for every load, so clearing it cancels whatever request this
     * row still has running.
     */
    protected final BitmapImageViewTarget avatarTarget;
    /**
     * Loaded once per holder; it serves both as the Glide placeholder and as the image for rows
     * without an avatar URL.
     */
    protected Drawable placeholderDrawable;
    protected Context context;
    private final Fragment fragment;
    private final AvatarUrlProvider urlBuilder;

    public AbstractActivityHolder(Fragment fragment, View rootView, MyActivityOnHolderClickListener clickHandler, AvatarUrlProvider urlBuilder) {
        super(rootView, clickHandler);
        this.fragment = fragment;
        this.clickHandler = clickHandler;
        this.context = rootView.getContext();
        this.placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.profile);
        this.urlBuilder = urlBuilder;

        // Must run before avatarTarget is created, because the target captures the avatar field's
        // value at that moment, and that value is null before binding.
        ButterKnife.bind(this, rootView);

        avatarTarget = new BitmapImageViewTarget(avatar) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);

                // Replaces the square bitmap that super.onResourceReady has just set with a
                // circular drawable built from the same bitmap.
                final RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(AbstractActivityHolder.this.context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                avatar.setImageDrawable(circularBitmapDrawable);
                avatar.setVisibility(View.VISIBLE);
                // fade into the page after we set avatar
                if (!AbstractActivityHolder.this.isAnimationDisabled()) {
                    // The background is hidden when the fade ends. With animations disabled,
                    // it is hidden at once.
                    ViewAnimations.fadeIn(avatar, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            background.setVisibility(View.GONE);
                        }
                    });
                } else {
                    background.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * A null color string falls back to a random thumbnail color; otherwise ColorParser parses it.
     * The background stays visible until an avatar load finishes or showPlaceholder hides it.
     */
    public void showBackground(String colorAsString) {
        @ColorInt int avatarBackgroundColor;
        if (colorAsString == null) {
            avatarBackgroundColor = FormatUtils.randomThumbColor(context);
        } else {
            avatarBackgroundColor = ColorParser.parseColor(colorAsString);
        }
        final ColorDrawable colorFilterDrawable = new ColorDrawable(avatarBackgroundColor);
        background.setImageDrawable(colorFilterDrawable);
        background.setVisibility(View.VISIBLE);
    }

    protected void bindUser(Context context, User user) {
        // A null user shows the placeholder and hides the blocked badge.
        if (user == null) {
            showPlaceholder();
            userIsBlocked.setVisibility(View.GONE);
        } else {
            // The provider builds the URL; an empty result sends loadAvatar to the placeholder.
            String url = urlBuilder.getAvatarUrl(user);
            loadAvatar(url, user.getBgColor());
            // The badge is set in both directions so a recycled row does not keep the badge of an
            // earlier banned or deleted user.
            userIsBlocked.setVisibility(user.isBanned() || user.isDeleted() ? View.VISIBLE : View.GONE);
        }
    }

    protected void loadAvatar(String url, String bgColor) {
        // A null or empty URL shows the placeholder with no colored background and starts no
        // request.
        if (TextUtils.isEmpty(url)) {
            showPlaceholder();
        } else {
            showBackground(bgColor);
            // INVISIBLE keeps the avatar's layout space while the color shows through; the target
            // makes it VISIBLE once the bitmap is ready.
            avatar.setVisibility(View.INVISIBLE);

            // Clearing first cancels any request still running for the previous item bound to this
            // recycled holder.
            Glide.with(fragment).clear(avatarTarget);
            Glide.with(fragment)
                    .asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(placeholderDrawable))
                    .load(url)
                    .into(avatarTarget);
        }
    }

    /**
     * Follows the system animator setting; with animators off, the target hides the background at
     * once instead of after a fade.
     */
    protected boolean isAnimationDisabled() {
        return !ValueAnimator.areAnimatorsEnabled();
    }

    @OnClick(R.id.avatarItem)
    protected void onAvatarClicked() {
        clickHandler.onAvatarClicked(this);
    }

    /**
     * Used for null users and empty URLs; the background is hidden here because no load will
     * arrive to hide it.
     */
    protected void showPlaceholder() {
        avatar.setImageDrawable(placeholderDrawable);
        avatar.setVisibility(View.VISIBLE);

        background.setVisibility(View.GONE);
    }

    @Override
    public void unbind() {
        super.unbind();
        // Cancels the pending avatar request after the parent unbind, so it cannot write into the
        // view once the row is released.
        Glide.with(fragment).clear(avatarTarget);
    }
}
