/*
 * Lets the user switch individual news types on or off, starting from a list of disabled type
 * strings passed in the arguments. On creation that list is copied into disabledTypes. Once the
 * view exists, each switch is set on unless its type or types appear in that list. Toggles change
 * only the switches and report to analytics. The list is not updated as switches change. Pressing
 * save rebuilds a fresh disabled list from the current switch states, and some switches expand to
 * several types. That list is sent in a request, and the static callback marks the activity feed
 * for refresh and finishes the host activity on success.
 */
package mobi.garlavel.profile.settings.common.activities

import analytics.SettingsAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.profile.ProfileUpdateHelper
import app.util6.ToolbarStyler

class MyNewsSettingsFragment : ToolbarFragment() {
    /**
     * Initial disabled types from the arguments; read only by updateSwitchStates, never changed by
     * toggles or saves.
     */
    private val disabledTypes: MutableList<String> = ArrayList()

    /**
     * View references are set in onViewCreated and cleared in onDestroyView. The !! uses in
     * between rely on that order.
     */
    private var saveView: TextView? = null
    private var smileWorksLayout: SettingsItemLayout? = null
    private var smileRepubsLayout: SettingsItemLayout? = null
    private var smileCommentsLayout: SettingsItemLayout? = null
    private var repubOriginalLayout: SettingsItemLayout? = null
    private var repubRepubsLayout: SettingsItemLayout? = null
    private var commentWorksLayout: SettingsItemLayout? = null
    private var commentRepubsLayout: SettingsItemLayout? = null
    private var mentionContentLayout: SettingsItemLayout? = null
    private var mentionUsersLayout: SettingsItemLayout? = null
    private var repliesLayout: SettingsItemLayout? = null
    private var subscribersLayout: SettingsItemLayout? = null
    private var smileTrackerLayout: SettingsItemLayout? = null
    private var reportsLayout: SettingsItemLayout? = null
    @Inject
    lateinit var profileUpdateHelper: ProfileUpdateHelper

    @Inject
    lateinit var analytics: SettingsAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This local shadows the field. A null list leaves the field empty, so every switch starts
        // on.
        val disabledTypes = requireArguments().getStringArrayList(ARG_DISABLED_TYPES)
        if (disabledTypes != null) {
            this.disabledTypes.addAll(disabledTypes)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.my_news_settings, container, false)

