/*
 * Reports whether the platform module enables new section names, re-read on each access.
 */
package sections

import app.config2.ProjectModules

class NewSectionNamesCriterion {
    val isEnabled: Boolean
        get() = ProjectModules.platformModule.isNewSectionNamesEnabled()
}
