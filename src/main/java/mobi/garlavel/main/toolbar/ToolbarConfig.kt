/*
 * Holds toolbar settings gathered through a fluent builder. Each Builder setter stores one value
 * and returns the same builder, and build() passes that builder to the ToolbarConfig constructor,
 * which reads every property once. Builder properties have private setters, so callers can only
 * change them through the setter methods before calling build().
 */
package mobi.garlavel.main.toolbar

import toolbar.NavigationIcon
import toolbar.ToolbarCallback

/**
 * Use for create Toolbar config.
 */
class ToolbarConfig(builder: Builder) {
    /**
     * Scalar values are copied when the config is constructed, so later setter calls on the same
     * builder do not change an already built config.
     */
    val backEnabled = builder.backEnabled
    val titleRes = builder.titleRes
    val title = builder.title
    val color = builder.color
    val subtitle = builder.subtitle
    val state = builder.state
    val iconRes = builder.iconRes
    val showTitle = builder.showTitle
    val customLayoutRes = builder.customLayoutRes
    /**
     * This is the builder's own list object, not a copy, so an extension added to the builder
     * after build() also shows up here.
     */
    val extensions = builder.extensions
    class Builder {
        var backEnabled = false
            private set
        var titleRes = 0
            private set
        var title: String? = null
            private set
        var color: Int? = null
            private set
        var subtitle: String? = null
            private set
        /**
         * Defaults until set: the MENU navigation state, the title shown, resource ids 0, and
         * nullable fields null.
         */
        var state = NavigationIcon.MENU
            private set
        var iconRes = 0
            private set
        var showTitle = true
            private set
        var customLayoutRes: Int? = null
            private set

        val extensions: MutableList<ToolbarCallback> = ArrayList()


        fun addExtension(toolbarExtensionController: ToolbarCallback): Builder {
            extensions.add(toolbarExtensionController)
            return this
        }

        fun build() = ToolbarConfig(this)

        fun setCustomLayoutRes(customLayoutRes: Int?) = apply {
            this.customLayoutRes = customLayoutRes
        }

        fun setIconRes(iconRes: Int) = apply {
            this.iconRes = iconRes
        }

        fun setShowTitle(needShowTitle: Boolean) = apply {
            showTitle = needShowTitle
        }

        fun setState(toolbarState: NavigationIcon) = apply {
            state = toolbarState
        }

        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setColor(color: Int) = apply {
            this.color = color
        }
    }
}
