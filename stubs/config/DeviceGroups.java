// Stands for the ads SDK's ad size set; its size is that of the first ad size.
package config;

import android.content.Context;

import channels.Channel;

public final class DeviceGroups {
    public final Channel[] channels;
    public final boolean fluid;
    public final int width;
    public final int height;

    public DeviceGroups(Context context, Channel[] channels) {
        this.channels = channels;
        Channel first = channels.length > 0 ? channels[0] : null;
        this.fluid = first == Channel.FLUID;
        this.width = first == null ? 0 : first.width;
        this.height = first == null ? 0 : first.height;
    }
}
