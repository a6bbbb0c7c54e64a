// Stand-in for Firebase's component factory: makes a component's instance from its container.
package components;

public interface ComponentFactory {

    Object create(Object container);
}
