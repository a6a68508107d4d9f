// Stands for the ads SDK's click and impression reporter.
package runtime;

import android.view.View;

public interface SettingsCollector {
    void notifyClick();

    void notifyImpression();

    void onViewShown(View view);
}
