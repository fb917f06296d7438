/*
 * Shows the quiz by adding QuizDialogFragment through a fragment transaction.
 */
package mobi.garlavel.gallery_new.quiz.utils

import androidx.fragment.app.FragmentManager
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform.QuizDialogFragment

class QuizStarterImpl : QuizStarter {

    override fun startQuiz(fragmentManager: FragmentManager) {
        with(fragmentManager.beginTransaction()) {
            val simpleName = QuizDialogFragment::class.java.simpleName
            // Created from its class with no arguments and tagged by simple class name for later
            // lookup by tag.
            add(QuizDialogFragment::class.java, null, simpleName)
            commit()
        }
    }

}
