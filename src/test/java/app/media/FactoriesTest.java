/*
 * Checks which object ComponentFactory, ValueFactory and ServiceFactory return for each integer
 * selector given at construction. Each result is checked by its type and by the kind, index, name
 * or stage fields it carries.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.AdFormat;
import com.google.android.gms.internal.ads.KindState;
import com.google.android.gms.internal.ads.LoadStage;
import org.junit.Test;

public class FactoriesTest {
    @Test
    public void componentFactoryBuildsByKind() {
        assertEquals(9, ((KindState) new ComponentFactory(0).get()).kind);
        assertTrue(new ComponentFactory(1).get() instanceof AdRequestState);
        assertTrue(new ComponentFactory(2).get() instanceof SignalState);
        assertEquals("ttc", ((StageTimer) new ComponentFactory(3).get()).name);
        // A selector with no case of its own, such as -1, gets a RenderState.
        assertTrue(new ComponentFactory(-1).get() instanceof RenderState);
    }

    @Test
    public void valueFactoryBuildsByIndex() {
        assertEquals(7, ((tasks.IndexedOperation) new ValueFactory(1).get()).index);
        assertSame(AdFormat.BANNER, new ValueFactory(2).get());
        StageTimer timer = (StageTimer) new ValueFactory(4).get();
        assertEquals("t_load_as", timer.name);
        // The timer from index 4 is named t_load_as and starts at PRELOADED_LOADER.
        assertSame(LoadStage.PRELOADED_LOADER, timer.from);
        assertSame(LoadStage.SIGNALS, ((StageSpan) new ValueFactory(5).get()).from);
        assertTrue(new ValueFactory(7).get() instanceof TextPair);
        // Index 8 returns the shared scheduler itself, not a new one.
        assertSame(ThreadPools.defaultScheduler, new ValueFactory(8).get());
    }

    @Test
    public void serviceFactoryGetsByType() {
        // A null first argument is enough for these selectors.
        assertTrue(new ServiceFactory(null, 0).get() instanceof WidgetHelper);
        assertEquals(7, ((util.Selector) new ServiceFactory(null, 1).get()).kind);
        assertEquals(6, ((KindState) new ServiceFactory(null, 2).get()).kind);
        // The negative selector -3 gets a Mode of kind 5.
        assertEquals(5, ((Mode) new ServiceFactory(null, -3).get()).kind);
    }
}
