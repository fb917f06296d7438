/*
 * Renders one content preference row as a checkable line with a leading check or uncheck icon and
 * an optional divider. ButterKnife fills the views and drawables when the holder is built. Each
 * bind call stores the item and redraws the row from it, and a tap on the row passes the last
 * bound item to the click callback the holder was given.
 */
package mobi.garlavel.profile.settings.content.rv

import android.graphics.drawable.Drawable
import android.view.View
import butterknife.BindDrawable
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.view.EmojiCheckedTextView

internal class PreferenceItemViewHolder(itemView: View, private val itemClick: (ContentPreferenceItem) -> Unit) : ContentPreferenceAdapter.ContentPreferenceItemViewHolder(
  itemView
) {

  @BindDrawable(R.drawable.ic_check_blue) lateinit var checkDrawable: Drawable
  @BindDrawable(R.drawable.ic_uncheck) lateinit var uncheckDrawable: Drawable

  @BindView(com.americasbestpics.R.id.checkedTextView) lateinit var checkedTextView: EmojiCheckedTextView
  @BindView(R.id.contentPreferenceItemDivider) lateinit var contentPreferenceItemDivider: View

  private lateinit var item: ContentPreferenceItem

  init {
    // Binding here fills the lateinit views and drawables before any bind call uses them.
    ButterKnife.bind(this, itemView)
  }

  @OnClick(R.id.contentPreferenceItem)
  fun onItemClicked() {
    itemClick(item)
  }

  override fun bind(item: ContentPreferenceItem?, enabled: Boolean, shouldShowDivider: Boolean) {
    // Bind has to run before any click, because item is lateinit and onItemClicked would throw
    // without it; a null item fails at once through the !!.
    this.item = item!!
    val drawable = selectDrawable(item.checked)
    checkedTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    checkedTextView.isChecked = item.checked
    // The name is shown in lowercase, and a null name leaves the text empty.
    checkedTextView.text = item.name?.lowercase()
    checkedTextView.isEnabled = enabled
    ViewUtils.setViewVisibility(contentPreferenceItemDivider, shouldShowDivider)
  }

  private fun selectDrawable(checked: Boolean) =
    if (checked) checkDrawable
    else uncheckDrawable
}
