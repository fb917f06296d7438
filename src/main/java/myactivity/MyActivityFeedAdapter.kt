/*
 * Turns a news feed into RecyclerView rows for the activity screen, picking a holder for each news
 * type string and splitting the list into fresh and viewed sections. setFeed replaces all rows. It
 * compares each item's date with the date saved in Prefs by the previous call, inserts category
 * header rows, and then saves the first item's date. appendFeed only adds rows at the end, with no
 * headers. getItemViewType maps each row to a view type that onCreateItemViewHolder turns into a
 * holder. Attach, detach and recycle events are passed on by adapter position only when the
 * listener is a MyActivityOnItemClickListener.
 */
package myactivity

import activity.holders.ActivityNotificationHolder
import activity.holders.CategoryHolder
import holders.CategoryItem
import activity.holders.EmptyActivityHolder
import activity.holders.MyActivityCommentViewHolder
import activity.holders.MyActivityUserViewHolder
import activity.holders.ReportedContentHolder
import activity.holders.SmileTrackerHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.gallery.FeedAdapterItem
import mobi.garlavel.app.prefs.Prefs
import app.profile2.AvatarUrlResolver
import app.ui.list.BaseViewHolder
import viewholders.BaseFeedAdapter
import app.ui.list.IndexedItem
import comment.binders.ThumbBinder
import com.americasbestpics.R
import mobi.garlavel.profile.myactivity.holders.Category
import mobi.garlavel.profile.myactivity.MyActivityOnItemClickListener
import mobi.garlavel.rest.content.News
import mobi.garlavel.rest.content.NewsFeed
import mobi.garlavel.social.auth.AuthSessionManager
import subscription.NicknameColorProvider
import xd.lazyNone

/**
 * Adapter for the my-activity news feed; adds "fresh" and "viewed" category headers.
 */
