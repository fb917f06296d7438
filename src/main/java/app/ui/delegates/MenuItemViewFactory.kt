package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Фабрика для создания View для обычных пунктов меню
 */
object MenuItemViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        // The view type doubles as the layout resource to inflate. The adapter attaches the view
        // itself.
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
