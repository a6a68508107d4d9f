/*
 * Adds an index, registration and binding to a target on top of Configurable.
 */
package app.media;

public interface ConfigurableTarget extends Configurable {
    int getIndex();

    void register(Registration registration);

    void bindTo(BindingTarget target);
}
