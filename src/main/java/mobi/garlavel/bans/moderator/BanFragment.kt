/*
 * Base screen for the moderator ban flow. It inflates a shared layout with a caption and a divided
 * list and shows a back-arrow toolbar with a visible title. Subclasses fill both views through
 * setupContent. View references exist only between onViewCreated and onDestroyView, and
 * getNickname takes the target user's nick from the content or comment stored in the arguments.
 */
package mobi.garlavel.bans.moderator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.assertion.Assert
import com.americasbestpics.R
import app.util2.VersionUtils
import app.gallery2.GalleryMarker
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import navigation.commands.MainCoordinator
import toolbar.NavigationIcon
import mobi.garlavel.util.SnackHelper
import app.util6.applyInsetsOnAttach
abstract class BanFragment : ToolbarFragment(), GalleryMarker {

    /**
     * These lateinit fields must be assigned before use; reading one while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationControllerProxy: NavigationControllerProxy

    lateinit var rootNavigationController: MainCoordinator

    lateinit var snackHelper: SnackHelper

    /**
     * Set in onViewCreated and cleared in onDestroyView, so they are non-null only while the view
     * exists; subclasses can read them but not reassign them.
     */
    protected var recyclerView: RecyclerView? = null
        private set

    protected var captionView: TextView? = null
        private set

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setState(NavigationIcon.BACK)
            .setShowTitle(true)
            .setIconRes(R.drawable.arrow_back)
    }

    protected fun getNickname(): String? {
        val content = when {
            VersionUtils.isTiramisuOrLater() -> {
                arguments?.getParcelable(
                    "BanFragment.GARLAVEL_CONTENT",
                    GarlaVel::class.java
                )
            }

            else -> {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<GarlaVel>("BanFragment.GARLAVEL_CONTENT")
            }
        }

        val comment = when {
            VersionUtils.isTiramisuOrLater() -> {
                arguments?.getParcelable(
                    "BanFragment.GARLAVEL_COMMENT",
                    Comment::class.java
                )
            }

            else -> {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Comment>("BanFragment.GARLAVEL_COMMENT")
            }
        }

        Assert.check("Content or comment can't be null here", content != null || comment != null)
        // Tries the nick of the content's source creator first, then the content's own creator,
        // then the comment's user. For example, content whose source has a creator yields that
        // nick even when the content has a creator of its own. The result is null if none of these
        // is found.
        return content?.source?.creator?.nick ?: content?.creator?.nick ?: comment?.user?.nick
    }

    protected abstract fun setupContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ban, container, false).apply {
            requestApplyInsets()
        }
    }

    override fun onDestroyView() {
        recyclerView = null
        captionView = null
        super.onDestroyView()
    }

    @Suppress("UnsafeCallOnNullableType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            itemAnimator = DefaultItemAnimator()
        }
        captionView = view.findViewById(R.id.textview_ban_caption)
        // Called only after both views are assigned, because subclasses dereference them with
        // requireNotNull.
        setupContent()

        // The !! throws if toolbar is still null after super.onViewCreated.
        toolbar!!.applyInsetsOnAttach(
            consume = true
        )
    }

    companion object
}
