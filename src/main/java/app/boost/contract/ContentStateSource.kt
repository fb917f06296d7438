/*
 * Declares one getter that returns a FragmentBuilder of any type.
 */
package app.boost.contract

import app.api.di.FragmentBuilder

interface ContentStateSource {
    fun getState(): FragmentBuilder<*>
}
