/*
 * Remote on/off feature switch for push image URL analytics, with no parameters.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class PushImageUrlAnalyticsParams : FeatureSetting(name = "push_image_url_analytics")
