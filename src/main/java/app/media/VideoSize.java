/*
 * Reads a JSON array of objects into VideoSize values, each holding a width, a height and a
 * fluid-height flag.
 */
package app.media;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoSize {
  public final int width, height;
  public final boolean fluidHeight;

  public VideoSize(int width, int height, boolean fluidHeight) {
    this.width = width;
    this.height = height;
    this.fluidHeight = fluidHeight;
  }

  public static List<VideoSize> parseList(JsonReader reader) throws IOException {
    List<VideoSize> videoSizes = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      reader.beginObject();
      // Fields missing from an object keep these defaults, so {"width": 320} yields 320 by 0, not
      // fluid.
      int width = 0;
      int height = 0;
      boolean fluidHeight = false;
      // A repeated key overwrites the earlier value, so the last one wins.
      while (reader.hasNext()) {
        String name = reader.nextName();
        if ("width".equals(name)) {
          width = reader.nextInt();
        } else if ("height".equals(name)) {
          height = reader.nextInt();
        } else if ("is_fluid_height".equals(name)) {
          fluidHeight = reader.nextBoolean();
        } else {
          // Unknown keys are skipped, so extra fields do not stop parsing.
          reader.skipValue();
        }
      }
      reader.endObject();
      videoSizes.add(new VideoSize(width, height, fluidHeight));
    }
    reader.endArray();
    return videoSizes;
  }
}
