package xa1

typealias a_2 = timber.log.Timber
