/*
 * Supplies a router as a FragmentBuilder of any type argument.
 */
package cyrara

import app.api.di.FragmentBuilder

interface RouterProvider {
    fun getRouter(): FragmentBuilder<*>
}
