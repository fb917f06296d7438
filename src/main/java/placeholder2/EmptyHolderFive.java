package placeholder2;

/**
 * Holds nothing: a final class with no declared fields or methods.
 */
public final class EmptyHolderFive {

}
