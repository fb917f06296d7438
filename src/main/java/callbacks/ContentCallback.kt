package callbacks

import app.settings2.FeatureListContract
import mobi.garlavel.mvi.MviController as Controller

/**
 * Controller bound to the feature list view, declaring no members of its own.
 */
interface ContentCallback : Controller<FeatureListContract>
