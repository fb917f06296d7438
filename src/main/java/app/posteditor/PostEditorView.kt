/*
 * Renders the post editor screen for an MVI feature. Each click is turned into a PublishAction
 * sent through dispatch, and most of them hide the soft keyboard first. Each PublishModel goes to
 * a composite of small binders, and each binder touches its view only when its field has changed
 * since the previous model. The init block also lays out the screen from window insets: it sets
 * the toolbar's status-bar margin, pads the editor list once the toolbar is measured, and shows
 * the hide-keyboard button while the IME is open.
 */
package app.posteditor

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import com.google.android.material.appbar.MaterialToolbar
import decoration.EdgeMarginItemDecoration
import ui.diff.ItemDiffCallback
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import lazyvalue.LazyFactory
import links.DelegateAdapter
import threading.mainthread.CallbackList
import mvi.BaseBinderScreen
import mvi.ModelListener
import app.studio.postdelegates.createTitleDelegate
import app.studio.postdelegates.createVideoDelegate
import app.studio.postdelegates.emptyImageDelegate
import app.studio.postdelegates.imagePostDelegate
import app.studio.postdelegates.textPostDescriptionDelegate
import app.posteditor.PublishFeature.PublishAction
import app.posteditor.PublishFeature.PublishAction.*
import app.posteditor.PublishFeature.Model as PublishModel
import app.studio.postitems.DescriptionItem
import app.studio.postitems.EmptyImageItem
import app.studio.postitems.TitleItem
import app.util2.VersionUtils
import app.util2.dpToPx

/**
 * Screen view built over an already inflated root. Progress display is delegated to the two
 * callbacks passed in, and this class never draws any progress itself.
 */
