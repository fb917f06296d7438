/*
 * Supplies a ViewPager2 with one ExploreTwoElementsFragment per tab. Each page's arguments carry
 * its position, the search-mode flag and the id of the tab at that position. setTabs replaces the
 * whole tab payload and redraws every page, and the page count follows the payload's tab list. The
 * private put helper picks a BundleBuilder setter from the compile-time type of each value.
 */
package explore.tabs

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.bundle.BundleBuilder
import app.bundle.newBundle
import explore.model.Tabs
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.Serializable

class ExploreTabsAdapter(fragment: Fragment, private val searchMode: Boolean = false) : FragmentStateAdapter(fragment) {

    private var tabsPayload: Tabs? = null

    override fun createFragment(position: Int): Fragment = ExploreTwoElementsFragment().apply {
        arguments = newBundle {
            put("KEY_POSITION", position)
            put("KEY_SEARCH_MODE", searchMode)
            // getOrNull yields null instead of throwing when the payload is absent or the position
            // is past the end of the list, so the page still gets a KEY_TAB_ID entry.
            put("KEY_TAB_ID", tabsPayload?.tabs?.getOrNull(position)?.id)
        }
    }

    fun setTabs(value: Tabs?) {
        tabsPayload = value
        // There is no diffing, so every page is treated as changed even if only one tab differs.
        notifyDataSetChanged()
    }

    /**
     * A null payload or a null tab list gives zero pages.
     */
    override fun getItemCount() = tabsPayload?.tabs?.size ?: 0
}

// Stores the value with the bundle setter that matches its declared type.
private inline fun <reified T> BundleBuilder.put(key: String, value: T) {
    // The branch is chosen from the declared type T, not the runtime class of the value. String is
    // tested before CharSequence, and Array<Parcelable> before Parcelable, so the narrower setter
    // wins.
    val type = T::class.java
    when {
        Int::class.java.isAssignableFrom(type) -> withInt(key, value as Int)
        Double::class.java.isAssignableFrom(type) -> withDouble(key, value as Double)
        Long::class.java.isAssignableFrom(type) -> withLong(key, value as Long)
        Float::class.java.isAssignableFrom(type) -> withFloat(key, value as Float)
        Short::class.java.isAssignableFrom(type) -> withShort(key, value as Short)
        String::class.java.isAssignableFrom(type) -> withString(key, value as String?)
        CharSequence::class.java.isAssignableFrom(type) -> withCharSequence(key, value as CharSequence?)
        Array<Parcelable>::class.java.isAssignableFrom(type) -> withParcelableArray(key, value as Array<Parcelable>?)
        Parcelable::class.java.isAssignableFrom(type) -> withParcelable(key, value as Parcelable?)
        // Types that match no branch fail here at runtime with an IllegalStateException, not at
        // compile time.
        Serializable::class.java.isAssignableFrom(type) -> withSerializable(key, value as Serializable?)
        else -> error("unsupported type = $type")
    }
}
