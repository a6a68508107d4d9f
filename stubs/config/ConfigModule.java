// Stands for the ads SDK's config module.
package config;

import app.media.StubProvider;

public final class ConfigModule extends StubProvider { public ConfigModule(Object... a) { super(a); } }
