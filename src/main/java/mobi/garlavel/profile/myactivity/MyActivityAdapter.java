/*
 * Shows a user's activity feed in a RecyclerView, turning each News of a NewsFeed into an adapter
 * item and adding category header rows. update rebuilds the list, uses a date kept in Prefs to
 * split entries into fresh and viewed groups, inserts a header for each group and then saves a new
 * date; updateNext only appends a page. getItemViewType maps each News type string to a row kind,
 * and onCreateItemViewHolder builds the matching holder. Holders report clicks back through this
 * adapter, which forwards them to the item click listener with the row's adapter position.
 */
package mobi.garlavel.profile.myactivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.profile.myactivity.holders.Category;
import mobi.garlavel.profile.myactivity.holders.CategoryAdapterItem;
import mobi.garlavel.profile.myactivity.holders.CategoryHolder;
import mobi.garlavel.profile.myactivity.holders.DailySmilesHolder;
import mobi.garlavel.profile.myactivity.holders.ProfileActivityHolder;
import mobi.garlavel.profile.myactivity.holders.ReportActivityHolder;
import mobi.garlavel.profile.myactivity.holders.UnknownActivityHolder;
import mobi.garlavel.profile.myactivity.holders.UsersActivityHolder;
import mobi.garlavel.profile.myactivity.holders.UsersCommentsActivityHolder;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.News;
import mobi.garlavel.rest.content.NewsFeed;

public class MyActivityAdapter extends AbstractFeedAdapter<News, NewsFeed> implements MyActivityOnHolderClickListener {

    /**
     * onCreateItemViewHolder switches on these exact codes. A new row kind therefore needs a case
     * both in getItemViewType and in onCreateItemViewHolder.
     */
    private static final int VIEW_TYPE_CATEGORY = -3;
    private static final int VIEW_TYPE_DAILY_SMILE = -4;
    private static final int VIEW_TYPE_COMMENT = -5;
    private static final int VIEW_TYPE_PROFILE = -6;
    private static final int VIEW_TYPE_SMILES = -7;
    private static final int VIEW_TYPE_REPORT = -8;
    private static final int VIEW_TYPE_UNKNOWN = -9;

    /**
     * Header texts are read once in the constructor from string resources.
     */
    private final String freshTitle;
    private final String viewedTitle;
    @NonNull
    private final BaseThumbBinder thumbBinder;
    @NonNull
    private final MyActivityResourceHelper resourceHelper;
    @NonNull
    private final AvatarUrlProvider avatarUrlProvider;

    /**
     * Puts a header at the very top of the list, with show-more off.
     */
    public void insertCategory(String title) {
        insertCategory(title, 0, false);
    }

    /**
     * The position is an index into items at the time of the call. It must already allow for any
     * header inserted before it.
     */
    public void insertCategory(String title, int position, boolean showShowMore) {
        final Category category = new Category(title, showShowMore);
        addItem(new CategoryAdapterItem(category), position);
    }

