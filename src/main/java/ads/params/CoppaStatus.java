/*
 * Two-constant enum whose constants carry the integer values 0 and 1 in a public final field.
 */
package ads.params;

import java.io.Serializable;

public enum CoppaStatus implements Serializable {
    NOTSUBJECT_TO_COPPA(0),
    SUBJECT_TO_COPPA(1);
    
    public final int value;

    private CoppaStatus(int value) {
        this.value = value;
    }
}
