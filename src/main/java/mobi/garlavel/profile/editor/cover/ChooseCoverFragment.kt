/*
 * Shows a staggered grid of covers loaded through the account cover-feed request and returns the
 * user's pick to the calling activity. Tapping a cover with a non-empty uri sets RESULT_OK with
 * that uri as the intent data and its hash under EXTRA_HASH_KEY, while an empty uri cancels
 * instead. Toolbar navigation cancels, and a RESULT_OK received for request code 0 is passed on
 * unchanged as this activity's result. Each of these paths then finishes the hosting activity. The
 * adapter is built in onCreate, so createAdapter returns null before that.
 */
package mobi.garlavel.profile.editor.cover

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.americasbestpics.R
import mobi.garlavel.app.ab.commoncriterions.StateRestorationCriterion
import mobi.garlavel.data.orm.room.covers.CoversOrmRepository
import mobi.garlavel.gallery.common.BaseFeedAdapterInterface
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.rest.content.Cover
import mobi.garlavel.rest.content.CoverFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import app.util6.ToolbarStyler

class ChooseCoverFragment : AbstractContentFragment<Cover, CoverFeed, CoverFeed>() {

    companion object {
        /**
         * Extra key for the chosen cover's hash in the result intent; readExtraHash reads it back
         * from such an intent.
         */
        const val EXTRA_HASH_KEY = "mobi.garlavel.profile.editor.cover.extraHash"

        /**
         * Reads the cover hash from the extras of [intent].
         *
         * @param intent intent, which contains passed hash in extras
         *
         * @return [String] or null, if the intent is null or the extra does not exist
         */
        @JvmStatic
        fun readExtraHash(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_HASH_KEY)
        }

        /**
         * Reports RESULT_CANCELED and closes the hosting activity when the toolbar navigation
         * button is pressed.
         */
        private fun cancelAndFinish(fragment: ChooseCoverFragment, v: View) {
            val activity = fragment.requireActivity()
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    lateinit var mCoversOrmRepository: CoversOrmRepository
    lateinit var mStateRestorationCriterion: StateRestorationCriterion

    /**
     * Created in onCreate and returned by createAdapter; stays null until onCreate has run.
     */
    private var coverAdapter: ChooseCoverAdapter<Cover, CoverFeed>? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The column count comes from the grid_columns integer resource; GAP_HANDLING_NONE keeps
        // items in place instead of moving them to fill gaps between spans.
        return StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    override fun getColumnCount(): Int = resources.getInteger(R.integer.grid_columns)

    override fun getFeedTag(): String = "cover.feed"

    override fun createAdapter(): BaseFeedAdapterInterface<Cover, CoverFeed>? = coverAdapter

    override fun onItemClick(position: Int) {
        // The first component is the image uri and the third is the hash; this throws if feed is
        // null or position is outside the loaded items.
        val (uri, _, extraHash) = feed!!.covers.items[position]

        val activity = requireActivity()
        // TextUtils.isEmpty treats null and "" alike, so a cover without a uri ends the chooser as
        // cancelled.
        if (TextUtils.isEmpty(uri)) {
            activity.setResult(Activity.RESULT_CANCELED)
        } else {
            val resultData = Intent().apply {
                data = Uri.parse(uri)
                putExtra(EXTRA_HASH_KEY, extraHash)
            }
            activity.setResult(Activity.RESULT_OK, resultData)
        }
        activity.finish()
    }

    override fun reloadContent() {
        // Reloading just runs the normal load again.
        loadContent()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a successful result for request code 0 is forwarded and ends the chooser; a
            // cancelled one leaves it open, and other codes go to the base class.
            0 -> if (resultCode == Activity.RESULT_OK) {
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so that createAdapter has an instance to return once the fragment exists.
        coverAdapter = ChooseCoverAdapter(this, R.layout.content_staggeredgrid_item, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.covers_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarStyler.styleToolbar(context, requireActivity() as AppCompatActivity, toolbar)

        // toolbar is asserted non-null, so this throws if the base class found no toolbar in the
        // view.
        toolbar!!.setNavigationOnClickListener { v -> cancelAndFinish(this, v) }
    }

    override fun <K : AbstractContentFragment<Cover, CoverFeed, CoverFeed>?> requestFeed(
        prev: String?,
        next: String?,
        tag: String?,
        httpHandler: GarlaVelRestCallback<CoverFeed, K>?
    ): Boolean {
        // The cast lets this fragment stand in as the callback owner type K; the prev and next
        // cursors are not forwarded, and true reports that a request was started.
        @Suppress("UNCHECKED_CAST")
        GarlaVelRestRequest.Account.coverFeed(this as K, tag, httpHandler)
        return true
    }
}