class MyActivityFeedAdapter(
    fragment: Fragment,
    layout: Int,
    private val thumbBinder: ThumbBinder,
    onItemClickListener: MyActivityOnItemClickListener,
    private val myActivityResourceHelper: MyActivityResourceHelper,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val authSessionManager: AuthSessionManager,
    private val prefs: Prefs,
    private val nicknameColorManager: NicknameColorProvider
) : BaseFeedAdapter<News, NewsFeed>(fragment, layout, onItemClickListener), ActivityClickListener {

    /**
     * Both titles are resolved on first use, when setFeed adds a header, not while the adapter is
     * being built.
     */
    private val freshTitle: String by lazyNone { fragment.getString(R.string.activity_fresh) }
    private val viewedTitle: String by lazyNone { fragment.getString(R.string.activity_viewed) }

    private fun inflateView(
        parent: ViewGroup,
        resId: Int
    ): View {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return LayoutInflater.from(parent.context).inflate(resId, parent, false)
    }

    private fun addCategoryHeader(title: String) {
        // This header always goes at position 0, the very top, so it gets no top padding.
        addCategoryItem(title, 0, false)
    }

    /**
     * Wraps the title in a CategoryItem, which getItemViewType reports as VIEW_TYPE_CATEGORY.
     */
    private fun addCategoryItem(title: String, position: Int, hasTopPadding: Boolean) {
        val category = Category(title, hasTopPadding)
        insertItem(CategoryItem(category), position)
    }

    /**
     * Supplies MyActivityUserViewHolder to the base adapter and passes this adapter as its
     * ActivityClickListener.
     */
    override fun createUserViewHolder(
        userView: View,
        viewType: Int
    ): BaseViewHolder<IndexedItem> =
        MyActivityUserViewHolder(
            userView,
            fragment,
            thumbBinder,
            this,
            myActivityResourceHelper,
            avatarUrlProvider,
            nicknameColorManager
        )

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<IndexedItem> =
        when (viewType) {
            VIEW_TYPE_UNKNOWN_ITEM -> EmptyActivityHolder.create(
                inflateView(
                    parent,
                    R.layout.unknown_activity_item
                )
            )
            VIEW_TYPE_SMILE_TRACKER -> SmileTrackerHolder(
                inflateView(
                    parent,
                    R.layout.my_activity_daily_smiles_item
                ),
                myActivityResourceHelper,
                this,
                avatarUrlProvider,
                authSessionManager
            )
            VIEW_TYPE_COMMENT -> MyActivityCommentViewHolder.create(
                inflateView(parent, R.layout.my_activity_users_comments_activity_item),
                fragment,
                thumbBinder,
                this,
                avatarUrlProvider,
                nicknameColorManager
            )
            VIEW_TYPE_CATEGORY -> CategoryHolder.create(
                inflateView(parent, R.layout.my_activity_category_item)
            )
            VIEW_TYPE_REPORTED_CONTENT -> ReportedContentHolder(inflateView(parent, R.layout.my_activity_report_activity_item))
            VIEW_TYPE_PROFILE_ACTIVITY -> ActivityNotificationHolder.create(
                inflateView(parent, R.layout.my_activity_profile_activity_item),
                fragment,
                thumbBinder,
                this,
                myActivityResourceHelper,
                avatarUrlProvider,
                authSessionManager,
                nicknameColorManager
            )
            // Default types are left to the base adapter. Any view type not listed gets the same
            // empty holder as VIEW_TYPE_UNKNOWN_ITEM.
            VIEW_TYPE_DEFAULT -> super.onCreateItemViewHolder(parent, viewType)
            else -> EmptyActivityHolder.create(
                inflateView(parent, R.layout.unknown_activity_item)
            )
        }

    override fun onUnbindViewHolder(holder: BaseViewHolder<IndexedItem>) {
        holder.onUnbind()
    }

    override fun getItemViewType(position: Int): Int {
        val items = items
        // A position past the end, or a missing list, yields the empty-holder type instead of
        // throwing.
        if (items == null || items.size <= position) {
            return VIEW_TYPE_UNKNOWN_ITEM
        }
        val item = items[position]
        if (item is CategoryItem) {
            return VIEW_TYPE_CATEGORY
        }

        // Every row that is not a category must be a FeedAdapterItem<News>. The cast is unchecked,
        // so any other row class fails here.
        val activity = (item as FeedAdapterItem<News>).data
        // Type strings must match exactly. Any type not listed falls to VIEW_TYPE_UNKNOWN_ITEM and
        // is shown with the empty holder.
        return when (activity.type) {
            "comment", "reply_for_comment", "comment_for_repub", "mention_user" -> VIEW_TYPE_COMMENT
            "smile_for_repub", "repub", "repub_of_repub", "smile", "subscribe", "smile_for_comment", "smile_for_reply", "friend_registered", "mention_content", "content_boost", "geo_friend_request", "geo_friend_accepted" -> VIEW_TYPE_DEFAULT
            "ban", "unban", "featured", "strike_action", "expire_strike", "user_deleted", "user_undeleted", "unban_action", "ban_action", "purchase_subscription", "geo_friend_rejected", "purchase_onetime" -> VIEW_TYPE_PROFILE_ACTIVITY
            "reported_user_banned", "reported_content_banned", "reported_comment_banned" -> VIEW_TYPE_REPORTED_CONTENT
            "smile_tracker" -> VIEW_TYPE_SMILE_TRACKER
            else -> VIEW_TYPE_UNKNOWN_ITEM
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The property is copied to a local so the is-check can smart-cast it.
        val positionListener = positionListener
        if (positionListener is MyActivityOnItemClickListener) {
            // A holder with no adapter position, such as one whose row was removed, is not
            // reported.
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            positionListener.onItemAttached(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Mirrors onViewAttachedToWindow, with the same listener check and the same skip for
     * NO_POSITION.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val positionListener = positionListener
        if (positionListener is MyActivityOnItemClickListener) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            positionListener.onItemDetached(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Same pattern again, reporting the recycled holder's position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val positionListener = positionListener
        if (positionListener is MyActivityOnItemClickListener) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            positionListener.onItemRecycled(holder.absoluteAdapterPosition)
        }
    }

    override fun setFeed(updateData: NewsFeed) {
        feed = updateData
        items.clear()
        // A value of -1 means no feed has been saved yet, so every item starts out counted as
        // fresh.
        val lastSeenFreshDate = prefs.getLong(LAST_SEEN_FRESH_NEWS_DATE, -1L)
        var isAnyFreshExist = lastSeenFreshDate == -1L
        var viewedPos = -1

        // Items dated at or before the saved date count as viewed. viewedPos records where the
        // first of them will sit once the fresh header is in place. For example, a saved date of
        // 100 and dates 150, 120, 90, 80 give viewedPos 2+1=3. The rows end up as fresh header,
        // 150, 120, viewed header, 90, 80.
        updateData.list.forEach { news ->
            if (news.date <= lastSeenFreshDate) {
                if (viewedPos < 0) {
                    // shifted by one when the fresh header goes above it
                    viewedPos = updateData.list.indexOf(news) + if (isAnyFreshExist) 1 else 0
                }
            } else if (!isAnyFreshExist) {
                isAnyFreshExist = true
            }
            items.add(FeedAdapterItem<News>(news, itemOffset))
        }
        notifyDataSetChanged()
        // The fresh header is inserted first, at 0, and that is why viewedPos already includes the
        // +1. If every item is viewed, viewedPos is 0 and the viewed header goes on top with no
        // padding.
        if (items.isNotEmpty()) {
            if (isAnyFreshExist) {
                addCategoryHeader(freshTitle)
            }
            if (viewedPos >= 0) {
                addCategoryItem(viewedTitle, viewedPos, viewedPos != 0)
            }
        }
        // Saves the first item's date so the next setFeed treats items dated at or before it as
        // viewed. An empty feed keeps the old date.
        if (updateData.list.isNotEmpty()) {
            prefs.putLong(
                LAST_SEEN_FRESH_NEWS_DATE,
                updateData.list[0].date
            )
        }
    }

    override fun appendFeed(nextData: NewsFeed) {
        // No headers are added here, so appended rows stay in the section the last header started.
        val f = feed
        if (f == null) {
            feed = nextData
        } else {
            f.updateNext(nextData)
        }

        for (item: News in nextData.list) {
            items.add(FeedAdapterItem<News>(item, itemOffset))
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Prefs key for the date compared against in setFeed.
         */
        private const val LAST_SEEN_FRESH_NEWS_DATE = "prefs.my_activity.last_fresh_news_date"

        /**
         * Each view type is a distinct negative value. VIEW_TYPE_DEFAULT is the one passed back to
         * the base adapter.
         */
        private const val VIEW_TYPE_UNKNOWN_ITEM = -9
        private const val VIEW_TYPE_REPORTED_CONTENT = -8
        private const val VIEW_TYPE_DEFAULT = -7
        private const val VIEW_TYPE_PROFILE_ACTIVITY = -6
        private const val VIEW_TYPE_COMMENT = -5
        private const val VIEW_TYPE_SMILE_TRACKER = -4
        private const val VIEW_TYPE_CATEGORY = -3
    }
}
