// Stands for the ads SDK's type GroupSet (only named here).
package app.media;

public interface GroupSet {}
