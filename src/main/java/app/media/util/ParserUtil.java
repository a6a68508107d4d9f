/*
 * Static helpers for media code: they build and configure renderers, convert between VideoSize
 * lists and DeviceGroups, queue a URL load, search arrays and XmlPullParser events, and parse
 * packed headers bit by bit. createConfigured calls createRenderer and then sets up only the
 * AsyncRenderer it may return. isFrameHeader checks a header word field by field and calls
 * readValue and getBlockSize along the way, and all three read from the same ParsableBytes, so its
 * position moves through the header in byte order. The class has no fields and keeps no state.
 */
package app.media.util;

import android.content.Context;

import billing.LoadTask;

import config.ChannelConfig;
import config.DeviceGroups;

import app.media.AsyncRenderer;
import app.media.DeviceSupport;
import app.media.Flag;
import app.media.Flags;
import app.media.Util;
import app.media.NullRenderer;
import app.media.BufferPool;
import app.media.ParsableBytes;
import app.media.Renderer;
import app.media.SampleNumberHolder;
import app.media.VideoSize;
import android.text.TextUtils;
import app.media.TextSource;
import app.media.ThreadPools;
import app.media.FlacStreamInfo;

import tasks.TaskQueue;

import channels.Channel;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Extra static utility methods for ParserUtil.
 */
public class ParserUtil {

    public static void enqueueRequest(TaskQueue taskQueue, String url) {
        // The URL is wrapped in a TextSource, and the LoadTask is bound to the same queue it is
        // then submitted to along with the shared ThreadPools.executor.
        LoadTask task = new LoadTask(taskQueue, new TextSource(url));
        taskQueue.submit(task, ThreadPools.executor);
    }

    /**
     * Each VideoSize becomes one Channel, in input order. A fluid-height size maps to
     * Channel.FLUID and its width and height are ignored; any other size becomes a fixed
     * width-by-height Channel. An empty list builds DeviceGroups from an empty array.
     */
    public static DeviceGroups createGroups(Context context, List<VideoSize>
            videoSizes) {
        ArrayList<Channel> choices = new ArrayList<>();
        for (VideoSize videoSize : videoSizes) {
            if (videoSize.fluidHeight) {
                choices.add(Channel.FLUID);
            } else {
                choices.add(new Channel(videoSize.width, videoSize.height));
            }
        }
        Channel[] choiceArray = choices.toArray(new Channel[choices.size()]);
        return new DeviceGroups(context, choiceArray);
    }

    public static BufferPool createBuffer() {
        return new BufferPool(16, null);
    }

    /**
     * Returns an AsyncRenderer only when the device is supported, the type maps to a flag group
     * and that flag is true. Every other path returns a new NullRenderer, so the result is never
     * null.
     */
    public static Renderer createRenderer(Context context, int rendererType) {
        if (DeviceSupport.isSupported()) {
            Flag useAsync;
            // The flag groups are keyed by the renderer type offset by two
            switch (rendererType - 2) {
                // For example, rendererType 4 gives case 2 and groupOne. Types 4, 5, 8, 9 and 10
                // use groupOne, 6 and 11 to 15 use groupTwo, 7 uses groupThree, and 22 and 23 use
                // groupFour.
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    useAsync = Flags.groupOne;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    useAsync = Flags.groupTwo;
                    break;
                case 5:
                    useAsync = Flags.groupThree;
                    break;
                case 20:
                case 21:
                    useAsync = Flags.groupFour;
                    break;
                default:
                    // An unmapped type returns here without reading any flag.
                    return new NullRenderer();
            }
            // A false flag falls through to the NullRenderer below.
            if ((Boolean) useAsync.getValue()) {
                return new AsyncRenderer(context, rendererType);
            }
        }
        return new NullRenderer();
    }

    /**
     * config is read only when an AsyncRenderer comes back, and that renderer is initialized
     * before its mode and tag are set. A NullRenderer is returned untouched.
     */
    public static Renderer createConfigured(Context context, int type, int mode, ChannelConfig config) {
        Renderer renderer = createRenderer(context, type);
        if (renderer instanceof AsyncRenderer) {
            renderer.initialize();
            renderer.setMode(mode);
            // TextUtils.isEmpty treats a null tag and an empty tag alike, so setTag is skipped for
            // both.
            if (!TextUtils.isEmpty(config.tag)) {
                renderer.setTag(config.tag);
            }
        }
        return renderer;
    }

