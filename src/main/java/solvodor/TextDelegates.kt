/*
 * Hands c.b_2 the text layout, an item check accepting only TextItem, a setup block that finds
 * text_view once and fills it from X().text, and a non-attaching inflater.
 */
package solvodor

import android.view.LayoutInflater
import android.widget.TextView
import com.americasbestpics.R
import items.TextItem

fun createTextDelegate(): b.a_2<TextItem> {
	return c.b_2(
		R.layout.item_text,
		{ item, _ -> item is TextItem },
		{
			val textView = V<TextView>(R.id.text_view)
			U {
				textView.text = X().text
			}
		},
		{ parent, layout ->
			LayoutInflater.from(parent.context)
				.inflate(layout, parent, false)
		}
	)
}
