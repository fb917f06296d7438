package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Фабрика для создания View для заголовков групп
 */
object TitleViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        // The view type is inflated as a layout. Parent supplies layout params only.
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
