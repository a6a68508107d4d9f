/*
 * Checks how ParserUtil picks a renderer from device support and flag groups. It also checks how
 * ParserUtil turns parsed VideoSize lists into DeviceGroups and back into a single size.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.JsonReader;

import app.media.AsyncRenderer;
import app.media.DeviceSupport;
import app.media.FlagReader;
import app.media.FlagRegistry;
import app.media.NullRenderer;
import app.media.VideoSize;

import channels.Channel;
import config.ChannelConfig;
import config.DeviceGroups;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParserUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * DeviceSupport.supported and FlagRegistry.readerRef are static, so each test's settings are
     * undone here to keep them from leaking into the next test.
     */
    @After
    public void reset() {
        DeviceSupport.supported = false;
        FlagRegistry.readerRef.set(null);
    }

    @Test
    public void rendererFollowsDeviceAndFlagGroup() {
        ChannelConfig config = new ChannelConfig();
        config.tag = "tag";
        // Device support is still off and no flag reader is set, so type 4 gets a NullRenderer.
        assertTrue(ParserUtil.createConfigured(context, 4, 2, config) instanceof NullRenderer);

        DeviceSupport.supported = true;
        // This reader turns on only the group-one renderer flag; every other read returns its
        // default.
        FlagRegistry.readerRef.set(new FlagReader() {
            public Boolean readBoolean(String name, Boolean defaultValue) { return name.equals("renderer_group_one"); }
            public Long readLong(String name, Long defaultValue) { return defaultValue; }
            public Double readDouble(String name, Double defaultValue) { return defaultValue; }
            public String readString(String name, String defaultValue) { return defaultValue; }
        });
        // Type 4 now gets an AsyncRenderer, set up with the mode argument 2 and the config's tag.
        AsyncRenderer renderer = (AsyncRenderer) ParserUtil.createConfigured(context, 4, 2, config);
        assertTrue(renderer.initialized);
        assertEquals(2, renderer.mode);
        assertEquals("tag", renderer.tag);
        // Type 6 is in group two, whose flag is off; type 1 is in no group.
        assertTrue(ParserUtil.createRenderer(context, 6) instanceof NullRenderer);
        assertTrue(ParserUtil.createRenderer(context, 1) instanceof NullRenderer);
    }

    @Test
    public void sizeListBecomesAdSizes() throws IOException {
        // The first entry has an extra field the parser must skip; the second sets only a width
        // and the fluid height flag.
        List<VideoSize> sizes = VideoSize.parseList(new JsonReader(new StringReader(
                "[{\"width\":320,\"height\":50,\"extra\":[1]},{\"width\":9,\"is_fluid_height\":true}]")));

        DeviceGroups groups = ParserUtil.createGroups(context, sizes);

        assertEquals(2, groups.channels.length);
        assertEquals(320, groups.channels[0].width);
        assertEquals(50, groups.channels[0].height);
        // A fluid entry maps to the shared Channel.FLUID instance instead of a sized channel.
        assertSame(Channel.FLUID, groups.channels[1]);
        // toSizeSpec gives back the size of the first channel.
        VideoSize first = ParserUtil.toSizeSpec(groups);
        assertEquals(320, first.width);
        assertEquals(50, first.height);
    }
}
