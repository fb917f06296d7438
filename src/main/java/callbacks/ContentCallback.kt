package callbacks

import app.settings2.FeatureListContract
import mobi.garlavel.mvi.MviController

/**
 * MviController bound to the feature list view, declaring no members of its own.
 */
interface ContentCallback : MviController<FeatureListContract>