    /**
     * Listeners are removed and references dropped, so the fragment holds no views once its view
     * is destroyed. The !! calls assume onViewCreated ran and found every view.
     */
    override fun onDestroyView() {
        saveView!!.setOnClickListener(null)
        smileWorksLayout!!.setOnClickListener(null)
        smileRepubsLayout!!.setOnClickListener(null)
        smileCommentsLayout!!.setOnClickListener(null)
        repubOriginalLayout!!.setOnClickListener(null)
        repubRepubsLayout!!.setOnClickListener(null)
        commentWorksLayout!!.setOnClickListener(null)
        commentRepubsLayout!!.setOnClickListener(null)
        mentionContentLayout!!.setOnClickListener(null)
        repliesLayout!!.setOnClickListener(null)
        subscribersLayout!!.setOnClickListener(null)
        smileTrackerLayout!!.setOnClickListener(null)
        mentionUsersLayout!!.setOnClickListener(null)
        reportsLayout!!.setOnClickListener(null)
        saveView = null
        smileWorksLayout = null
        smileRepubsLayout = null
        smileCommentsLayout = null
        repubOriginalLayout = null
        repubRepubsLayout = null
        commentWorksLayout = null
        commentRepubsLayout = null
        mentionContentLayout = null
        mentionUsersLayout = null
        repliesLayout = null
        subscribersLayout = null
        smileTrackerLayout = null
        reportsLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        saveView = view.findViewById(R.id.action_view)
        ToolbarStyler.styleToolbarWithTitle(requireContext(), requireActivity() as AppCompatActivity, view.findViewById(R.id.toolbar), saveView, getString(R.string.general_save))

        smileWorksLayout = view.findViewById(R.id.settingsSmilesWorks)
        smileRepubsLayout = view.findViewById(R.id.settingsSmilesRepubs)
        smileCommentsLayout = view.findViewById(R.id.settingsSmilesComments)
        repubOriginalLayout = view.findViewById(R.id.settingsRepubsOriginal)
        repubRepubsLayout = view.findViewById(R.id.settingsRepubsRepubs)
        commentWorksLayout = view.findViewById(R.id.settingsCommentsWorks)
        commentRepubsLayout = view.findViewById(R.id.settingsCommentsRepubs)
        mentionContentLayout = view.findViewById(R.id.settingsMentionsContent)
        mentionUsersLayout = view.findViewById(R.id.settingsMentionUsers)
        repliesLayout = view.findViewById(R.id.settingsReplies)
        subscribersLayout = view.findViewById(R.id.settingsSubscribers)
        smileTrackerLayout = view.findViewById(R.id.settingsSmileTracker)
        reportsLayout = view.findViewById(R.id.settingsReports)

        // Each layout's listener receives the layout itself as the clicked view, so the handler
        // toggles the same object whose switchState it then reads.
        saveView!!.setOnClickListener { onSaveClick(this, it) }
        smileWorksLayout?.let { layout -> layout.setOnClickListener { onSmileMemesToggled(this, it, layout) } }
        smileRepubsLayout?.let { layout -> layout.setOnClickListener { onSmileRepubsToggled(this, it, layout) } }
        smileCommentsLayout?.let { layout -> layout.setOnClickListener { onSmileCommentsToggled(this, it, layout) } }
        repubOriginalLayout?.let { layout -> layout.setOnClickListener { onOriginalMemesToggled(this, it, layout) } }
        repubRepubsLayout?.let { layout -> layout.setOnClickListener { onRepubsToggled(this, it, layout) } }
        commentWorksLayout?.let { layout -> layout.setOnClickListener { onCommentsMemesToggled(this, it, layout) } }
        commentRepubsLayout?.let { layout -> layout.setOnClickListener { onCommentsRepubsToggled(this, it, layout) } }
        mentionContentLayout?.let { layout -> layout.setOnClickListener { onSharedCommentsToggled(this, it, layout) } }
        repliesLayout?.let { layout -> layout.setOnClickListener { onCommentRepliesToggled(this, it, layout) } }
        subscribersLayout?.let { layout -> layout.setOnClickListener { onNewSubscribersToggled(this, it, layout) } }
        smileTrackerLayout?.let { layout -> layout.setOnClickListener { onSmileTrackerToggled(this, it, layout) } }
        mentionUsersLayout?.let { layout -> layout.setOnClickListener { onMentionsCommentsToggled(this, it, layout) } }
        reportsLayout?.let { layout -> layout.setOnClickListener { onReportsToggled(this, it, layout) } }
        // This must come after all lookups, because updateSwitchStates dereferences every layout
        // with !!.
        updateSwitchStates()
    }

