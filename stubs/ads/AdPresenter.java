// Stands for the ads SDK's ad presenter.
package ads;

public interface AdPresenter {}
