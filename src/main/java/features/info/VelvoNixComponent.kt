/*
 * Exposes the feature's navigation provider and launcher as a component Api.
 */
package features.info

import app.component.Api

public interface VelvoNixComponent : Api {
    public val navigationProvider: VelvoNixNavigationProvider
    public val launcher: VelvoNixLauncher
}
