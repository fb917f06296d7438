/*
 * Exposes a FragmentBuilder as the feature's router.
 */
package features.info

import app.api.di.FragmentBuilder

public interface VelvoNixNavigationProvider {
    val router: FragmentBuilder<*>
}
