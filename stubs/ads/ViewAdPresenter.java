// Stands for the ads SDK's view ad presenter.
package ads;

public final class ViewAdPresenter implements AdPresenter { public ViewAdPresenter(Object... parts) {} }
