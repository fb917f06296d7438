/*
 * Contract for showing the quiz using a caller-supplied FragmentManager.
 */
package mobi.garlavel.gallery_new.quiz.utils

import androidx.fragment.app.FragmentManager

interface QuizStarter {

    fun startQuiz(fragmentManager: FragmentManager)

}