    @Override
    public void update(NewsFeed newsFeed) {
        // The whole list is rebuilt here, so pages appended by updateNext are dropped along with
        // the old headers.
        this.feed = newsFeed;
        items.clear();

        // A value of -1 means no date has been saved yet. In that case anyFreshContent starts true
        // and a fresh header is shown whenever the list is non-empty.
        long firstFreshDateSeconds = Prefs.instance().getLong("prefs.my_activity.last_fresh_news_date", -1);
        boolean anyFreshContent = firstFreshDateSeconds == -1;
        int firstFreshPosition = -1;

        // The loop finds where viewed entries begin: the first entry whose date is not newer than
        // the saved date. With a saved date of 100 and dates 300, 200, 100, 50, the entry 300 sets
        // anyFreshContent and the entry 100 gives index 2. The +1 then moves that to 3, leaving
        // room for the fresh header at index 0.
        for (News news : newsFeed.getList()) {
            if (news.date <= firstFreshDateSeconds) {
                if (firstFreshPosition < 0) {
                    // indexOf searches by equality, so if an equal News appears earlier in the
                    // list, the earlier index is used.
                    firstFreshPosition = newsFeed.getList().indexOf(news);

                    // Only fresh entries seen before this one count here. With a saved date of 300
                    // and dates 300, 200, nothing is fresh yet, so the index stays 0 and the
                    // viewed header becomes the top row.
                    if (anyFreshContent) {
                        firstFreshPosition += 1;
                    }
                }
            } else if (!anyFreshContent) {
                anyFreshContent = true;
            }

            FeedAdapterItem<News> feedAdapterItem = new FeedAdapterItem<>(news, getViewType(news));
            items.add(feedAdapterItem);
        }
        notifyDataSetChanged();

        //Show categories only if at least one item on screen.
        //Header position depends is it anything fresh
        if (!items.isEmpty()) {
            // The fresh header goes in first, at index 0; this is why firstFreshPosition was
            // already shifted by one for it.
            if (anyFreshContent) {
                insertCategory(freshTitle);
            }

            //"Viewed" category has showShowMore enabled only when it is not in a header position
            if (firstFreshPosition >= 0) {
                // In the 100 example the items become fresh header, 300, 200, viewed header, 100,
                // 50. Show-more is on there because the header sits at index 3.
                insertCategory(viewedTitle, firstFreshPosition, firstFreshPosition != 0);
            }
        }
        // The first entry's date becomes the new boundary, so on the next update any entry no
        // newer than it counts as viewed. An empty feed keeps the old value.
        if (!newsFeed.getList().isEmpty()) {
            Prefs.instance().putLong("prefs.my_activity.last_fresh_news_date", newsFeed.getList().get(0).date);
        }
    }

    @Override
    public void updateNext(NewsFeed newsFeed) {
        // With no current feed, the page is adopted as the feed; otherwise it is merged into the
        // current one. Appended entries get no headers, and the saved date is left untouched.
        if (feed == null) {
            feed = newsFeed;
        } else {
            feed.updateNext(newsFeed);
        }

        for (News news : newsFeed.getList()) {
            FeedAdapterItem<News> feedAdapterItem = new FeedAdapterItem<>(news, getViewType(news));
            items.add(feedAdapterItem);
        }

        notifyDataSetChanged();
    }

    /**
     * fragment.getString needs the fragment to be attached to a context; Fragment throws
     * IllegalStateException otherwise, so the adapter must be created after attachment.
     */
    public MyActivityAdapter(Fragment fragment, int gridColumns, @NonNull BaseThumbBinder thumbBinder, MyActivityOnItemClickListener listener, @NonNull MyActivityResourceHelper resourceHelper, @NonNull AvatarUrlProvider avatarUrlProvider) {
        super(fragment, gridColumns, listener);
        this.thumbBinder = thumbBinder;
        this.resourceHelper = resourceHelper;
        freshTitle = fragment.getString(R.string.activity_fresh);
        viewedTitle = fragment.getString(R.string.activity_viewed);
        this.avatarUrlProvider = avatarUrlProvider;
    }

    private View inflateLayout(ViewGroup parent, @LayoutRes int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end, and entries whose type matches no case, fall through to
        // VIEW_TYPE_UNKNOWN.
        if (items != null && items.size() > position) {
            FeedAdapterItem<News> feedAdapterItem;

            AdapterItem item = items.get(position);

            if (item instanceof CategoryAdapterItem) {
                return VIEW_TYPE_CATEGORY;
            } else {
                // Every non-header item is cast to a FeedAdapterItem of News. A switch on a null
                // type string throws NullPointerException, so every News needs a type.
                feedAdapterItem = (FeedAdapterItem<News>) item;
                switch (feedAdapterItem.getItem().type) {
                    case "smile_tracker":
                        return VIEW_TYPE_DAILY_SMILE;
                    case "comment":
                    case "comment_for_repub":
                    case "reply_for_comment":
                    case "mention_user":
                        return VIEW_TYPE_COMMENT;
                    case "smile":
                    case "smile_for_comment":
                    case "smile_for_reply":
                    case "smile_for_repub":
                    case "repub":
                    case "repub_of_repub":
                    case "geo_friend_request":
                    case "geo_friend_accepted":
                    case "mention_content":
                    case "friend_registered":
                    case "subscribe":
                    case "content_boost":
                        return VIEW_TYPE_SMILES;
                    case "reported_comment_banned":
                    case "reported_user_banned":
                    case "reported_content_banned":
                        return VIEW_TYPE_REPORT;
                    case "ban":
                    case "ban_action":
                    case "expire_strike":
                    case "strike_action":
                    case "user_deleted":
                    case "user_undeleted":
                    case "unban":
                    case "unban_action":
                    case "featured":
                    case "geo_friend_rejected":
                    case "purchase_onetime":
                    case "purchase_subscription":
                        return VIEW_TYPE_PROFILE;
                }
            }
        }
        return VIEW_TYPE_UNKNOWN;
    }

