/*
 * Forwards each attach-to-window event of a view to a handler, together with a fixed target and
 * the constant 10; detach events do nothing.
 */
package app.media;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final AttachHandler handler;
    public final ViewTarget target;

    public AttachStateListener(AttachHandler attachHandler, ViewTarget viewTarget) {
        this.handler = attachHandler;
        this.target = viewTarget;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.handler.handleAttach(view, this.target, 10);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
