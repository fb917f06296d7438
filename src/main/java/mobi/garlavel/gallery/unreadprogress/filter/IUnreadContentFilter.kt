package mobi.garlavel.gallery.unreadprogress.filter

interface IUnreadContentFilter
