// Stands for the ads SDK's session component.
package app.media;

public final class SessionComponent extends Session { public SessionComponent(Object... parts) { super(null, null, 0, null, null); } }
