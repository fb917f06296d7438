package app.util.generic

/**
 * Represents a generic parameterized use case.
 */
abstract class ParameterizedUseCase<P, R>
