/*
 * Injects a NewExploreSearchOpenChatsFragment; its factory builds the component from
 * NewExploreSearchOpenChatsDependencies plus the hosting fragment and activity.
 */
package app.explore.search

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment

interface NewExploreSearchOpenChatsComponent {

    fun inject(fragment: NewExploreSearchOpenChatsFragment)

    interface NewExploreSearchOpenChatsComponentFactory {

        fun create(
            dependencies: NewExploreSearchOpenChatsDependencies,
            fragment: Fragment,
            activity: AppCompatActivity,
        ): NewExploreSearchOpenChatsComponent
    }
}
