/*
 * Copies toolbar settings from a chainable Builder for ToolbarController to apply. The Builder's
 * defaults are no custom color, color 0, title shown, MENU state, nav icon 0, and no custom
 * layout, title, subtitle or title color. Every Builder setter returns the same builder so calls
 * can be chained, and build passes that builder to the constructor.
 */
package mobi.garlavel.main.toolbar

import androidx.annotation.ColorInt
import java.util.ArrayList

class ToolbarDecoration(builder: Builder) {

    val hasCustomColor = builder.hasCustomColor
    val color = builder.color
    val title = builder.title
    val titleColor = builder.titleColor
    val subTitle = builder.subTitle
    val state = builder.state
    val navIconRes = builder.navIconRes
    val needShowTitle = builder.needShowTitle
    val customLayoutRes = builder.customLayoutRes

    fun showTitle() = needShowTitle
    /**
     * Points to the builder's own list, not a copy, so extensions added to the builder after build
     * also show up here.
     */
    val toolbarExtensions = builder.toolbarExtensions

    class Builder {

        var color = 0
            private set

        var customLayoutRes: Int? = null
            private set

        /**
         * The controller applies color only when this is true, so calling color alone has no
         * effect.
         */
        var hasCustomColor = false
            private set

        /**
         * Zero means no navigation icon; the controller sets one only when the value is above
         * zero.
         */
        var navIconRes = 0
            private set

        var needShowTitle = true
            private set

        var state = ToolbarState.MENU
            private set

        var subTitle: String? = null
            private set

        var title: String? = null
            private set

        /**
         * Unlike the other fields, this has a public setter; null makes the controller use its
         * default title color.
         */
        var titleColor: Int? = null

        /**
         * The controller binds these to the toolbar when the decoration is applied and unbinds
         * them when it is replaced or detached.
         */
        val toolbarExtensions: MutableList<ToolbarExtensionController> = ArrayList()

        fun addToolbarExtension(toolbarExtensionController: ToolbarExtensionController): Builder {
            toolbarExtensions += toolbarExtensionController
            return this
        }

        fun build() = ToolbarDecoration(this)

        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        fun customLayoutRes(customLayoutRes: Int?): Builder {
            this.customLayoutRes = customLayoutRes
            return this
        }

        fun hasCustomColor(customColor: Boolean): Builder {
            hasCustomColor = customColor

            return this
        }

        fun navIconRes(iconRes: Int): Builder {
            navIconRes = iconRes
            return this
        }

        fun showTitle(needShowTitle: Boolean): Builder {
            this.needShowTitle = needShowTitle
            return this
        }

        fun state(toolbarState: ToolbarState): Builder {
            this.state = toolbarState
            return this
        }

        fun subTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun titleColor(@ColorInt color: Int): Builder {
            titleColor = color
            return this
        }
    }
}
