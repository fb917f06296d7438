package mobi.garlavel.social.share.actions.save

import co.`milavia`.bricks.rx.ActivityResult

// Lets through only results that carry an intent.
internal object DataPresentFilter : Function1<ActivityResult.Data, Boolean> {

    /**
     * Guards the non-null assertion on data in SaveContentController.
     */
    override fun invoke(result: ActivityResult.Data): Boolean {
        return result.data != null
    }
}
