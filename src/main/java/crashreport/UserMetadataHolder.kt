/*
 * Wraps a UserMetadata instance so it can serve as a CustomKeysSource.
 */
package crashreport

import customkeys.CustomKeysSource
import metadata.UserMetadata

class UserMetadataHolder(private val userMetadata: UserMetadata) : CustomKeysSource
