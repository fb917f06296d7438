/*
 * Keeps a view below the view with id exploreTwoGlider in a CoordinatorLayout. Whenever that view
 * moves, the child is shifted and bottom-padded by the dependency's visible bottom edge.
 */
package mobi.garlavel.explore2.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.americasbestpics.R

class ExploreTwoDefaultElementsFeedBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
		CoordinatorLayout.Behavior<View>(context, attrs) {

	override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
		return dependency.id == R.id.exploreTwoGlider
	}

	override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
		// Example: a bottom of 120 with a translation of -40 gives 80, so the child moves down 80
		// and gets 80 bottom padding.
		val paddingBottom = dependency.translationY + dependency.bottom
		child.translationY = paddingBottom
		child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, paddingBottom.toInt())
		return true
	}
}
