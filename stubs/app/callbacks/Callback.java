// Stands for the ads SDK's callback marker held by one kind of Flag.
package app.callbacks;

public interface Callback {
}