class PostEditorView(
    private val root: View,
    private val showProgress: () -> Unit,
    private val hideProgress: () -> Unit,
) : BaseBinderScreen<PublishModel, PublishAction>(), PublishFeature {
    /**
     * All views are looked up once at construction. publishText is searched inside the toolbar
     * rather than the whole root.
     */
    private val editorList: RecyclerView = root.findViewById(R.id.rvTextPostEditor)
    private val geoIcon: ImageView = root.findViewById(R.id.ivGeo)
    private val calendarIcon: ImageView = root.findViewById(R.id.ivCalendar)
    private val tagIcon: ImageView = root.findViewById(R.id.ivTag)
    private val visibilityText: TextView = root.findViewById(R.id.tvVisibility)
    private val hideKeyboardIcon: ImageView = root.findViewById(R.id.ivHideKeyboard)
    private val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    private val publishText: TextView = toolbar.findViewById(R.id.tvPublish)

    /**
     * Hides the soft keyboard for the window that root is attached to, using no extra flags.
     */
    private fun hideKeyboard() {
        val imm = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.windowToken, 0)
    }

    /**
     * Supplies the status bar height that is added to the list's top padding.
     */
    private fun measureTopInset(): Int =
        if (VersionUtils.isROrLater()) {
            root.rootWindowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        } else {
            // Before API 30, the stable top inset is used when insets are available. A detached
            // view has null rootWindowInsets, which falls back to 24dp.
            root.rootWindowInsets?.stableInsetTop ?: 24.dpToPx()
        }

    /**
     * One delegate per item kind. On the image and video items, the first lambda dispatches
     * OnClearClicked and the second OnEditClicked, and both hide the keyboard before dispatching.
     */
    private val adapter = DelegateAdapter(
        setOf(
            createTitleDelegate({ dispatch(OnTitleChanged(it)) }, { dispatch(OnTitleFocused) }),
            textPostDescriptionDelegate({ dispatch(OnDescriptionChanged(it)) }, { dispatch(OnDescriptionFocused) }),
            imagePostDelegate({ hideKeyboard(); dispatch(OnClearClicked) }, {
                hideKeyboard()
                dispatch(OnEditClicked)
            }),
            createVideoDelegate({ hideKeyboard(); dispatch(OnClearClicked) }, {
                hideKeyboard()
                dispatch(OnEditClicked)
            }),
            emptyImageDelegate { hideKeyboard(); dispatch(PickMediaClicked) }
        ),
        ItemDiffCallback(),
    )

    /**
     * Binders are built on the first read of renderer rather than during construction. By that
     * time all the view fields they capture are assigned.
     */
    private val lazyState: Lazy<ModelListener<PublishModel>> = LazyFactory.create { createBinders() }

    /**
     * Each listener below follows the same pattern: it hides the keyboard, then dispatches one
     * action.
     */
    init {
        geoIcon.setOnClickListener {
            hideKeyboard()
            dispatch(OnGeoClicked)
        }
        calendarIcon.setOnClickListener {
            hideKeyboard()
            dispatch(OnCalendarClicked)
        }
        tagIcon.setOnClickListener {
            hideKeyboard()
            dispatch(OnHashtagClicked)
        }
        visibilityText.setOnClickListener {
            hideKeyboard()
            dispatch(OnVisibilityClicked)
        }
        hideKeyboardIcon.setOnClickListener {
            hideKeyboard()
            dispatch(OnHideKeyboardClicked)
        }
        toolbar.setNavigationOnClickListener {
            hideKeyboard()
            dispatch(OnBackClicked)
        }
        publishText.setOnClickListener {
            hideKeyboard()
            dispatch(OnPublishClicked)
        }

        // Adds the status bar height as the toolbar's top margin, so the toolbar sits below the
        // status bar.
        Insetter.builder().marginTop(
            windowInsetTypesOf(statusBars = true),
        ).applyToView(toolbar)

        // Once the toolbar is measured, push the list content below it and the top inset
        OneShotPreDrawListener.add(toolbar, object : Runnable {
            // Runs a single time, just before the toolbar's first draw. Later changes in toolbar
            // height or insets do not update the padding.
            override fun run() {
                val h = toolbar.measuredHeight
                val insetTop = measureTopInset()
                val btnSize = 8.dpToPx()
                // The padding is toolbar height plus top inset plus an 8dp gap. For example, at 3x
                // density a 168px toolbar with a 72px inset gives 168 + 72 + 24 = 264px. The left,
                // right and bottom padding are kept unchanged.
                editorList.setPadding(editorList.paddingLeft, h + insetTop + btnSize, editorList.paddingRight, editorList.paddingBottom)
            }
        })

        // The hide-keyboard button is only shown while the keyboard takes space at the bottom
        Insetter.builder().setOnApplyInsetsListener { view, insets, _ ->
            val imeType = WindowInsetsCompat.Type.ime()
            val imeInset = insets.getInsets(imeType)
            // Any nonzero bottom IME inset counts as an open keyboard. The listener only toggles
            // visibility and applies no padding or margin from these insets.
            hideKeyboardIcon.isVisible = imeInset.bottom > 0
        }.applyToView(root)

        editorList.adapter = adapter
        // With no item animator, list updates from submitItems appear without change animations.
        editorList.itemAnimator = null

        // Margins apply only to title, description and empty-image items. Image and video items
        // are laid out edge to edge.
        editorList.addItemDecoration(
            EdgeMarginItemDecoration(
                applyFor = setOf(TitleItem::class, DescriptionItem::class, EmptyImageItem::class),
                startMargin = 16.dpToPx(),
                endMargin = 16.dpToPx(),
                topMargin = 12.dpToPx(),
                bottomMargin = 12.dpToPx(),
            )
        )
    }

    /**
     * Each read returns the same composite, so the binders' cached lastValue state persists across
     * renders.
     */
    override val renderer: ModelListener<PublishModel> get() = lazyState.value

    /**
     * Binders are registered in this order. For example, ItemsBinder is added before
     * ProgressBinder.
     */
    private fun createBinders(): ModelListener<PublishModel> = CompositeBinder().apply {
        items.add(ItemsBinder())
        items.add(GeoColorBinder())
        items.add(TagColorBinder())
        items.add(CalendarColorBinder())
        items.add(PublishEnabledBinder())
        items.add(ProgressBinder())
        items.add(VisibilityTextBinder())
        items.add(PublishTextBinder())
        items.add(TagVisibilityBinder())
    }

    /**
     * Forwards each model to every registered binder in turn. The binder list itself is held by
     * the inherited CallbackList.
     */
    private class CompositeBinder : ModelListener<PublishModel>, CallbackList<PublishModel>() {
        override fun render(model: PublishModel) {
            items.forEach { it.render(model) }
        }
    }

    private inner class ItemsBinder : ModelListener<PublishModel> {
        private var lastValue: List<Any>? = null
        /**
         * The list is compared with equals, so an equal but new list instance is not resubmitted.
         * The first render submits any non-null list, because lastValue starts null.
         */
        override fun render(model: PublishModel) {
            model.items.takeIf { it != lastValue }?.also { adapter.submitItems(it) }
            lastValue = model.items
        }
    }

    private inner class GeoColorBinder : ModelListener<PublishModel> {
        private var lastValue: Int? = null
        /**
         * Sets the icon tint only when the colour differs from the last one applied. The same
         * pattern is used by the tag and calendar binders.
         */
        override fun render(model: PublishModel) {
            model.geoIconColor.takeIf { it != lastValue }?.also { geoIcon.setColorFilter(it) }
            lastValue = model.geoIconColor
        }
    }

    private inner class TagColorBinder : ModelListener<PublishModel> {
        private var lastValue: Int? = null
        override fun render(model: PublishModel) {
            model.tagsIconColor.takeIf { it != lastValue }?.also { tagIcon.setColorFilter(it) }
            lastValue = model.tagsIconColor
        }
    }

    private inner class CalendarColorBinder : ModelListener<PublishModel> {
        private var lastValue: Int? = null
        override fun render(model: PublishModel) {
            model.calendarIconColor.takeIf { it != lastValue }?.also { calendarIcon.setColorFilter(it) }
            lastValue = model.calendarIconColor
        }
    }

    private inner class PublishEnabledBinder : ModelListener<PublishModel> {
        private var lastValue: Boolean? = null
        /**
         * Toggles whether the toolbar's publish text accepts clicks, and only on a change.
         */
        override fun render(model: PublishModel) {
            model.isPublishButtonEnabled.takeIf { it != lastValue }?.also { publishText.isEnabled = it }
            lastValue = model.isPublishButtonEnabled
        }
    }

    private inner class ProgressBinder : ModelListener<PublishModel> {
        private var lastValue: Boolean? = null
        /**
         * showProgress or hideProgress is called only when inProgress flips. Repeated true models
         * do not call showProgress again, and a first model with false calls hideProgress once.
         */
        override fun render(model: PublishModel) {
            model.inProgress.takeIf { it != lastValue }?.also { if (it) showProgress() else hideProgress() }
            lastValue = model.inProgress
        }
    }

    private inner class VisibilityTextBinder : ModelListener<PublishModel> {
        private var lastValue: String? = null
        /**
         * Updates the visibility label's text only when the title string changes.
         */
        override fun render(model: PublishModel) {
            model.visibilityTitle.takeIf { it != lastValue }?.also { visibilityText.text = it }
            lastValue = model.visibilityTitle
        }
    }

    private inner class PublishTextBinder : ModelListener<PublishModel> {
        private var lastValue: String? = null
        /**
         * Updates the publish text's label only when toolbarBtnTitle changes. PublishEnabledBinder
         * controls its enabled state separately.
         */
        override fun render(model: PublishModel) {
            model.toolbarBtnTitle.takeIf { it != lastValue }?.also { publishText.text = it }
            lastValue = model.toolbarBtnTitle
        }
    }

    private inner class TagVisibilityBinder : ModelListener<PublishModel> {
        private var lastValue: Boolean? = null
        /**
         * Shows or hides the tag icon. A hidden icon keeps whatever tint TagColorBinder last set.
         */
        override fun render(model: PublishModel) {
            model.isTagsVisible.takeIf { it != lastValue }?.also { tagIcon.isVisible = it }
            lastValue = model.isTagsVisible
        }
    }
}
