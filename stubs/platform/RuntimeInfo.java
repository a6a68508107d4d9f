package platform;

// Stands for the ads SDK's runtime info.
public interface RuntimeInfo {}
