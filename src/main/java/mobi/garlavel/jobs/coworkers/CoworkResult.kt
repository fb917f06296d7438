package mobi.garlavel.jobs.coworkers

enum class CoworkResult {
    Success,
    Retry,
    Failure
}
