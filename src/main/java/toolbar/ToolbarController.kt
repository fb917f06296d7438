/*
 * Manages an activity's Toolbar. setToolbar installs it, optionally as the support action bar, and
 * attaches any current decoration extensions. setDecoration applies a ToolbarConfig: it swaps the
 * extension callbacks, inflates an optional custom layout, and sets the title color, title,
 * subtitle and navigation mode. release undoes setToolbar. Each extension list stays attached only
 * until the next setDecoration or release, which calls onDetach on each extension and drops the
 * list.
 */
package toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import androidx.core.content.ContextCompat

class ToolbarController(private val activity: AppCompatActivity) {
    /**
     * Resolved once at construction; titleColor falls back to it when no decoration is set.
     */
    private val defaultTitleColor = activity.getColor(R.color.white_alpha60)

    var toolbar: Toolbar? = null
        private set

    private var actionBar: ActionBar? = null

    var decoration: ToolbarConfig? = null
        private set

    private var decorations: List<ToolbarCallback>? = null

    val titleColor: Int
        get() = decoration?.color ?: defaultTitleColor

    val toolbarHeight: Int?
        get() = toolbar?.height

    /**
     * Lets release act only once per setToolbar.
     */
    private var attached = false

    fun setToolbar(toolbar: Toolbar, setAsActionBar: Boolean = true) {
        this.toolbar = toolbar
        if(setAsActionBar) {
            activity.setSupportActionBar(toolbar)
            actionBar = activity.supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(false)

            }
        }

        // Re-attaches extensions left over from an earlier setDecoration to the new toolbar. On
        // the first call, or after release, there are none.
        attachDecorations()
        attached = true
    }

    private fun attachDecorations() {
        decorations?.forEach {
            it.onAttach(toolbar!!)
        }
    }

    private fun detachDecorations() {
        decorations?.forEach {
            it.onDetach()
        }
        // Clearing the list keeps a later detach from calling onDetach twice.
        decorations = null
    }

    fun release() {
        if (!attached) return
        detachDecorations()

        attached = false

        // Clears the support action bar only while it is still the one this controller installed,
        // so a bar set elsewhere is left alone.
        if (activity.supportActionBar == actionBar) {
            activity.setSupportActionBar(null)
            actionBar = null
        }

        toolbar = null
    }

    fun setDecoration(decoration: ToolbarConfig) {
        this.decoration = decoration
        // The config is stored even when no toolbar is set yet, but all view work is skipped and
        // setToolbar does not apply it later.
        val t = toolbar ?: return

        // The old extensions are detached before the new list replaces them.
        detachDecorations()

        decoration.customLayoutRes?.let { customLayoutRes ->
            val layoutView =
                LayoutInflater.from(activity).inflate(customLayoutRes, t, false)
            // With an action bar, the inflated view becomes its custom view. Without one, it is
            // inserted as the toolbar's first child. The view is inflated unattached, so layout
            // params are set afterwards.
            actionBar?.setCustomView(layoutView) ?: t.addView(layoutView, 0)
            layoutView.layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        decorations = decoration.extensions
        attachDecorations()

        if (decoration.backEnabled) {
            t.setBackgroundColor(decoration.titleRes)
        }

        // Reads the decoration just stored, so the config's color wins over the default.
        t.setTitleTextColor(titleColor)

        actionBar?.setDisplayShowTitleEnabled(decoration.showTitle)

        decoration.title?.let {
            setTitle(it)
        }

        decoration.subtitle?.let {
            // Falls back to the toolbar's own subtitle when there is no action bar.
            actionBar?.setSubtitle(it) ?: run { t.subtitle = it }
        }

        // MENU mode hides the title and home even if showTitle was set above. BACK and every other
        // state hide the main menu button if the layout has one.
        if (decoration.state == NavigationIcon.MENU) {
            actionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(false)
            }
        } else if (decoration.state == NavigationIcon.BACK) {
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(decoration.showTitle)
            }
            (t.findViewById<View>(R.id.toolbarMainMenuButton))?.apply { visibility = View.GONE }
        } else {
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(decoration.showTitle)
            }
            (t.findViewById<View>(R.id.toolbarMainMenuButton))?.apply { visibility = View.GONE }
        }

        // An iconRes of 0 or less means no icon. The alpha works out to 153, which is 0.6 of full
        // opacity.
        if (decoration.iconRes > 0) {
            (ContextCompat.getDrawable(activity, decoration.iconRes))!!.apply {
                alpha = (0.6f * 255).toInt()
                t.navigationIcon = this
            }
        }
    }

    /**
     * The color argument is a resource id resolved through the activity. A missing view or one
     * that is not a TextView is ignored. Needs a toolbar to be set.
     */
    fun setViewTextColor(viewId: Int, color: Int) {
        (toolbar!!.findViewById<View>(viewId) as? TextView)?.setTextColor(activity.getColor(color))
    }

    /**
     * Has an effect only when the toolbar was installed as the action bar.
     */
    fun setTitle(title: String?) {
        actionBar?.setTitle(title)
    }

    fun setViewText(viewId: Int, text: String?) {
        (toolbar!!.findViewById<View>(viewId) as? TextView)?.text = text
    }

    companion object
}
