package mobi.garlavel.main.menu.regular.botomnavigation

/**
 * Marks a fragment on top of which the bottom navigation view container is shown.
 * For all other fragments the container is hidden.
 */
interface BottomNavigationHost
