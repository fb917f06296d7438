/*
 * Exposes one FragmentBuilder, of any type argument, as feedsRepository.
 */
package app.feed.menu

import app.api.di.FragmentBuilder

interface FeedMenuDataSource {
    val feedsRepository: FragmentBuilder<*>
}
