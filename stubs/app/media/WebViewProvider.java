package app.media;

// Stands for the ads SDK's widget-helper holder.
public interface WebViewProvider {
    androidx.appcompat.widget.x_2 getWidgetHelper();
}
