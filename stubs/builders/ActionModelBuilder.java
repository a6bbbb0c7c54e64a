// Stand-in for the in-app messaging action builder: collects an action's URL and button.
package builders;

import model.ActionModel;
import model.ButtonModel;

public final class ActionModelBuilder {

    public String actionUrl;
    public ButtonModel button;

    /** Defaults-constructor shape (mask, marker): every field starts unset. */
    public ActionModelBuilder(int defaultsMask, Object marker) {
    }

    public ActionModel build() {
        return new ActionModel(actionUrl, button);
    }
}
