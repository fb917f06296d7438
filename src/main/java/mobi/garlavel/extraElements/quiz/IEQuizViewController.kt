/*
 * Shows a quiz card whose texts and image come from QuizCriterion, and starts the quiz when its
 * button is tapped. attach builds a holder and gives it a callback that logs a tap with the quiz
 * id, then asks QuizStarter to start the quiz on the gallery fragment's child fragment manager.
 * Visibility changes log a view event. detach unbinds the holder, which clears the image load, and
 * drops it, so it is harmless before attach.
 */
package mobi.garlavel.extraElements.quiz

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.extraElements.criterions.QuizCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.gallery_new.quiz.utils.QuizStarter

class IEQuizViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    private val galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val innerEventsTracker: InnerEventsTracker,
    private val quizCriterion: QuizCriterion,
    private val quizStarter: QuizStarter

) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Nullable rather than lateinit, so detach without a prior attach does nothing to the holder.
     */
    private var viewHolder: QuizHolder? = null

    override fun attach(view: View) {
        super.attach(view)
        // The lambda runs on each button click. The tap event carries the quiz id and a null
        // second argument.
        viewHolder = QuizHolder(view, quizCriterion) {
            innerEventsTracker.trackQuizEvent(quizCriterion.id, null, "PE Quiz Tapped")
            // The child fragment manager places the quiz under the gallery fragment, not the
            // activity.
            quizStarter.startQuiz(galleryFragment.childFragmentManager)
        }
    }

    override fun detach() {
        viewHolder?.unbind()
        // Setting this to null makes a repeated detach skip unbind.
        viewHolder = null
        super.detach()
    }

    override fun getLayoutId(): Int {
        // A single layout is used whatever the feed mode.
        return R.layout.element_quiz_vertical
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Only becoming visible logs "PE Quiz Viewed", and it logs once per appearance.
        if (visible) innerEventsTracker.trackQuizEvent(quizCriterion.id, null, "PE Quiz Viewed")
    }

    private class QuizHolder(
        view: View,
        params: QuizCriterion,
        btnSubscribeClicks: () -> Unit
    ) : NewBaseControllerViewHolder(view) {

        private val labelView: TextView = view.findViewById(R.id.tvLabel)
        private val titleView: TextView = view.findViewById(R.id.tvTitle)
        private val descriptionView: TextView = view.findViewById(R.id.tvDescription)
        private val actionButton: Button = view.findViewById(R.id.btnStartQuiz)
        private val imageView: ImageView = view.findViewById(R.id.ivPicture)

        /**
         * The texts are copied from the criterion once, at attach. Later changes to the criterion
         * show only after the next attach.
         */
        init {
            labelView.text = params.label
            titleView.text = params.title
            descriptionView.text = params.description
            actionButton.text = params.btn
            // The image request is tied to the view through Glide.with(view), and unbind clears
            // it.
            Glide.with(view).load(params.img).into(imageView)
            // setOnClickListener replaces any earlier listener on the reused button view.
            actionButton.setOnClickListener { btnSubscribeClicks() }
        }

        override fun unbind() {
            Glide.with(view).clear(imageView)
        }
    }
}
