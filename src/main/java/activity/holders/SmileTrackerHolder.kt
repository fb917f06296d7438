/*
 * Shows the smile-count row for the signed-in user. The avatar always comes from the current
 * session's user info. The count text, date and icon come from the News item and are refreshed
 * only when a different News arrives.
 */
package activity.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.profile2.AvatarUrlResolver
import com.americasbestpics.R
import app.gallery2.FeedItem
import app.ui.list.IndexedItem
import mobi.garlavel.rest.content.News
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener
import myactivity.MyActivityResourceHelper
import app.util6.FormatUtils

class SmileTrackerHolder(itemView: View, private val myActivityResourceHelper: MyActivityResourceHelper, listener: MyActivityOnHolderClickListener, private val avatarUrlProvider: AvatarUrlResolver, private val authSessionManager: AuthSessionManager) : UserAvatarHolder(itemView, listener, avatarUrlProvider) {
    private val smilesCountView: TextView by lazyView(R.id.smilesCount)
    private val smilesDateTimeView: TextView by lazyView(R.id.smilesDateTime)
    private val smileIconView: ImageView by lazyView(R.id.ivSmileIcon)
    private var news: News? = null

    override fun bind(item: IndexedItem, position: Int) {
        val newNews = (item as FeedItem<*>).data as News
        val userInfo = authSessionManager.authSession.userInfo
        // The avatar is rebound on every call, before the equality check, so it follows the
        // session even when the News is unchanged.
        bindAvatarUrl(avatarUrlProvider.getAvatarUrl(userInfo), userInfo.photoUrl)
        val currentNews = news
        if (currentNews != null && currentNews == newNews) {
            return
        }
        news = newNews
        val resources = itemView.resources
        val smiles = newNews.smiles
        // The count picks the plural form and is also formatted as the number that is shown.
        val quantityString = resources.getQuantityString(R.plurals.activity_smile_tracker_title, smiles, FormatUtils.formatInteger(smiles))
        smilesCountView.text = quantityString
        // The date is scaled by 1000 before formatting, so a date of 2 reaches the formatter as
        // 2000.
        smilesDateTimeView.text = FormatUtils.formatSmileTrackerText(resources, newNews.date * 1000)
        smileIconView.setImageResource(myActivityResourceHelper.getSmileCount())
    }

    companion object
}
