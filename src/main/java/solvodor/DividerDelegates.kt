/*
 * Hands c.b_2 the divider layout, an item check accepting only DividerItem, an empty setup block
 * and a non-attaching inflater.
 */
package solvodor

import android.view.LayoutInflater
import com.americasbestpics.R
import items.DividerItem

fun createDividerDelegate(): b.a_2<DividerItem> {
	return c.b_2(
		R.layout.layout_divider,
		{ item, _ -> item is DividerItem },
		{},
		{ parent, layout ->
			LayoutInflater.from(parent.context)
				.inflate(layout, parent, false)
		}
	)
}
