/*
 * Holds one named variant: an enabled flag and a map of loosely typed parameters read through
 * ParamTypesUtils. The typed getters convert a raw parameter to the requested type. update copies
 * another model's state into this one, and equals and hashCode compare name, flag and parameters
 * together.
 */
package mobi.garlavel.innervariants;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class InnerVariantModel {

    public static final String INSTANT_PARAM = "instant";

    protected String name;
    protected boolean enabled;
    protected Map<String, Object> params = new HashMap<>();

    public InnerVariantModel() {
    }

    public InnerVariantModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Stores a copy, so later changes to the caller's map do not affect this model.
     */
    public void setParams(@NonNull Map<String, Object> params) {
        this.params = new HashMap<>(params);
    }

    public boolean isInstant() {
        // A missing instant parameter falls back to false, and TRUE.equals turns any non-true
        // result, including null, into false.
        return Boolean.TRUE.equals(ParamTypesUtils.getBoolean(params, INSTANT_PARAM, false));
    }

    public boolean hasParams() {
        return !params.isEmpty();
    }

    public boolean enabledWithParams() {
        // True only when the variant is enabled and at least one parameter exists.
        return enabled && hasParams();
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    @Nullable
    public Object getObject(String key) {
        return ParamTypesUtils.getObject(params, key);
    }

    public Boolean getBoolean(String key) {
        return ParamTypesUtils.getBoolean(params, key);
    }

    public Integer getInt(String key) {
        return ParamTypesUtils.getInt(params, key);
    }

    public Long getLong(String key) {
        return ParamTypesUtils.getLong(params, key);
    }

    public Float getFloat(String key) {
        return ParamTypesUtils.getFloat(params, key);
    }

    @Nullable
    public String getString(String key) {
        return ParamTypesUtils.getString(params, key);
    }

    public void update(@NonNull InnerVariantModel model) {
        name = model.name;
        enabled = model.enabled;
        // The parameters are copied rather than shared, so the two models can change independently
        // afterwards.
        setParams(model.params);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InnerVariantModel)) return false;
        InnerVariantModel that = (InnerVariantModel) o;
        // A null name equals only another null name.
        return enabled == that.enabled
                && (name == null ? that.name == null : name.equals(that.name))
                && params.equals(that.params);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models produce equal hashes.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (enabled ? 1 : 0);
        return 31 * result + params.hashCode();
    }
}
