// Stand-in for Firebase's Component: an optional name, what it provides and needs, and its factory.
package components;

import java.util.Set;

/**
 * Keeps the passed sets as they are, while Firebase's Component wraps each in an unmodifiable
 * view.
 */
public final class ComponentSpec {

    public final String name;
    public final Set<Class<?>> providedInterfaces;
    public final Set<Class<?>> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<Class<?>> publishedEvents;

    public ComponentSpec(String name, Set<Class<?>> providedInterfaces, Set<Class<?>> dependencies, int instantiation, int type, ComponentFactory factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
