// Stands for the ads SDK's type RequestScope (only named here).
package app.media;

public interface RequestScope {}
