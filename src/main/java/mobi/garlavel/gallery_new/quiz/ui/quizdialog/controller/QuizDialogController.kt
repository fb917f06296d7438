/*
 * Declares the hook that binds a quiz dialog view to a lifecycle once the view exists.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.view.QuizDialogView

interface QuizDialogController {
    fun onViewCreated(view: QuizDialogView, lifecycle: Lifecycle)
}