    /**
     * A switch is on when its type is not in disabledTypes. For example, ["smile",
     * "reported_content_banned"] turns off the smile-works switch and the reports switch and
     * leaves the rest on. smile_for_reply is not checked here, so that type alone leaves the
     * smile-comments switch on.
     */
    private fun updateSwitchStates() {
        smileWorksLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_SMILE))
        smileRepubsLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_SMILE_REPUBLISHED))
        smileCommentsLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_SMILE_COMMENT))
        repubOriginalLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_REPUB))
        repubRepubsLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_REPUB_REPUB))
        commentWorksLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_COMMENT))
        commentRepubsLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_COMMENT_REPUBLISHED))
        mentionContentLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_MENTION_CONTENT))
        mentionUsersLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_MENTION_USER))
        repliesLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_REPLY_COMMENT))
        subscribersLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_SUBSCRIBE))
        smileTrackerLayout!!.setSwitcherState(!disabledTypes.contains(NEWS_TYPE_SMILE_TRACKER))
        // The reports switch is off if any of the report types is disabled
        reportsLayout!!.setSwitcherState(
            !(disabledTypes.contains(NEWS_TYPE_REPORT_USER_BANNED)
                    || disabledTypes.contains(NEWS_TYPE_REPORT_CONTENT_BANNED)
                    || disabledTypes.contains(NEWS_TYPE_REPORT_COMMENT_BANNED))
        )
    }

    /**
     * Builds the complete replacement list from the switches rather than from disabledTypes. With
     * all switches on, an empty list is sent.
     */
    private fun saveDisabledTypes() {
        val disabledTypes = ArrayList<String>()
        if (!smileWorksLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_SMILE)
        }
        if (!smileRepubsLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_SMILE_REPUBLISHED)
        }
        // One switch covers two types. Turning it off disables both smile_for_comment and
        // smile_for_reply.
        if (!smileCommentsLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_SMILE_COMMENT)
            disabledTypes.add(NEWS_TYPE_SMILE_REPLY)
        }
        if (!repubOriginalLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_REPUB)
        }
        if (!repubRepubsLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_REPUB_REPUB)
        }
        if (!commentWorksLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_COMMENT)
        }
        if (!commentRepubsLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_COMMENT_REPUBLISHED)
        }
        if (!mentionContentLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_MENTION_CONTENT)
        }
        if (!mentionUsersLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_MENTION_USER)
        }
        if (!repliesLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_REPLY_COMMENT)
        }
        if (!subscribersLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_SUBSCRIBE)
        }
        if (!smileTrackerLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_SMILE_TRACKER)
        }
        // The reports switch covers three types. For example, if only this switch is off, the list
        // sent is ["reported_user_banned", "reported_content_banned", "reported_comment_banned"].
        if (!reportsLayout!!.switchState) {
            disabledTypes.add(NEWS_TYPE_REPORT_USER_BANNED)
            disabledTypes.add(NEWS_TYPE_REPORT_CONTENT_BANNED)
            disabledTypes.add(NEWS_TYPE_REPORT_COMMENT_BANNED)
        }
        // The request is tagged and bound to this fragment. The shared static callback later
        // receives this fragment as its target instead of capturing it.
        GarlaVelRestRequest.Users.disableNewsTypes(
            this,
            DISABLE_NEWS_TYPES_TAG,
            disabledTypes,
            disableTypesCallback
        )
    }

    /**
     * Views that are not a SettingsItemLayout are ignored.
     */
    private fun toggleSwitch(view: View?) {
        if (view is SettingsItemLayout) {
            view.toggleSwitch()
        }
    }

    /**
     * Saving ignores the clicked view. It only triggers the request, and the screen closes later
     * in the success callback.
     */
    private fun onSaveClick(fragment: MyNewsSettingsFragment, view: View) {
        fragment.saveDisabledTypes()
    }

    // Each toggle handler flips the switch and reports its new state
    private fun onSmileMemesToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        // The toggle must happen before tracking, so a switch that was on is reported as false.
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("smile_memes", settingsItemLayout.switchState)
    }

    private fun onSmileRepubsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("smile_repubs", settingsItemLayout.switchState)
    }

    private fun onSmileCommentsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("smile_comments", settingsItemLayout.switchState)
    }

    private fun onOriginalMemesToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("original_memes", settingsItemLayout.switchState)
    }

    private fun onRepubsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("repubs", settingsItemLayout.switchState)
    }

    private fun onCommentsMemesToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("comments_memes", settingsItemLayout.switchState)
    }

    private fun onCommentsRepubsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("comments_repubs", settingsItemLayout.switchState)
    }

    private fun onSharedCommentsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("content_shared_comments", settingsItemLayout.switchState)
    }

    private fun onCommentRepliesToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("comments_replies", settingsItemLayout.switchState)
    }

    private fun onNewSubscribersToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("new_subscribers", settingsItemLayout.switchState)
    }

    private fun onSmileTrackerToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("smile_tracker", settingsItemLayout.switchState)
    }

    private fun onMentionsCommentsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("mentions_comments", settingsItemLayout.switchState)
    }

    private fun onReportsToggled(
        fragment: MyNewsSettingsFragment,
        view: View,
        settingsItemLayout: SettingsItemLayout
    ) {
        fragment.toggleSwitch(view)
        fragment.analytics.trackSwitchChanged("reports", settingsItemLayout.switchState)
    }

    /**
     * The disabled-types list travels only through the arguments bundle, under ARG_DISABLED_TYPES,
     * set by newInstance.
     */
    companion object {
        private const val ARG_DISABLED_TYPES = "ARG_DISABLED_TYPES"
        private const val DISABLE_NEWS_TYPES_TAG = "DISABLE_NEWS_TYPES_TAG"
        /**
         * These strings are sent as-is in the disable request and matched exactly against the
         * incoming list.
         */
        private const val NEWS_TYPE_SMILE_COMMENT = "smile_for_comment"
        private const val NEWS_TYPE_SMILE_REPLY = "smile_for_reply"
        private const val NEWS_TYPE_SMILE_TRACKER = "smile_tracker"
        /**
         * These three report types are never shown separately. They are read with OR and written
         * together, under the single reports switch.
         */
        private const val NEWS_TYPE_REPORT_USER_BANNED = "reported_user_banned"
        private const val NEWS_TYPE_REPORT_CONTENT_BANNED = "reported_content_banned"
        private const val NEWS_TYPE_REPORT_COMMENT_BANNED = "reported_comment_banned"
        private const val NEWS_TYPE_SMILE = "smile"
        private const val NEWS_TYPE_SMILE_REPUBLISHED = "smile_for_repub"
        private const val NEWS_TYPE_REPUB = "repub"
        private const val NEWS_TYPE_REPUB_REPUB = "repub_of_repub"
        private const val NEWS_TYPE_COMMENT = "comment"
        private const val NEWS_TYPE_COMMENT_REPUBLISHED = "comment_for_repub"
        private const val NEWS_TYPE_MENTION_CONTENT = "mention_content"
        private const val NEWS_TYPE_MENTION_USER = "mention_user"
        private const val NEWS_TYPE_REPLY_COMMENT = "reply_for_comment"
        private const val NEWS_TYPE_SUBSCRIBE = "subscribe"

        /**
         * Use this instead of the bare constructor. onCreate calls requireArguments(), which
         * throws when no arguments were set.
         */
        @JvmStatic
        fun newInstance(disabledTypes: ArrayList<String>?): MyNewsSettingsFragment {
            val arguments = Bundle()
            arguments.putStringArrayList(ARG_DISABLED_TYPES, disabledTypes)
            return MyNewsSettingsFragment().apply {
                setArguments(arguments)
            }
        }

        /**
         * Kept in the companion as one shared instance. It reaches the fragment only through the
         * target parameter, so it holds no reference to any single fragment.
         */
        private val disableTypesCallback: GarlaVelRestCallback<Void, MyNewsSettingsFragment> =
            object : FailoverGarlaVelRestCallback<Void, MyNewsSettingsFragment>() {
                override fun onSuccessResponse(target: MyNewsSettingsFragment, statusCode: Int, response: RestResponse<Void>) {
                    super.onSuccessResponse(target, statusCode, response)
                    // On success, the activity feed is marked for refresh and the host activity is
                    // finished, which closes this screen.
                    target.profileUpdateHelper.setNeedToRefreshMyActivity(true)
                    target.requireActivity().finish()
                }
            }
    }
}
