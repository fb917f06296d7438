package chat.video

import app.player.ExoPlayerFactory
import app.volume.VolumeKeyController
import navigation.commands.MainCoordinator

/**
 * Lists the player factory, volume-key controller and root coordinator that the chat video
 * injector factory takes as input.
 */
interface ChatVideoDependencies{

    val exoPlayerFactory: ExoPlayerFactory

    val audioController: VolumeKeyController

    val rootNavigationController: MainCoordinator
}
