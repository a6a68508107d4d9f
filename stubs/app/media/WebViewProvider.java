// Stands for the ads SDK's widget-helper holder.
package app.media;

public interface WebViewProvider {
    androidx.appcompat.widget.x_2 getWidgetHelper();
}
