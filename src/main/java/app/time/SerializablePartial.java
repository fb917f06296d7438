package app.time;

/**
 * Abstract base for partials, built on {@link AbstractPartial}.
 */
public abstract class SerializablePartial
        extends AbstractPartial {

  /**
   * Adds nothing to AbstractPartial beyond this id; subclasses supply the fields, values and
   * chronology.
   */
  private static final long serialVersionUID = 276453175381783L;
  /**
   * Constructor.
   */
    protected SerializablePartial() {
    }
}
