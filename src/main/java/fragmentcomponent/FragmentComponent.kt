/*
 * Creates a LayoutInflater that works in the fragment's context wrapped with the given theme, so
 * inflated views pick up themeResId.
 */
package fragmentcomponent

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

class FragmentComponent(
    private val fragment: Fragment,
    @StyleRes private val themeResId: Int
) {

    /**
     * Must be called while the fragment is attached, because requireContext and requireActivity
     * throw IllegalStateException otherwise.
     */
    fun createInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextThemeWrapper(fragment.requireContext(), themeResId)
        return LayoutInflater.from(fragment.requireActivity()).cloneInContext(context)
    }
}
