// Stands for the ads SDK's type AdapterInfo (only named here).
package app.media;

public interface AdapterInfo {}
