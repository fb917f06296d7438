package mobi.garlavel.gallery.unreadprogress.filter

import javax.inject.Inject

class FakeUnreadContentFilter @Inject constructor() : IUnreadContentFilter
