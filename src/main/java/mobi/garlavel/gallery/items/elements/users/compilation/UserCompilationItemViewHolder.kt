/*
 * Holds the views of one user compilation card, bound by ButterKnife from their ids, and turns
 * taps into two lambdas that a binder supplies. Taps on the content layout or on the avatar open
 * the user, and taps on the subscribe view trigger subscribing.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class UserCompilationItemViewHolder(view: View) : BaseControllerViewHolder(view) {

    /**
     * Both lambdas stay null until a binder's attach sets them, and until then a tap does nothing.
     */
    var userClicked: (() -> Unit)? = null
    var subscribeClicked: (() -> Unit)? = null

    @BindView(R.id.elementUserCompilationVerified)
    lateinit var elementUserCompilationVerified: ImageView

    @BindView(R.id.elementUserCompilationSubscribe)
    lateinit var elementUserCompilationSubscribe: View

    @BindView(R.id.elementUserCompilationSubscribers)
    lateinit var elementUserCompilationSubscribers: TextView

    @BindView(R.id.elementUserCompilationNick)
    lateinit var elementUserCompilationNick: TextView

    @BindView(R.id.elementUserCompilationCover)
    lateinit var elementUserCompilationCover: ImageView

    @BindView(R.id.elementUserCompilationAvatar)
    lateinit var elementUserCompilationAvatar: ImageView

    @BindView(R.id.elementUserCompilationCard)
    lateinit var elementUserCompilationCard: CardView

    @OnClick(R.id.elementUserCompilationContentLayout, R.id.elementUserCompilationAvatar)
    fun onOpenUserClicked() {
        userClicked?.invoke()
    }

    @OnClick(R.id.elementUserCompilationSubscribe)
    fun onSubscribeClicked() {
        subscribeClicked?.invoke()
    }

    override fun unbind() {
        // Cleared before super.unbind so the holder no longer holds the binder's closures.
        userClicked = null
        subscribeClicked = null
        super.unbind()
    }
}
