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
    private var toolbar: Toolbar? = null
    /**
     * The layout is set after the base onCreate has created the lifecycle delegate. The toolbar is
     * styled only once it has been looked up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_toolbar_activity)
        toolbar = findViewById(R.id.toolbar)
        ToolbarStyler.styleToolbar(this, this, toolbar)
    }

    override fun onDestroy() {
        // The view reference is dropped before base teardown.
        toolbar = null
        super.onDestroy()
    }
}
