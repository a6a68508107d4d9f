// Stands for the ads SDK's widget helper.
package app.media;

public class WidgetHelper {
    public static WidgetHelper create() { return new WidgetHelper(); }
}
