/*
 * Owns the survey component through a ComponentHolder. The holder builds the component from
 * SurveyDependencies via SurveyComponentFactory, and each public method hands off to that holder.
 */
package survey

import app.component.ComponentHolder
import app.component.createHolder
import garraria.SurveyComponentFactory
import survey.di.SurveyDependencies
import garraria.SurveyDependencyComponent

object SurveyFeature {

    private val dependencies: ComponentHolder<SurveyComponent, SurveyDependencies, SurveyDependencyComponent> =
        createHolder {
            createComponent(it)
        }

    private fun createComponent(dependencies: SurveyDependencies) =
        SurveyComponentFactory.get().create(dependencies)

    fun getComponent() = dependencies.get()

    fun getComponentHolder() = dependencies.getComponent()

    /**
     * Null is accepted and passed on to the holder unchanged.
     */
    fun setDependenciesProvider(provider: (() -> SurveyDependencies)?) {
        dependencies.setDependenciesProvider(provider)
    }
}
