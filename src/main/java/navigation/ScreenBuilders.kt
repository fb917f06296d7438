package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Screen

/**
 * A fragment screen for the app's router (Screen) and the fragment navigator (FragmentScreen); key
 * defaults to the creator's class name, and replace says whether the screen clears its container.
 */
interface ScreenBuilders : FragmentScreen, Screen {

    override val screenKey: String

    companion object {

        fun buildScreen(
            key: String? = null,
            replace: Boolean = true,
            creator: Creator<FragmentFactory, Fragment>
        ): ScreenBuilders = object : ScreenBuilders {
            override val screenKey: String = key ?: creator::class.java.name
            override val clearContainer: Boolean = replace
            override fun createFragment(factory: FragmentFactory): Fragment = creator.create(factory)
        }

        fun create(creator: Creator<FragmentFactory, Fragment>): ScreenBuilders = buildScreen(creator = creator)
    }
}
