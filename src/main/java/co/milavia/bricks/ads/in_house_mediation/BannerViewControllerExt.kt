/*
 * State checks on InHouseViewController: it is loadable when IDLE, FAILED or SHOW.
 */
package co.`milavia`.bricks.ads.in_house_mediation

fun InHouseViewController.canBeLoaded(): Boolean = state == "IDLE" || state == "FAILED" || state == "SHOW"

fun InHouseViewController.isInLoading(): Boolean = state == "LOADING"
