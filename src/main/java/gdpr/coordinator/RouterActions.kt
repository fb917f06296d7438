package gdpr.coordinator

import app.gdpr.di.GdprFragmentFactory
import com.github.terrakok.cicerone.Router

class RouterActions(
    private val rout: Router,
) {

    /**
     * Null means a back press resets the router stack.
     */
    private var onBackCallback: (() -> Unit)? = null

    /**
     * Вызывает exit() роутера.
     */
    fun resetStack() {
        rout.exit()
    }

    /**
     * Обрабатывает нажатие системной кнопки "Назад".
     *
     * Метод проверяет наличие пользовательского колбэка для обработки "Назад".
     * При наличии callback'а делегирует ему обработку.
     * Без callback'а вызывает exit() роутера.
     */
    fun onBackPressed() {
        // invoke returns Unit, never null, so exit runs only when no callback is set. A callback
        // replaces exit entirely.
        onBackCallback?.invoke() ?: rout.exit()
    }

    /**
     * Открывает экран customizeScreen.
     *
     * Метод отправляет на роутер команду перехода вперёд к этому экрану.
     */
    fun openStart() {
        rout.navigateTo(
            GdprFragmentFactory.getCustomizeScreen()
        )
    }

    /**
     * Устанавливает callback для обработки системной кнопки "Назад".
     *
     * Метод позволяет переопределить стандартное поведение обработки BackPressed,
     * предоставляя возможность кастомной логики навигации.
     *
     * @param callback функция обработки нажатия "Назад", null для сброса к стандартному поведению
     */
    fun setBackCallback(callback: (() -> Unit)?) {
        onBackCallback = callback
    }

    /**
     * Устанавливает стек навигации из экрана infoScreen.
     */
    fun openRootChain() {
        // A single screen here becomes BackTo(null) followed by Replace, not a Forward.
        rout.newRootChain(
            GdprFragmentFactory.getInfoScreen()
        )
    }
}
