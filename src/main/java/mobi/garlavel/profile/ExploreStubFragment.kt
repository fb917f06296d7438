/*
 * A placeholder menu screen that inflates fragment_explore_stub and attaches to its view a toolbar
 * built from a fixed ToolbarConfig. It reports no Toolbar of its own and tab index 0, and it takes
 * the shorts flag from ShortsCriterion, whose lateinit field must be injected before
 * isShortsEnabled is called.
 */
package mobi.garlavel.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import fragments.FragmentInjectable
import menuprovider.MenuProvider
import mobi.garlavel.R
import mobi.garlavel.app.features.ShortsCriterion
import mobi.garlavel.main.NewMenuFragment
import toolbar.ToolbarBuilder
import mobi.garlavel.main.toolbar.ToolbarConfig
public class ExploreStubFragment : NewMenuFragment(), FragmentInjectable, MenuProvider {

    public lateinit var mShortsCriterion: ShortsCriterion

    /**
     * Returning null means the base fragment gets no toolbar from this screen; the toolbar
     * attached in onViewCreated is separate.
     */
    override fun getFragmentToolbar(): Toolbar? {
        return null
    }

    override fun isShortsEnabled(): Boolean {
        return mShortsCriterion.isEnabled()
    }

    override fun getTabIndex(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_explore_stub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarBuilder.factory.create().withConfig(
            ToolbarConfig.of(
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false
            )
        ).attach(view)
    }
}
