/*
 * Holds the toolbar that an activity is using and applies a ToolbarDecoration to it. attach stores
 * the toolbar, can install it as the support action bar, and binds any extensions already held.
 * detach unbinds them and releases the action bar only if that bar is still the installed one.
 * setToolbarDecoration replaces the extensions, inflates an optional custom layout, and sets the
 * colors, title, subtitle, home button and navigation icon. setActionViewTextColor and
 * useActionView dereference the toolbar with a non-null assertion, so they require attach to have
 * run first.
 */
package mobi.garlavel.main.toolbar

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope

/**
 * Controller for [Toolbar] of an activity.
 * Used for changing visual elements of the toolbar.
 */
@FragmentScope
class ToolbarController @Inject constructor(private val activity: AppCompatActivity) {

    val decoration: ToolbarDecoration?
        get() = _decoration
    val toolbar: Toolbar?
        get() = _toolbar
    val actionBar: ActionBar?
        get() = _actionBar

    /**
     * The fallback title color, resolved once when the controller is created.
     */
    private val defaultTitleColor: Int = activity.getColor(R.color.white_alpha60)
    private var _decoration: ToolbarDecoration? = null
    private var _toolbar: Toolbar? = null
    private var _actionBar: ActionBar? = null
    /**
     * Holds the extensions of the decoration last applied while a toolbar was attached, and
     * becomes null after unbinding.
     */
    private var toolbarExtensions: List<ToolbarExtensionController>? = null
    /**
     * Lets detach do nothing when attach has not run first.
     */
    private var attached = false

    private fun bindExtensions() {
        toolbarExtensions?.forEach { controller ->
            controller.bind(toolbar!!)
        }
    }

    private fun unbindExtensions() {
        toolbarExtensions?.forEach { controller ->
            controller.unbind()
        }
        toolbarExtensions = null
    }

    fun attach(toolbar: Toolbar, setAsActionBar: Boolean = true) {
        _toolbar = toolbar
        if (setAsActionBar) {
            activity.setSupportActionBar(toolbar)
            // Turns off the action bar's own home and title so the custom view carries the
            // content; a decoration can turn them on again later.
            _actionBar = activity.supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }
        bindExtensions()
        attached = true
    }

    fun detach() {
        if (!attached) return
        unbindExtensions()
        attached = false
        // Clears the support action bar only when it is still the one stored here, so a bar
        // installed by someone else is left alone.
        if (activity.supportActionBar == actionBar) {
            activity.setSupportActionBar(null)
            _actionBar = null
        }
        _toolbar = null
    }

    /**
     * The decoration's title color is used first; with no decoration, or no title color in it, the
     * value is R.color.white_alpha60.
     */
    @ColorInt
    fun getToolbarTitleColor() = decoration?.titleColor ?: defaultTitleColor

    fun setActionViewTextColor(viewId: Int, @ColorRes color: Int) {
        val table = toolbar!!.findViewById<View>(viewId)
        if (table is TextView) {
            table.setTextColor(activity.getColor(color))
        }
    }

    fun setTitle(title: String?) {
        actionBar?.title = title
    }

    fun setToolbarAlpha(alpha: Float, iconResId: Int) {
        val drawable = AppCompatResources.getDrawable(activity, iconResId)
        // Maps an alpha from 0 to 1 onto the drawable's 0 to 255 range; for example, 0.5 gives
        // 127.
        drawable?.alpha = (alpha * 255).toInt() // 0xff
        actionBar?.setHomeAsUpIndicator(drawable)
    }

    /**
     * The decoration is stored before the toolbar check, so getToolbarTitleColor reflects it even
     * when no toolbar is attached.
     */
    fun setToolbarDecoration(decoration: ToolbarDecoration) {
        _decoration = decoration
        toolbar ?: return
        // The previous extensions are unbound before the new ones are bound, so no extension stays
        // bound twice.
        unbindExtensions()
        decoration.customLayoutRes?.let { customLayoutRes ->
            val view = LayoutInflater.from(activity).inflate(customLayoutRes, toolbar, false)
            // With an action bar the view becomes its custom view; without one it is added as the
            // toolbar's first child.
            actionBar?.setCustomView(view) ?: toolbar!!.addView(view, 0)
            view.layoutParams = Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT,
            )
        }
        toolbarExtensions = decoration.toolbarExtensions
        bindExtensions()
        if (decoration.hasCustomColor) {
            toolbar!!.setBackgroundColor(decoration.color)
        }
        toolbar!!.setTitleTextColor(getToolbarTitleColor())
        // The state branch below may override this flag; MENU always hides the title, whatever
        // needShowTitle says.
        actionBar?.setDisplayShowTitleEnabled(decoration.needShowTitle)
        decoration.title?.let {
            setTitle(decoration.title)
        }
        decoration.subTitle?.let {
            actionBar?.let { it.subtitle = decoration.subTitle } ?: toolbar!!.setSubtitle(decoration.subTitle)
        }
        when (decoration.state) {
            ToolbarState.BACK -> {
                actionBar?.let {
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setDisplayShowHomeEnabled(true)
                    it.setDisplayShowTitleEnabled(decoration.needShowTitle)
                }
                // Hides the main menu button only if the toolbar has one; when the id is missing,
                // findViewById gives null and nothing changes.
                toolbar!!.findViewById<View>(R.id.toolbarMainMenuButton)?.visibility = View.GONE
            }
            ToolbarState.MENU -> {
                actionBar?.let {
                    it.setDisplayShowCustomEnabled(true)
                    it.setDisplayShowHomeEnabled(false)
                    it.setDisplayShowTitleEnabled(false)
                    it.setDisplayHomeAsUpEnabled(false)
                }
            }
            else -> {
                actionBar?.let {
                    it.setDisplayHomeAsUpEnabled(false)
                    it.setDisplayShowHomeEnabled(false)
                    it.setDisplayShowTitleEnabled(decoration.needShowTitle)
                }
                toolbar!!.findViewById<View>(R.id.toolbarMainMenuButton)?.visibility = View.GONE
            }
        }
        // A value of 0 means no icon, and a positive resource is drawn at alpha 153 (0.6 × 255).
        if (decoration.navIconRes > 0) {
            val drawable = AppCompatResources.getDrawable(activity, decoration.navIconRes)
            drawable!!.alpha = (0.6f * 0xff).toInt()
            toolbar!!.navigationIcon = drawable
        }
    }

    /**
     * Only a TextView gets the text; a missing id or another view type is ignored.
     */
    fun useActionView(viewId: Int, text: String?) {
        val table = toolbar!!.findViewById<View>(viewId)
        if (table is TextView) {
            table.text = text
        }
    }

    companion object
}
