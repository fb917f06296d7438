package mobi.garlavel.app

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import app.util6.ToolbarStyler

/**
 * Activity containing a toolbar at the top.
 * <ul>
 * <li>Views are inflated from {@link R.layout#fragment_toolbar_activity fragment_toolbar_activity}</li>
 * </ul>
 *
 */
abstract class FragmentToolbarActivity : GarlaVelActivity() {
    @JvmField
    protected var mToolbar: Toolbar? = null
    /**
     * The layout is set after the base onCreate has created the lifecycle delegate. The toolbar is
     * styled only once it has been looked up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_toolbar_activity)
        mToolbar = findViewById(R.id.toolbar)
        ToolbarStyler.styleToolbar(this, this, mToolbar)
    }

    override fun onDestroy() {
        // The view reference is dropped before base teardown.
        mToolbar = null
        super.onDestroy()
    }
}
