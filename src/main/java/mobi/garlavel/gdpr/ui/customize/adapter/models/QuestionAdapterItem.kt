/*
 * Models question rows keyed by a numeric id with a title and optional icon; the Black and Gray
 * variants differ only in their background marker interface.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import android.graphics.drawable.Drawable
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class QuestionAdapterItem : ListItem {

    /**
     * Both variants carry identical fields, so switching a row's color means copying id, title and
     * icon into the other class.
     */
    abstract val id: Int
    abstract val title: String
    abstract val moreIcon: Drawable?

    data class Black(
        override val id: Int,
        override val title: String,
        override val moreIcon: Drawable?
    ) : QuestionAdapterItem(), BlackBackground

    data class Gray(
        override val id: Int,
        override val title: String,
        override val moreIcon: Drawable?
    ) : QuestionAdapterItem(), GrayBackground
}