    public static VideoSize toSizeSpec(DeviceGroups groups) {
        // A fluid group yields VideoSize(-3, 0, true) whatever its width and height are; otherwise
        // both are copied with fluidHeight false.
        if (groups.fluid) {
            return new VideoSize(-3, 0, true);
        }
        return new VideoSize(groups.width,
                groups.height, false);
    }

    /**
     * Maps a 4-bit code to a block size. Codes 2 to 5 give 576, 1152, 2304 and 4608, and codes 8
     * to 15 double from 256, so 10 gives 256 << 2 = 1024. Codes 6 and 7 read the size minus one
     * from the next one or two bytes, which moves header's position; 0 and any other code give -1.
     */
    public static int getBlockSize(ParsableBytes header, int blockSizeIndex) {
        switch (blockSizeIndex) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeIndex - 2);
            case 6:
                return header.readUnsignedByte() + 1;
            case 7:
                return header.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 10:
            case 15:
                return 256 << (blockSizeIndex - 8);
            default:
                return -1;
        }
    }

    public static boolean containsInt(int[] intArray, int value) {
        // Stops at the first match; an empty array gives false.
        for (int index = 0; index < intArray.length; index++) {
            if (intArray[index] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty array gives false, and elements are compared with Objects.equals rather
     * than ==.
     */
    public static <T> boolean containsObject(T[] array, T object) {
        int index = 0;
        int length = array != null ? array.length : 0;
        // index advances only on a mismatch, so the first equal element ends the loop. A null
        // object matches a null element.
        while (index < length) {
            if (!Objects.equals(array[index], object)) {
                index++;
            } else if (index >= 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * && keeps getName from running on other events.
     */
    public static boolean isEndTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // As in isEndTag, getName is reached only after the event type matches.
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(name);
    }

    public static String findAttribute(XmlPullParser xmlPullParser, String attributeName) {
        // Returns the value of the first attribute whose name equals attributeName exactly, case
        // included, or null if none does.
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals(attributeName)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Reads the 33-bit timestamp carried in the adaptation field of the packet starting at
     * {@code startOfPacket}, or returns -9223372036854775807L when the packet has none.
     */
    public static long readTimestamp(ParsableBytes packet, int startOfPacket, int pid) {
        // The position is reset first, so earlier reads on packet do not affect parsing.
        packet.setPosition(startOfPacket);
        // Five bytes cover the 4-byte header word plus the byte after it.
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        // When bit 23 of the word, the top bit of its second byte, is set, the packet is rejected.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // The 13-bit id in bits 8 to 20 must equal pid.
        if ((header >> 8 & 0x1fff) != pid) {
            return -9223372036854775807L;
        }
        // Short-circuiting orders the reads. The length byte is consumed only when bit 0x20 is
        // set, and the flags byte only when the length is at least 7 and seven bytes remain, one
        // for the flags and six for the timestamp.
        if ((header & 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
                && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] timestampBytes = new byte[6];
            System.arraycopy(packet.data, packet.position, timestampBytes, 0, 6);
            packet.position += 6;
            // The first four bytes and the top bit of the fifth give 33 bits. Bytes 00 00 00 01 80
            // give 1 << 1 | 0x80 >> 7 = 3. The sixth byte is not used, but the position still
            // passes it.
            return (timestampBytes[0] & 0xffL) << 25 | (timestampBytes[1] & 0xffL) << 17
                    | (timestampBytes[2] & 0xffL) << 9 | (timestampBytes[3] & 0xffL) << 1
                    | (timestampBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Checks the header at the current position against filter and stores the parsed value in
     * sampleNumberHolder. Reads follow the byte layout: the 4-byte word, the decimal value, optional
     * block-size bytes, optional sample-rate bytes, then the checksum, so these steps cannot be
     * reordered. Every return leaves the position advanced, so callers must reset to startPosition
     * before retrying.
     */
    public static boolean isFrameHeader(ParsableBytes parsableBytes, FlacStreamInfo filter,
                                        int frameReferenceSignature, SampleNumberHolder sampleNumberHolder) {
        int startPosition = parsableBytes.position;
        long inputBytes = parsableBytes.readUnsignedInt();
        long inputUpper16 = inputBytes >>> 16;
        if (inputUpper16 != frameReferenceSignature) {
            return false;
        }
        // Bit 16, the lowest bit of the matched signature, decides whether readValue scales the
        // decimal field.
        boolean isBlockSizeVariable = (inputUpper16 & 1) == 1;
        int channelAssignment = (int) ((inputBytes >> 4) & 15);
        // A channel assignment of 0 to 7 must equal filter.channels - 1. One of 8 to 10 passes only
        // when filter.channels is 2, and 11 to 15 never pass.
        if (channelAssignment <= 7) {
            if (channelAssignment != filter.channels - 1) {
                return false;
            }
        } else if (channelAssignment > 10 || filter.channels != 2) {
            return false;
        }
        int bitsPerSampleKey = (int) ((inputBytes >> 1) & 7);
        // Sample-size code 0 matches any filter.
        if (!(bitsPerSampleKey == 0 || bitsPerSampleKey == filter.bitsPerSampleLookupKey)) {
            return false;
        }
        // Bit 0 must be clear. Only then is the decimal field read, which fills sampleNumberHolder
        // and moves the position to any block-size bytes.
        if (((int) (inputBytes & 1)) == 1 ||
                !readValue(parsableBytes, filter, isBlockSizeVariable, sampleNumberHolder)) {
            return false;
        }

        // Bits 12 to 15 pick the block size. Codes 6 and 7 consume one or two more bytes here, and
        // code 0 gives -1 and fails.
        int blockSizeIndex = (int) ((inputBytes >> 12) & 15);
        int blockSize = getBlockSize(parsableBytes, blockSizeIndex);
        if (blockSize == -1 || blockSize > filter.maxBlockSizeSamples) {
            return false;
        }

        int oldSampleRate = filter.sampleRateHz;
        int sampleRateIndex = (int) ((inputBytes >> 8) & 15);
        // Code 0 accepts any rate without reading a byte; codes 1 to 11 must equal the stored
        // lookup key.
        if (sampleRateIndex != 0) {
            if (sampleRateIndex <= 11) {
                if (sampleRateIndex != filter.sampleRateLookupKey) {
                    return false;
                }
            } else if (sampleRateIndex == 12) {
                // Code 12 holds thousands of Hz in one byte, so a byte of 44 matches a
                // sampleRateHz of 44000.
                if (parsableBytes.readUnsignedByte() * 1000 != oldSampleRate) {
                    return false;
                }
            } else if (sampleRateIndex <= 14) {
                // Code 13 compares a 16-bit value in Hz directly and code 14 one in tens of Hz, so
                // 4410 matches 44100; code 15 always fails.
                int readUnsignedShort = parsableBytes.readUnsignedShort();
                if (sampleRateIndex == 14) {
                    readUnsignedShort *= 10;
                }
                if (readUnsignedShort != oldSampleRate) {
                    return false;
                }
            } else {
                return false;
            }
        }
        int checksum = parsableBytes.readUnsignedByte();
        // end is the index of the checksum byte just read, so the loop stops before it.
        int end = parsableBytes.position - 1;
        byte[] data = parsableBytes.data;
        // CRC-8 over the header bytes, excluding the checksum byte itself
        int crc = 0;
        for (int index = startPosition; index < end; index++) {
            // The table is indexed by the running value XOR the next byte, starting from 0.
            crc = Util.CRC8_TABLE[crc ^ (data[index] & 0xff)];
        }
        return checksum == crc;
    }

    /**
     * Returns false with outValue untouched when the decimal field fails to parse. Without
     * isBlockSizeVariable the value is scaled, so 3 with a maxBlockSizeSamples of 4096 gives
     * 12288, and an overflowing product wraps silently.
     */
    public static boolean readValue(ParsableBytes input, FlacStreamInfo config, boolean isBlockSizeVariable, SampleNumberHolder outValue) {
        long value;
        try {
            value = input.readDecimalLong();
        } catch (NumberFormatException e) {
            return false;
        }
        if (!isBlockSizeVariable) {
            value *= config.maxBlockSizeSamples;
        }
        outValue.sampleNumber = value;
        return true;
    }
}
