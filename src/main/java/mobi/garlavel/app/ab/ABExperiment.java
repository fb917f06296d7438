/*
 * Experiment model built on InnerVariantModel. The chosen variant lives in the model's params
 * under the key id, while the list of all variants is a plain field. update merges another model
 * through the base class and takes its variant list only when this one has none.
 */
package mobi.garlavel.app.ab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.innervariants.InnerVariantModel;

public class ABExperiment extends InnerVariantModel {

    public static final String VARIANT_PARAM = "id";

    private List<String> allVariants = new ArrayList<>();

    public ABExperiment() {
    }

    public ABExperiment(String name) {
        super(name);
    }

    public ABExperiment(String name, @NonNull List<String> allVariants) {
        super(name);
        this.allVariants = allVariants;
    }

    @NonNull
    public List<String> getAllVariants() {
        return allVariants;
    }

    @Nullable
    public String getVariant() {
        return getString(VARIANT_PARAM);
    }

    /**
     * Goes through the base params, so the variant is stored and merged like any other param.
     */
    public void setVariant(String variant) {
        put(VARIANT_PARAM, variant);
    }

    @Override
    public void update(@NonNull InnerVariantModel model) {
        super.update(model);
        // A non-empty list is kept even if the incoming one differs. The adopted list is shared
        // with the other model, not copied.
        if (model instanceof ABExperiment && allVariants.isEmpty()) {
            allVariants = ((ABExperiment) model).allVariants;
        }
    }
}
