package mobi.garlavel.support

import android.os.Bundle
import android.view.MenuItem
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import app.fragment.components.Injector
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity

class SupportActivity : GarlaVelActivity() {

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    /**
     * The result is cast to SupportFragment, so this throws if some other fragment type holds the
     * tag, and yields null when the tag is unused.
     */
    private fun findSupportFragment(): SupportFragment? =
        supportFragmentManager.findFragmentByTag(SUPPORT_FRAGMENT_TAG) as SupportFragment?

    companion object {
        private const val SUPPORT_FRAGMENT_TAG = "SUPPORT_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory come before super.onCreate, because fragments
        // restored there are instantiated through that factory.
        Injector.injectActivity(this)
        supportFragmentManager.setFragmentFactory(fragmentFactory)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        val fm = supportFragmentManager
        // A restored activity already gets its fragment back from saved state, so a new one is
        // added only on a first launch.
        if (savedInstanceState == null) {
            val ft = fm.beginTransaction()
            ft.add(R.id.fragment, SupportFragment(), SUPPORT_FRAGMENT_TAG)
            ft.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val supportFragment: BaseFragment? = findSupportFragment()
            // The Up button is consumed only when the fragment handles it; otherwise, or when the
            // fragment is missing, default handling runs.
            val canHandleBackPress = supportFragment?.canHandleBackPress() ?: false
            if (canHandleBackPress) return true
        }
        return super.onOptionsItemSelected(item)
    }
}
