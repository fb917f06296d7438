/*
 * Runtime exception that passes its nullable message straight to RuntimeException.
 */
package co.`milavia`.bricks.ads.exeption

class FraudSensorException(message: String?) : RuntimeException(message)
