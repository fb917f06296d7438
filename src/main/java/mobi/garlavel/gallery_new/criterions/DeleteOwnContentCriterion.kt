package mobi.garlavel.gallery_new.criterions

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery_new.NewUserGalleryFragment

@FragmentScope
class DeleteOwnContentCriterion @Inject constructor(
    private val fragment: Fragment
) : Criterion {

    /**
     * Returns "true" if profile content can be deleted.
     * This case represents the state of the system, when current user can edit information about himself and content added by himself.
     */
    val canDeleteOwnContent by lazy {
        // Evaluated once per fragment scope. Any fragment that is not a NewUserGalleryFragment
        // gives false, whatever its other state.
        fragment is NewUserGalleryFragment && fragment.isMyGallery
    }
}
