/*
 * Provider that builds an SdkConstantsLoader. It takes a context and version info from its two
 * providers, creates an engine handle through the app runtime's engine factory, and binds a
 * JavaScript method call for the SDK constants, with the default converter for both directions.
 */
package app.media;

import android.content.Context;

import codec.Converter;
import core.AppRuntime;

import java.util.Objects;

public final class SdkConstantsProvider implements Provider {
    public final Provider contextProvider;
    public final Provider dataProvider;

    public SdkConstantsProvider(Provider contextProvider, Provider dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final SdkConstantsSource get() {
        // The context provider must be a ContextProvider, and the data provider must yield
        // SdkVersionInfo; otherwise a ClassCastException is raised.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        SdkVersionInfo versionInfo = (SdkVersionInfo) this.dataProvider.get();
        AppRuntime runtime = AppRuntime.INSTANCE;
        EngineHandle handle = runtime.engineFactory.create(context, SdkEnvironment.current(), versionInfo);
        Converter converter = Converters.DEFAULT;
        // A null handle from the factory fails here with NullPointerException before any method
        // call is bound.
        Objects.requireNonNull(handle);
        EngineHandle engineHandle = runtime.engineFactory.create(context, SdkEnvironment.current(), versionInfo);
        JsMethodCall methodCall = new JsMethodCall(engineHandle.engine, "google.afma.sdkConstants.getSdkConstants", converter, converter);
        return new SdkConstantsLoader(context, methodCall);
    }
}
