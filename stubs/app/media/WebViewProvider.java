// Stands for the ads SDK's widget-helper holder.
package app.media;

public interface WebViewProvider {
    WidgetHelper getWidgetHelper();
}
