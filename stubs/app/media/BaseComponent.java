// Stands for the ads SDK's component base: the component methods and the render providers other graphs read.
package app.media;

public abstract class BaseComponent {
    public Provider adConfigurationProvider, adEventListener, adEventListenerSet, adFormatProvider,
            adRequestProvider, adSizeProvider, adUnitProvider, adapterListenerSet, appEventListenerSet,
            clickListener, clickListenerSet, clickThroughListenerSet, debugListener, debugListenerSet,
            extraAdEventListener, extraAdEventListenerSet, extraClickListenerSet, extraFailureListener,
            extraFailureListenerSet, extraImpressionListenerSet, extraLoadListener, extraLoadListenerSet,
            failureListener, failureListenerSet, impressionListenerSet, layoutProvider, loadListener,
            loadListenerSet, mediationProvider, metadataListenerSet, networkFailureListener,
            networkFailureListenerSet, omidListenerSet, paidEventListenerSet, renderFailureListener,
            renderFailureListenerSet, rendererProvider, sizeProvider, trackerProvider, videoListenerSet,
            viewProvider, webViewProvider;
    /**
     * Each component method here throws UnsupportedOperationException, whereas the SDK's own
     * component builds and returns the module, coordinator or subcomponent asked for, so nothing
     * that walks this graph can run against this stub.
     */
    public SinkModule createSink() { throw new UnsupportedOperationException(); }

    public SourceModule createSource() { throw new UnsupportedOperationException(); }

    public SurfaceModule createSurface() { throw new UnsupportedOperationException(); }

    public ResultModule getResult() { throw new UnsupportedOperationException(); }

    public AdRequestCoordinator adRequestCoordinator() { throw new UnsupportedOperationException(); }

    public ListenerAggregator listenerAggregator() { throw new UnsupportedOperationException(); }

    public AdComponent createAdComponent(ComponentArgs args, ComponentModule componentModule, AdModule adModule) {
        throw new UnsupportedOperationException();
    }

    public RenderedAdComponent createRenderedAdComponent(ComponentArgs args, ComponentModule componentModule,
            RenderModule renderModule) {
        throw new UnsupportedOperationException();
    }
}
