/*
 * Defers a call to onDelayedCall(flag, time), made either on a given SessionController (kind 1) or
 * on a SessionHolder's controller (kind 0).
 */
package app.media;

final public class DelayedCallTask implements Runnable {
   public final boolean flag;
   public final Object target;
   public final int kind;
   public final long time;

   @Override
   public final void run() {
      switch (kind) {
         // The holder's controller field is read when the task runs, not when it is built.
         case 0:
            ((SessionHolder)target).controller.onDelayedCall(flag, time);
            return;
         default:
            ((SessionController)target).onDelayedCall(flag, time);
      }
   }

   public DelayedCallTask(SessionHolder holder, boolean flag, long time) {
      this.kind = 0;
      this.target = holder;
      this.flag = flag;
      this.time = time;
   }

   public DelayedCallTask(SessionController controller, boolean flag, long time) {
      this.kind = 1;
      this.target = controller;
      this.flag = flag;
      this.time = time;
   }
}
