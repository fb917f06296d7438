/*
 * Api-derived contract exposing a FeedMenuNavigator and a FeedMenuDataSource.
 */
package app.feed.menu

import app.component.Api

interface FeedMenuDependencies : Api {
    val menuNavigator: FeedMenuNavigator
    val dependencies: FeedMenuDataSource
}
