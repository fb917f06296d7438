/*
 * Joins SurveyComponent and SurveyDependencies in one type; the fun interface Factory lets a
 * lambda build it from dependencies.
 */
package garraria

import survey.SurveyComponent
import survey.di.SurveyDependencies

interface SurveyDependencyComponent : SurveyComponent, SurveyDependencies {

    fun interface Factory {
        fun create(dependencies: SurveyDependencies): SurveyDependencyComponent
    }
}
