/*
 * Holds a name and a Bundle; as a data class, equality covers both.
 */
package androidx.fragment.app

import android.os.Bundle

data class FragmentBundle(
    private val name: String,
    private val bundle: Bundle,
)
