/*
 * Hands c.b_2 the header layout, an item check accepting only HeaderItem, a setup block for the
 * title, and a non-attaching inflater.
 */
package solvodor

import android.view.LayoutInflater
import android.widget.TextView
import com.americasbestpics.R
import items.HeaderItem

fun createHeaderDelegate(): b.a_2<HeaderItem> {
	return c.b_2(
		R.layout.item_profile_settings_header,
		{ item, _ -> item is HeaderItem },
		{
			// Looked up once in setup and reused by the block given to U.
			val headerTitleTextView =
				V<TextView>(R.id.header_title_text_view)

			U {
				headerTitleTextView.text =
					X().text
			}
		},
		{ parent, layout ->
			LayoutInflater.from(parent.context)
				.inflate(layout, parent, false)
		}
	)
}
