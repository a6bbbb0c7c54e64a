// Stand-in for Firebase's tracing factory wrapper: runs a component's factory inside a trace section named after it.
package tracing;

import android.os.Trace;
import components.ComponentFactory;
import components.ComponentSpec;

public final class FactoryWrapper implements ComponentFactory {

    public final ComponentSpec component;
    public final String name;

    /** kind picks the merged behaviour; wrapping is the only one here. */
    public FactoryWrapper(int kind, ComponentSpec component, String name) {
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
