/*
 * Base holder for an ApiHub.ErrorType value, which subclasses set through the protected setter and
 * any caller can read.
 */
package app.view.holder;

import app.api.ApiHub;

public abstract class ComponentHolder {

    private ApiHub.ErrorType component;

    public ApiHub.ErrorType getComponent() {
        return component;
    }

    protected void setComponent(ApiHub.ErrorType component) {
        this.component = component;
    }
}
