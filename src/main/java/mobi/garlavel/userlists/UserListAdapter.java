/*
 * RecyclerView adapter over a feed of User items, held in a SearchUsersResponse container, that
 * inflates user_list_item rows into UserViewHolder. The constructor builds shared values once
 * (resources, the profile placeholder, six thumb colors) and onBindViewHolder passes them to
 * bindUser with the click listener and ListMode. In SUBSCRIBE mode a row shows a subscribe toggle;
 * in WORKS mode it shows a post count or a blocked notice. One listener receives clicks from both
 * the row and its button; the row is tagged with its holder, the button with its User.
 */
package mobi.garlavel.userlists;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import co.milavia.bricks.views.ImageViewEx;

import com.americasbestpics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.mainthread.QuantityFormatter;
import app.util6.FormatUtils;

import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.grid.ViewHolder;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.SearchUsersResponse;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;
import mobi.garlavel.social.auth.AuthSessionManager;

import co.milavia.bricks.extras.utils.ViewUtils;

public class UserListAdapter extends FeedAdapter<User, SearchUsersResponse> {

    private final ListMode mode;
    private final View.OnClickListener clickListener;
    private final Resources resources;
    /**
     * One shared instance for all rows; bindUser calls mutate() on it before use.
     */
    private final Drawable placeholderDrawable;
    /**
     * Fallback avatar background colors, picked at random when a user has no placeholder color.
     */
    private final int[] thumbColors;

    private final AvatarUrlProvider avatarUrlProvider;

