package mobi.garlavel.app

import android.os.Bundle
import com.americasbestpics.R

/**
 * Single fragment activity.
 * <ul>
 * <li>Views are inflated from {@link R.layout#single_fragment_activity single_fragment_activity}</li>
 */
abstract class SingleFragmentActivity : GarlaVelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set only after the base onCreate has attached the lifecycle delegate.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
    }
}
