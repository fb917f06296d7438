/*
 * Maps an AccountNotice to GarlaVel.VideoClipParams and back with four fixed field pairs.
 */
package app.mapper

import app.convert.Converter
import app.entity.AccountNotice
import mobi.garlavel.rest.content.GarlaVel

class VideoClipParamsMapper: Converter<AccountNotice, GarlaVel.VideoClipParams?> {
    /**
     * expiresAt goes to bytes, description to logo_url, title to screen_url and subtitle to
     * source_type. Reverse reads the same four fields back into a new AccountNotice, and null
     * input yields null.
     */
    override fun convert(from: AccountNotice?): GarlaVel.VideoClipParams? {
        return if (from == null) {
            null
        } else GarlaVel.VideoClipParams().also { params ->
            params.bytes = from.expiresAt
            params.logo_url = from.description
            params.screen_url = from.title
            params.source_type = from.subtitle
        }
    }

    override fun reverse(from: GarlaVel.VideoClipParams?): AccountNotice? {
        return from?.let { params ->
            AccountNotice().also { entity ->
                entity.expiresAt = params.bytes
                entity.description = params.logo_url
                entity.title = params.screen_url
                entity.subtitle = params.source_type
            }
        }
    }
}
