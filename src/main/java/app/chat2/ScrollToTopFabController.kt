package app.chat2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.list.visibility.RecyclerPositions

/**
 * Контроллер, отвечающий за появление/исчезновение FAB.
 * Прячется, когда первый элемент списка полностью виден.
 * Появляется, когда список проскроллили от первого элемента.
 */
class ScrollToTopFabController {

    companion object

    /** Кнопка скролла наверх. */
    private lateinit var floatingActionButton : FloatingActionButton
    /** RecyclerView со списком. */
    private lateinit var recyclerView : RecyclerView
    /** Скролл-листенер, о появлении кнопки. */
    private val scrollListener = ScrollFadeListener(this::onFadeDataChanged)

    /**
     * Колбек с изменением показывать/не показывать FAB.
     *
     * @param hide true — надо спрятать, false — надо показать
     */
    private fun onFadeDataChanged(hide: Boolean) {
        setFabHidden(hide)
    }

    /**
     * При нажатии на кнопку нужно скроллить вверх.
     *
     */
    private fun onFabClick(view: View) {
        scrollToTop()
    }

    /**
     * Скроллить вверх.
     */
    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)
        // The FAB hides at once instead of waiting for the next scroll callback.
        setFabHidden(true)
    }
    /**
     * Спрятать/показать FAB.
     *
     * @param hide true — спрятать, false — показать
     */
    private fun setFabHidden(hide: Boolean) {
        // GONE counts as hidden. This returns when the FAB is already in the requested state,
        // because onScrolled calls it on every scroll step.
        if ((floatingActionButton.visibility == View.GONE) == hide) {
            return
        }
        if (hide) {
            floatingActionButton.hide()
        } else {
            floatingActionButton.show()
        }
    }

    /**
     * Подключить RecyclerView и кнопку.
     *
     * @param actionButton кнопка
     * @param list RecyclerView
     */
    fun attach(actionButton: FloatingActionButton, list: RecyclerView) {
        this.floatingActionButton = actionButton
        this.recyclerView = list

        actionButton.setOnClickListener(this::onFabClick)
        // Visibility is first worked out on a scroll event, not here at attach time.
        list.addOnScrollListener(this.scrollListener)
    }

    /**
     * Отключить скролл-листенер.
     */
    fun detach() {
        // Only the scroll listener is removed; the click listener stays on the button. Calling
        // this before attach throws, because recyclerView is lateinit.
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Имплементация скролл-листенера. Рассчитыает, когда надо спрятать/показать кнопку.
     *
     * @param fadeCallback колбек с результатом
     */
    private class ScrollFadeListener(private val fadeCallback: (hide : Boolean) -> Unit) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Checking again on state changes lets the FAB settle once scrolling stops.
            notifyFadeState(recyclerView)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            notifyFadeState(recyclerView)
        }

        private fun notifyFadeState(recyclerView : RecyclerView) {
            val visibleItemPos = RecyclerPositions.findFirstCompletelyVisiblePosition(recyclerView)
            // позиция не определена
            if (visibleItemPos == -1) return
            // The FAB hides only when item 0 is both the first fully visible item and passes
            // isItemVisible. If the first fully visible item is 3, the FAB shows.
            val isFirstItemVisible = visibleItemPos == 0 && RecyclerPositions.isItemVisible(
                recyclerView,
                0
            )
            fadeCallback(isFirstItemVisible)
        }
    }

}
