// Stands for the ads SDK's AdSettings value (what it holds is the SDK's).
package app.media;

public class AdSettings { public AdSettings(Object... parts) {} }
