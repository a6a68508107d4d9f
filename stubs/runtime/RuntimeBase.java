// Stands for the ads SDK's RuntimeBase value (what it holds is the SDK's).
package runtime;

public final class RuntimeBase { public RuntimeBase(Object... parts) {} }
