/*
 * Screen builder for DeletionRequestSuccessFragment that produces each fragment through the
 * fragment's instance() factory instead of a direct constructor.
 */
package support.datadeletion.screens

import app.api.di.FragmentBuilder
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment

class DeletionRequestSuccessScreen :
    FragmentBuilder<DeletionRequestSuccessFragment>(DeletionRequestSuccessFragment::class) {
    override fun create(): DeletionRequestSuccessFragment = DeletionRequestSuccessFragment.instance()
}
