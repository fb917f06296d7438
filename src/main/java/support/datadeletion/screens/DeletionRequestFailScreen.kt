/*
 * Screen builder for DeletionRequestFailFragment that produces each fragment through the
 * fragment's instance() factory instead of a constructor.
 */
package support.datadeletion.screens

import app.api.di.FragmentBuilder
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment

class DeletionRequestFailScreen :
    FragmentBuilder<DeletionRequestFailFragment>(DeletionRequestFailFragment::class) {
    override fun create(): DeletionRequestFailFragment = DeletionRequestFailFragment.instance()
}
