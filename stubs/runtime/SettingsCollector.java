package runtime;

import android.view.View;

// Stands for the ads SDK's click and impression reporter.
public interface SettingsCollector {
    void notifyClick();

    void notifyImpression();

    void onViewShown(View view);
}
