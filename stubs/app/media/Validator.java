// Stands for the ads SDK's type Validator (only named here).
package app.media;

public interface Validator {}