    public UserListAdapter(Context context, View.OnClickListener listener, ListMode mode, AvatarUrlProvider avatarUrlProvider) {
        super(context);
        this.mode = mode;
        this.resources = context.getResources();
        this.clickListener = listener;
        this.placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.profile);
        this.thumbColors = new int[]{
            context.getColor(R.color.thumb1),
            context.getColor(R.color.thumb2),
            context.getColor(R.color.thumb3),
            context.getColor(R.color.thumb4),
            context.getColor(R.color.thumb5),
            context.getColor(R.color.thumb6)};
        this.avatarUrlProvider = avatarUrlProvider;
    }

    @Override
    protected SearchUsersResponse initializeFeedContainer() {
        return new SearchUsersResponse();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot, not the user, when items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched here.
        if (holder instanceof UserViewHolder) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            User user = (User) getItem(position).data;
            viewHolder.bindUser(user, clickListener, mode, resources, placeholderDrawable, thumbColors);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.user_list_item, parent, false);
        // viewType is ignored: every row gets the same layout and holder type.
        return new UserViewHolder(v, avatarUrlProvider);
    }


    public enum ListMode {
        SUBSCRIBE, WORKS
    }

    public static class UserViewHolder extends ViewHolder <User> {
        @BindView(R.id.ul_nick)
        public TextView mNickView;

        @BindView(R.id.ul_subscribed_info)
        public TextView mSubscribedInfoText;

        @BindView(R.id.ul_text)
        public TextView mTextView;

        @BindView(R.id.ul_subscribe)
        public ImageViewEx mSubscribeBtn;

        @BindView(R.id.userIsBlocked)
        View mUserIsBlocked;

        @BindDrawable(R.drawable.ic_verified_profile_middle)
        public Drawable mVerifiedIcon;

        /**
         * Oval made fresh on each bind and tinted as the Glide placeholder for that bind.
         */
        private GradientDrawable background;
        private AvatarUrlProvider avatarUrlProvider;

        public UserViewHolder(@NonNull View itemView, AvatarUrlProvider avatarUrlProvider) {
            super(itemView);
            this.avatarUrlProvider = avatarUrlProvider;
        }

        private GradientDrawable createBackground() {
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            return background;
        }

        public void bindUser(User user, View.OnClickListener listener, ListMode listMode, Resources resources,
                             Drawable placeholderDrawable, int[] thumbColors) {
            bindData(user);
            // A new oval per bind, so setColor below only affects this bind's placeholder.
            background = createBackground();
            mSubscribeBtn.setOnClickListener(listener);
            itemView.setOnClickListener(listener);
            // The row carries its holder as tag; in SUBSCRIBE mode the button carries the User.
            itemView.setTag(this);

            Integer color;
            String avatarUrl = null;
            mNickView.setText(user.nick);
            mNickView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                user.is_verified ? mVerifiedIcon : null, null);
            if ((color = UserDelegate.getNicknameColor(user)) == null) {
                // A missing nickname color becomes -1, opaque white, before the tint selector is
                // built.
                color = -1;
            }
            mNickView.setTextColor(ColorStateListCollection.tintedWhiteSelector(color));

            // Deleted users count as blocked here, in addition to banned ones.
            boolean isBlocked = user.is_banned || user.is_deleted;

            // Example: WORKS mode with an active user with 12 posts shows the plural works label
            // with the formatted number 12; a banned or deleted user shows the blocked text
            // instead.
            if (listMode == ListMode.SUBSCRIBE) {
                showSubscribeButton();
                mSubscribeBtn.setTag(user);
            } else {
                String textInfo;
                if (isBlocked) {
                    textInfo = resources.getString(R.string.users_list_user_blocked);
                } else {
                    int total_posts = user.total_posts;
                    // The plural is chosen from total_posts, and the formatted number is passed as
                    // the format argument; the none string is the alternative resource.
                    textInfo = QuantityFormatter.getPluralOrEmptyString(resources, R.plurals.users_list_works_count,
                            R.string.users_list_works_none, total_posts, FormatUtils.formatNumber(total_posts));
                }
                showTextInfo(textInfo);
            }

            mUserIsBlocked.setVisibility(isBlocked ? View.VISIBLE : View.GONE);
            updateSubscribedInfo(user);

            avatarUrl = avatarUrlProvider.getAvatarUrl(user);

            // Cancels any earlier load on this image view, so a late result for the previous user
            // cannot overwrite the new avatar.
            Glide
                .with(itemView.getContext())
                .clear(image);
            // A null or empty URL shows the placeholder directly, with no request.
            if (TextUtils.isEmpty(avatarUrl)) {
                image.setImageDrawable(placeholderDrawable.mutate());
            } else {
                GradientDrawable tailDrawable = getBackground();
                int bgPlaceholder = user.getBgPlaceholder();
                // Zero means the user has no placeholder color; a random thumb color is chosen,
                // and it can differ on each bind.
                if (bgPlaceholder == 0) {
                    bgPlaceholder = FormatUtils.randomElement(thumbColors);
                }
                tailDrawable.setColor(bgPlaceholder);
                Glide
                    .with(itemView.getContext())
                    .asBitmap()
                    .apply(new RequestOptions()
                        .error(placeholderDrawable.mutate())
                        .placeholder(tailDrawable))
                    .load(avatarUrl)
                    .into(new BitmapImageViewTarget(image));
            }
        }

        public GradientDrawable getBackground() {
            return background;
        }

        public void showSubscribeButton() {
            // Both controls start hidden, so a recycled row never keeps the previous state.
            mTextView.setVisibility(View.GONE);
            mSubscribeBtn.setVisibility(View.GONE);
            // Reads the inherited item, not the bindUser argument. No button for the session's own
            // user; a followed user gets a checked button even when banned or deleted; an
            // unfollowed user gets an unchecked one only while active.
            if (!TextUtils.equals(AuthSessionManager.getSession().getUserId(), item.id)) {
                if (item.is_in_subscriptions) {
                    mSubscribeBtn.setVisibility(View.VISIBLE);
                    mSubscribeBtn.setChecked(true);
                } else if (!item.is_banned && !item.is_deleted) {
                    mSubscribeBtn.setVisibility(View.VISIBLE);
                    mSubscribeBtn.setChecked(false);
                }
            }
        }

        public void showTextInfo(String text) {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(text);
            // Text mode always hides the subscribe button.
            mSubscribeBtn.setVisibility(View.GONE);
        }

        public void updateSubscribedInfo(User user) {
            // Visible only for subscribers: mutual subscribers get the each-other text, others the
            // subscribe text; non-subscribers keep the old text but hidden.
            ViewUtils.setViewVisibility(mSubscribedInfoText, user.is_in_subscribers);

            if (user.is_in_subscribers) {
                mSubscribedInfoText.setText(user.is_in_subscriptions
                    ? R.string.profile_subscribed_to_each_other
                    : R.string.activity_subscribe_text);
            }
        }
    }
}
