// Stands for the ads SDK's type StoreInfo (only named here).
package app.media;

public interface StoreInfo {}
