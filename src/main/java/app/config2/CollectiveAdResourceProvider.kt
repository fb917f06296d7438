/*
 * Resource provider inheriting every default except the subscribers-only publish dialog text.
 */
package app.config2

import com.americasbestpics.R

internal object CollectiveAdResourceProvider : AdResourceProvider {

    override val publishSubsOnlyText: Int
        get() = R.string.studio_evranor_for_subs_only_collective_dialog_text_android
}
