/*
 * Shared base for activity-feed rows that show one News entry with a nickname, a content thumbnail
 * and an event line followed by a date. Subclasses call updateNews first to store the item and
 * learn whether it changed. They then fill the views with news, bindUser2, bindThumb and
 * setEventAndDate. Taps on the thumbnail and nickname go to the shared click listener with this
 * holder as the argument. On unbind the thumbnail is released before the parent unbinds the
 * avatar.
 */
package activity.holders

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.profile2.AvatarUrlResolver
import comment.binders.ThumbBinder
import app.util5.RippleColors
import com.americasbestpics.R
import app.gallery2.FeedItem
import app.ui.list.IndexedItem
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.News
import mobi.garlavel.rest.content.User
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener
import subscription.NicknameColorProvider

abstract class NewsItemHolder(itemView: View, private val fragment: Fragment, private val thumbBinder: ThumbBinder, listener: MyActivityOnHolderClickListener, avatarUrlProvider: AvatarUrlResolver, private val nicknameColorManager: NicknameColorProvider) : UserAvatarHolder(itemView, listener, avatarUrlProvider) {

    private val andText: String by lazyString(R.string.activity_group_and)
    private val eventView: TextView by lazyView(R.id.event)
    private val thumbView: ImageView by lazyView(R.id.thumb)
    protected val repubIconView: View by lazyView(R.id.repubIcon)
    protected val eventIconView: ImageView by lazyView(R.id.eventIcon)
    protected val nickView: TextView by lazyView(R.id.nickName)
    /**
     * Puts one space on each side of the joining word, so subclasses can place it between two
     * names.
     */
    protected val paddedAndText: String
        get() = " $andText "
    private var boundNews: News? = null
    /**
     * Throws until updateNews has stored a News, so it must not be read before the first
     * updateNews call.
     */
    protected val news: News
        get() = boundNews ?: throw IllegalArgumentException("Required value was null.")


    init {
        thumbView.setOnClickListener { onThumbClick(it) }
    }

    private fun clearNickClickListener() {
        nickView.setOnClickListener(null)
    }


    private fun setNickClickListener() {
        @Suppress("LeakingThis") nickView.setOnClickListener { onNickClick(it) }
    }

    private fun onNickClick(view: View) {
        @Suppress("LeakingThis") activityOnHolderClickListener.onNickClicked(this)
    }

    private fun setEventText(eventText: CharSequence?) {
        // An empty text leaves the event view showing whatever it held before.
        if (!TextUtils.isEmpty(eventText)) eventView.setText(eventText, TextView.BufferType.SPANNABLE)
    }

    private fun bindNick(nick: String?) {
        if (TextUtils.isEmpty(nick)) {
            nickView.visibility = View.GONE
        } else {
            nickView.visibility = View.VISIBLE
            nickView.text = nick
        }
    }


    private fun onThumbClick(view: View) {
        @Suppress("LeakingThis") activityOnHolderClickListener.onContentClicked(this)
    }

    protected fun bindThumb(content: GarlaVel?) {
        thumbBinder.bindThumb(fragment, thumbView, repubIconView, content)
    }

    protected fun setEventAndDate(eventText: String, eventColor: Int, dateText: String, dateColor: Int) {

        val result = SpannableStringBuilder()
        val eventSpannable = SpannableString(eventText)
        // Each part gets its own color span over its full length, so the result reads as event
        // text, three spaces, then date text, in two colors.
        eventSpannable.setSpan(ForegroundColorSpan(eventColor), 0, eventText.length, 0)
        result.append(eventSpannable)
        result.append("   ")
        val dateSpannable = SpannableString(dateText)
        dateSpannable.setSpan(ForegroundColorSpan(dateColor), 0, dateText.length, 0)
        result.append(dateSpannable)

        // apply new text and color for event field
        setEventText(result)
    }


    /**
     * Returns false when the incoming News equals the bound one, so callers can skip rebinding.
     * Otherwise it stores the News and returns true. The casts throw if the item is not a FeedItem
     * holding News.
     */
    protected fun updateNews(item: IndexedItem): Boolean {
        val newNews = (item as FeedItem<*>).data as News
        val currentNews = boundNews
        if (currentNews != null && currentNews == newNews) {
            return false
        }
        boundNews = newNews
        return true
    }


    /**
     * The avatar is bound through the parent first. With no user, the nickname is hidden and made
     * unclickable. Otherwise its color comes from the color provider, wrapped as a state color
     * list, and taps are forwarded.
     */
    protected fun bindUser2(user: User?) {
        bindUser(user)
        if (user == null) {
            nickView.visibility = View.GONE
            clearNickClickListener()
        } else {
            bindNick(user.nick)
            val garviVo = nicknameColorManager.getNicknameColor(user)
            nickView.setTextColor(RippleColors.stateColorList(garviVo))
            setNickClickListener()
        }
    }


    protected fun setVerifiedVisibility(verifiedUserView: View) {
        val user = boundNews?.user
        // The view is hidden when no News is bound, the user is absent, or the user is not
        // verified.
        verifiedUserView.visibility = if (user != null && user.is_verified) View.VISIBLE else View.GONE
    }

    override fun onUnbind() {
        thumbBinder.unbindThumb(thumbView)
        super.onUnbind()
    }

    companion object {
        @JvmStatic
        protected val MAX_LENGTH = 25
    }
}
