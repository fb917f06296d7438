/*
 * Lists the fixed menu entries, each tied to a title string resource, plus a display title set at
 * runtime. Only the constant's name is parcelled, and reading it back returns the same enum
 * constant.
 */
package mobi.garlavel.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import mobi.garlavel.R

enum class MenuItem(@StringRes val titleRes: Int) : Parcelable {
    FEATURED(R.string.activity_featured_title),
    COLLECTIVE(R.string.feed_collective_title),
    SUBSCRIPTIONS(R.string.subscription_chooser_toolbar_title_done),
    PROFILE(R.string.comments_comment_menu_action_user_profile),
    EXPLORE(R.string.mainmenu_explore),
    CHATS(R.string.mainmenu_messenger),
    MAP(R.string.mainmenu_map),
    CHANNEL_FEED(R.string.feed_recommended_title),
    SHUFFLE(R.string.mainmenu_shuffle_title),
    PREMIUM(R.string.mainmenu_premium),
    MY_PREMIUM(R.string.mainmenu_synonix),
    ;

    /**
     * Enum constants are single shared instances, so a title set once is seen by every user of
     * that constant. getTitle throws if called before setTitle.
     */
    private lateinit var title: String

    fun getTitle(): String = title

    fun setTitle(title: String) {
        this.title = title
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The runtime title is not written, since the constant restored from its name already
        // carries it.
        dest.writeString(name)
    }

    class MenuItemCreator : Parcelable.Creator<MenuItem> {
        /**
         * valueOf throws on an unknown name, and the !! throws if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MenuItem?> = kotlin.arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = MenuItemCreator()
    }
}