    @Override
    protected RecyclerViewBaseHolder<AdapterItem> createViewHolder(View convertView, int viewType) {
        return new UsersActivityHolder(convertView, fragment, thumbBinder, this, resourceHelper, avatarUrlProvider);
    }

    @Override
    protected RecyclerViewBaseHolder<AdapterItem> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewBaseHolder<AdapterItem> holder;
        switch (viewType) {
            case VIEW_TYPE_SMILES:
                // The smiles kind is the only one whose holder comes from the base adapter's
                // creation path.
                holder = super.onCreateItemViewHolder(parent, viewType);
                break;
            case VIEW_TYPE_COMMENT:
                holder = new UsersCommentsActivityHolder(inflateLayout(parent, R.layout.my_activity_users_comments_activity_item), fragment, thumbBinder, this, resourceHelper, avatarUrlProvider);
                break;
            case VIEW_TYPE_PROFILE:
                holder = new ProfileActivityHolder(inflateLayout(parent, R.layout.my_activity_profile_activity_item), fragment, thumbBinder, this, resourceHelper, avatarUrlProvider);
                break;
            case VIEW_TYPE_REPORT:
                holder = new ReportActivityHolder(inflateLayout(parent, R.layout.my_activity_report_activity_item), resourceHelper);
                break;
            case VIEW_TYPE_CATEGORY:
                holder = new CategoryHolder(inflateLayout(parent, R.layout.my_activity_category_item), null);
                break;
            case VIEW_TYPE_DAILY_SMILE:
                holder = new DailySmilesHolder(fragment, inflateLayout(parent, R.layout.my_activity_daily_smiles_item), resourceHelper, this, avatarUrlProvider);
                break;
            // Unknown codes, and any code not listed, get a placeholder holder, so a view type
            // without a case here still renders.
            case VIEW_TYPE_UNKNOWN:
            default:
                holder = new UnknownActivityHolder(inflateLayout(parent, R.layout.unknown_activity_item));
        }
        return holder;
    }

    @Override
    protected void onItemViewRecycled(RecyclerViewBaseHolder<AdapterItem> holder) {
        // Every recycled holder is unbound here, whatever its kind, so each holder class must
        // handle unbind.
        holder.unbind();
    }

    @Override
    public void onAvatarClicked(RecyclerView.ViewHolder holder) {
        // Clicks are forwarded only when the listener is a MyActivityOnItemClickListener and the
        // holder still has a position; NO_POSITION occurs while a row is being removed or a layout
        // is pending. The position counts header rows, so it indexes items, not the NewsFeed list.
        if (itemClickListener != null && itemClickListener instanceof MyActivityOnItemClickListener && (holder.getAdapterPosition() != RecyclerView.NO_POSITION)) {
            ((MyActivityOnItemClickListener) itemClickListener).onAvatarClicked(holder.getAdapterPosition());
        }
    }

    @Override
    public void onContentClicked(RecyclerView.ViewHolder holder) {
        // Same guards as onAvatarClicked, and the position passed on likewise includes header
        // rows.
        if (itemClickListener != null && itemClickListener instanceof MyActivityOnItemClickListener && (holder.getAdapterPosition() != RecyclerView.NO_POSITION)) {
            ((MyActivityOnItemClickListener) itemClickListener).onContentClicked(holder.getAdapterPosition());
        }
    }

    @Override
    public void onNickClicked(RecyclerView.ViewHolder holder) {
        // Same guards as onAvatarClicked; a holder without a position is ignored.
        if (itemClickListener != null && itemClickListener instanceof MyActivityOnItemClickListener && (holder.getAdapterPosition() != RecyclerView.NO_POSITION)) {
            ((MyActivityOnItemClickListener) itemClickListener).onNickClicked(holder.getAdapterPosition());
        }
    }
}
