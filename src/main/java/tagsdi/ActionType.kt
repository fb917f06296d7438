/*
 * Builds the collaborators of the studio tags screen from a dependencies object and injects them
 * into the fragment. The public factory() returns a private Factory whose create keeps only the
 * dependencies and ignores the fragment, activity and fragment manager. inject then builds a
 * presenter and sets three more fields.
 */
package tagsdi

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.studio.tags.StudioTagsFragment
import studio.misarex.di.StudioTagsComponent
import studio.misarex.di.StudioTagsDependencies
import studio.misarex.ui.TagItemViewBinder
import studio.misarex.ui.TagsAdapterFactory
import tags2.TagChoiceInteractions
import tags2.TagsPresenter

class ActionType private constructor(
    private val dependencies: StudioTagsDependencies
) : StudioTagsComponent {

    override fun inject(fragment: StudioTagsFragment) {
        // One interactions instance goes both to the presenter and to the item view binder, so
        // both work with the same object.
        val tagChoiceInteractions = TagChoiceInteractions()
        fragment.mStudioTagsPresenter = TagsPresenter(
            dependencies.keyboardController,
            tagChoiceInteractions,
            TagsAdapterFactory(TagItemViewBinder(tagChoiceInteractions)),
            dependencies.editorRouter,
            dependencies.resourcesProvider
        )
        // The editor router fills both the presenter's router argument and the fragment's
        // studioCriterion field.
        fragment.studioCriterion = dependencies.editorRouter
        fragment.rootNavigationController = dependencies.mediaLoader
        fragment.resourcesProvider = dependencies.resourcesProvider
    }

    private class Factory : StudioTagsComponent.Factory {
        override fun create(
            dependencies: StudioTagsDependencies,
            fragment: Fragment,
            activity: AppCompatActivity,
            fragmentManager: FragmentManager
        ): StudioTagsComponent = ActionType(dependencies)
    }

    companion object {
        @JvmStatic
        fun factory(): StudioTagsComponent.Factory = Factory()
    }
}
