/*
 * Contract listing what the fragment component reads from its parent: the shared description view
 * model and the keyboard controller.
 */
package mobi.garlavel.studio.publish.description.di.fragment

import mobi.garlavel.KeyboardController
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel

interface ContentDescriptionFragmentDependencies {

    val contentDescriptionViewModel: ContentDescriptionViewModel
    val keyboardController: KeyboardController
}
