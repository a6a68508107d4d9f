/*
 * Holds a request, its signals and its callbacks in final fields, so the three travel together as
 * one value.
 */
package app.media;

public final class AdComponents {
   public final Request requestInfo;
   public final AdSignals signals;
   public final AdCallbacks callbacks;

   public AdComponents(Request requestInfo, AdSignals signals, AdCallbacks callbacks) {
      this.requestInfo = requestInfo;
      this.signals = signals;
      this.callbacks = callbacks;
   }
}
