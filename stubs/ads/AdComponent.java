// Stands for the ads SDK's view ad component base.
package ads;

public abstract class AdComponent {
    public abstract AdEventHub eventHub();

    public abstract AdEventRelay eventRelay();

    public abstract AdPresenter presenter();

    public abstract AdEventEmitter adEventEmitter();

    public abstract ShowEmitter showEmitter();
}
