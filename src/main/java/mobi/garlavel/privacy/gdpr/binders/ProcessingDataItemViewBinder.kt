/*
 * Renders one ProcessingData: its name goes into a title view, and its legal description is split
 * into lines, each becoming a TextView appended to a container. Lines starting with "*" become
 * indented entries with a positive or negative drawable span. Lines ending in ":" become indented
 * hints, and all other lines become body text. Because bindData only appends, unbindData must
 * clear the container before the holder is bound again or the views pile up. The private builder
 * gathers margin, style and span for each line and creates the TextView.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.PrivacySpanFactory
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper
import mobi.garlavel.rest.gdpr.ProcessingData

class ProcessingDataItemViewBinder @Inject constructor(
        private val activity: Activity,
        private val resourceHelper: PrivacyResourceHelper,
        private val spanFactory: PrivacySpanFactory
) : ViewBinder<NewBaseControllerViewHolder, ProcessingData> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: ProcessingData) {
        // show name
        (viewHolder.containerView?.findViewById<View>(R.id.tvProcessingDataTitle) as TextView).text = data.name
        val container = viewHolder.containerView?.findViewById<View>(R.id.llProcessingDataContainer) as LinearLayout
        // withIndex keeps each line's position so it can be compared with the index of the last
        // hint.
        val items = data.descriptionLegal.split('\n').withIndex()
        val positions = items.filter { (_, item) -> item.endsWith(":") }
        // Example: lines "A:", "*x", "B:", "*y" give hint indices 0 and 2, so unavailablePosition
        // is 2. Then "*x" gets the positive span and "*y" the negative one. With zero or one hint,
        // Int.MAX_VALUE makes every line available.
        val unavailablePosition = if (positions.size > 1) positions.last().index else Int.MAX_VALUE
        // show legal description
        items.forEach { (index, item) ->
            val isAvailable = index < unavailablePosition
            // Branch order matters: a line such as "*foo:" takes the starred branch, not the hint
            // branch.
            val view = when {
                // positive item
                // *xxxx
                item.startsWith("*") -> {
                    val span = if (isAvailable) spanFactory.createPositiveDrawableSpan()
                    else spanFactory.createNegativeDrawableSpan()
                    // Only the leading star is removed before trimming, so "* foo" shows as "foo".
                    ProcessingTextBuilder(activity, item.removePrefix("*").trim())
                            .setMarginStart(resourceHelper.margin14Px)
                            .setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_r_w)
                            .setSpan(span)
                            .build()
                }
                // hint
                // xxxx:
                item.endsWith(":") -> {
                    ProcessingTextBuilder(activity, item)
                            .setMarginStart(resourceHelper.margin14Px)
                            .setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_r_white_60)
                            .build()
                }
                // body text
                // xxxx
                else -> {
                    ProcessingTextBuilder(activity, item)
                            .setTextAppearance(R.style.TextAppearance_GarlaVel_14_16_r_white_60)
                            .build()
                }
            }
            // Views are added after whatever the container already holds, so this depends on
            // unbindData having run.
            container.addView(view)
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        (viewHolder.containerView?.findViewById<View>(R.id.llProcessingDataContainer) as LinearLayout)
                .removeAllViews()
    }

    /**
     * Private builder helper class for creating a view for legal description
     */
    private class ProcessingTextBuilder(
            private val context: Context,
            private val text: String
    ) {
        /**
         * The stored value is assigned unchanged to layoutParams.marginStart. The default 0 means
         * no indent.
         */
        @DimenRes
        private var marginStart: Int = 0

        /**
         * Null leaves the TextView's default text appearance in place.
         */
        @StyleRes
        private var textAppearance: Int? = null

        /**
         * When set, the span covers the whole text.
         */
        private var span: Any? = null

        /**
         * Create view
         */
        fun build(): TextView {
            return TextView(context).apply {
                val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = marginStart
                this.layoutParams = layoutParams
                textAppearance?.let { setTextAppearance(it) }
                // The qualified reference is needed because inside apply, a bare "text" would mean
                // the TextView's own property.
                text = SpannableStringBuilder(this@ProcessingTextBuilder.text).apply {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later
                    // inserted at either end.
                    span?.let { span -> setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }
            }
        }

        fun setMarginStart(@DimenRes marginStart: Int) = apply {
            this.marginStart = marginStart
        }

        fun setTextAppearance(@StyleRes textAppearance: Int) = apply {
            this.textAppearance = textAppearance
        }

        fun setSpan(span: Any) = apply {
            this.span = span
        }
    }
}
