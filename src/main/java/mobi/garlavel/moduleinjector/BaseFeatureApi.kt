package mobi.garlavel.moduleinjector

/**
 * Marker type for the public surface a feature component exposes.
 */
interface BaseFeatureApi
