package mobi.garlavel.config.idp

import mobi.garlavel.config.garlavel.GarlaVelServerEndpointsConfig

/**
 * Uses every endpoint URL of GarlaVelServerEndpointsConfig unchanged.
 */
class IdpServerEndpointsConfig : GarlaVelServerEndpointsConfig()
