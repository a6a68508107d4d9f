// Stands for the ads SDK's builder checks: a required value that is missing fails.
package checks;

public final class Preconditions {
    public static void checkBuilderRequirement(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
