/*
 * Base for debug drawer modules: subclasses supply a layout id, and each created view is inflated
 * unattached and bound with ButterKnife.
 */
package debugmodules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import butterknife.ButterKnife
import butterknife.Unbinder
import io.palaima.debugdrawer.base.DebugModuleAdapter

abstract class DebugModule : DebugModuleAdapter() {

    private var unbinder: Unbinder? = null

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(getLayoutId(), parent, false)
        // The previous view's bindings are released first, so only the latest view stays bound.
        unbinder?.unbind()
        unbinder = ButterKnife.bind(this, view)
        return view
    }
}
