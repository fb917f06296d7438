/*
 * Shows a read-only profile card for the User passed in the fragment arguments under
 * "intent.profile". onCreate reads that user, and onViewCreated then binds the views, loads the
 * placeholder drawable, builds the avatar target and fills every view from the user, in that
 * order. The avatar goes through Glide into the target, and a failed load or a null URL falls back
 * to the placeholder with an alpha animation. Tapping the background or the close button goes
 * back, and tapping the featured count opens the user's featured grid. onDestroyView releases the
 * bindings.
 */
package mobi.garlavel.profile.details;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.americasbestpics.R;
import com.bumptech.glide.Glide;

import assertions.Assertions;

import navigation.RootNavigationController;

import viewtargets.ImageViewTarget;

import images.ImageLoader;

import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;

import utils.PluralFormatter;
import utils.ViewAnimator;

import targets.LaunchState;

import bundles.BundleBuilder;

import transitions.Transition;

public class ProfileDetailsFragment extends ToolbarFragment {

    @BindView(R.id.avatar)
    protected ImageView mAvatar;
    @BindView(R.id.detailsFeaturedCount)
    protected TextView mDetailsFeaturedCount;
    @BindView(R.id.detailsNickName)
    protected TextView mDetailsNickName;
    @BindView(R.id.detailsDescription)
    protected TextView mDetailsDescription;
    @BindView(R.id.verified)
    protected ImageView mVerifiedIcon;
    RootNavigationController navigator;
    ImageLoader avatarUrlResolver;
    private Unbinder unbinder;
    /**
     * Built in createAvatarTarget and handed to Glide by loadAvatar, so it must exist before
     * bindUserInfo runs.
     */
    private LaunchState<Bitmap> avatarTarget;
    private Drawable placeholderDrawable;
    private User user;

    /**
     * Called from the anonymous target's onLoadFailed, so a failed download shows the placeholder
     * instead of an empty view.
     */
    static void onAvatarLoadFailed(ProfileDetailsFragment fragment) {
        fragment.showDefaultAvatar();
    }

    private void loadAvatar(String avatarUrl) {
        // Stops any alpha animation still running on the avatar, so it cannot override the new
        // image or the placeholder.
        mAvatar.animate().cancel();
        // A null URL starts no request and shows the placeholder at once.
        if (avatarUrl != null) {
            Glide.with(this).asBitmap().load(avatarUrl).into(avatarTarget);
        } else {
            showDefaultAvatar();
        }
    }

    private void createAvatarTarget() {
        avatarTarget = new ImageViewTarget(mAvatar) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ProfileDetailsFragment.onAvatarLoadFailed(ProfileDetailsFragment.this);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The superclass handles the bitmap first, then the target's view fades in.
                super.onResourceReady(resource, transition);
                ViewAnimator.fadeIn(view);
            }
        }.attach();
    }

    private void showDefaultAvatar() {
        mAvatar.setImageDrawable(placeholderDrawable);
        // The placeholder fades from 0.1 to full opacity, not from zero.
        ViewAnimator.animateAlpha(mAvatar, 0.1f, 1f);
    }

    private void bindUserInfo() {
        // The user is null when the arguments hold no parcelable under "intent.profile", and the
        // views then keep their layout defaults.
        if (user == null) {
            return;
        }

        String avatarUrl = avatarUrlResolver.resolveAvatarUrl(user);
        loadAvatar(avatarUrl);
        if (user.is_verified) {
            mVerifiedIcon.setVisibility(View.VISIBLE);
        } else {
            mVerifiedIcon.setVisibility(View.GONE);
        }
        mDetailsNickName.setText(user.getNick());
        Integer nicknameColor = UserDelegate.getNicknameColor(user);
        // A null color leaves the nickname in the color set by the layout.
        if (nicknameColor != null) {
            mDetailsNickName.setTextColor(nicknameColor);
        }
        // A null or empty about text hides the description, and a non-empty one is shown as is.
        if (TextUtils.isEmpty(user.about)) {
            mDetailsDescription.setVisibility(View.GONE);
        } else {
            mDetailsDescription.setText(user.about);
        }
        int featuredCount = user.getFeaturedCount();
        // For a count of 3, the plural pattern chosen for 3 is formatted with 3. A count of 0
        // hides the view, so its click handler cannot be reached.
        if (featuredCount != 0) {
            String featuredOnAnyChannelText = String.format(PluralFormatter.getPluralPattern(requireContext(), R.plurals.profile_info_featured, featuredCount), featuredCount);
            mDetailsFeaturedCount.setText(featuredOnAnyChannelText);
        } else {
            mDetailsFeaturedCount.setVisibility(View.GONE);
        }
    }

    /**
     * The background layout and the close button share this handler, so a tap outside the card
     * also closes it.
     */
    @OnClick({R.id.detailsLayout, R.id.detailsCloseButton})
    void onCloseButtonClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails when there are no arguments at all, but a missing "intent.profile" entry still
        // yields a null user.
        Assertions.assertNotNull("Provide arguments", getArguments());
        user = getArguments().getParcelable("intent.profile");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.profile_details_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields and their click listeners, so the fragment keeps no views
        // after they are destroyed.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.detailsFeaturedCount)
    protected void onUserFeaturedClick() {
        // Same null guard as bindUserInfo, since a null user has no nick or id to pass.
        if (user == null) {
            return;
        }
        Bundle bundle = new BundleBuilder()
                .put("UserFeaturedGridFragment.USER_NICK", user.getNick())
                .put("UserFeaturedGridFragment.USER_ID", user.getUid()).build();
        // The grid fragment is opened by name through the navigator, with the nick and uid under
        // the keys built above.
        navigator.showFragment("UserFeaturedGridFragment", bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because createAvatarTarget and bindUserInfo both use the
        // bound views. The placeholder is loaded before bindUserInfo, because a null URL shows it
        // straight away.
        unbinder = ButterKnife.bind(this, view);
        placeholderDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.profile);
        createAvatarTarget();
        bindUserInfo();
    }
}
