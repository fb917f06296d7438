/*
 * Performance monitoring is reported as enabled only for variant B and stays off for every other
 * variant.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for enabling Firebase performance monitoring.
 */
class FirebasePerformanceMonitoring : GarlaVelExperiment(
    name = "firebase_performance_monitoring"
) {

    fun isFirebasePerformanceEnabled() = isVariantB
}
