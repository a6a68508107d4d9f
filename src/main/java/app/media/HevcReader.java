/*
 * Splits an H.265 elementary stream into NAL units and turns them into timed samples for one video
 * track. consume writes every byte to the track output at once, then scans for start codes. Bytes
 * of each unit go through consumeNal into parameter-set and SEI buffers, and each start code ends
 * the previous unit and begins the next. Once VPS, SPS and PPS are complete, the track format is
 * emitted from them, and SEI payloads go to caption parsing. createTracks must run before consume
 * or finishPacket, which need output and sampleReader.
 */
package app.media;

import common.CaptionUtil;
import app.media.util.Assertions;

import java.util.Collections;

public final class HevcReader implements PayloadReader {
    public final SeiReader sectionReader;
    /**
     * Scratch state that findNalUnit keeps between calls; resetState clears it.
     */
    public final boolean[] prefixFlags;
    /**
     * Buffers keyed by HEVC NAL unit type: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI and 40 suffix
     * SEI. Their nalData is read once endNalUnit reports a completed unit.
     */
    public final NalUnitBuffer vpsUnit;
    public final NalUnitBuffer spsUnit;
    public final NalUnitBuffer ppsUnit;
    public final NalUnitBuffer prefixSeiUnit;
    public final NalUnitBuffer suffixSeiUnit;
    public final ParsableBytes seiBuffer;

    public TrackOutput output;
    public SampleReader sampleReader;
    public String formatId;
    /**
     * Running count of consumed bytes, used to give absolute stream positions to NAL units and
     * samples.
     */
    public long totalBytes;
    /**
     * Time of the current packet; the sentinel means none has been given yet, and startPacket
     * never stores the sentinel.
     */
    public long pesTimeUs;
    /**
     * Set once the format is output; after that the VPS, SPS and PPS buffers are no longer fed or
     * closed.
     */
    public boolean outputFormatSet;

    public HevcReader(SeiReader sectionReader) {
        this.sectionReader = sectionReader;
        prefixFlags = new boolean[3];
        vpsUnit = new NalUnitBuffer(32);
        spsUnit = new NalUnitBuffer(33);
        ppsUnit = new NalUnitBuffer(34);
        prefixSeiUnit = new NalUnitBuffer(39);
        suffixSeiUnit = new NalUnitBuffer(40);
        pesTimeUs = -9223372036854775807L;
        seiBuffer = new ParsableBytes();
    }

    @Override
    public final void resetState() {
        totalBytes = 0;
        pesTimeUs = -9223372036854775807L;
        NalUnits.clearPrefixFlags(prefixFlags);
        vpsUnit.reset();
        spsUnit.reset();
        ppsUnit.reset();
        prefixSeiUnit.reset();
        suffixSeiUnit.reset();
        // The sample reader exists only after createTracks, so its flags are cleared only when it
        // is present.
        SampleReader reader = sampleReader;
        if (reader != null) {
            reader.checkFirstSliceFlag = false;
            reader.isFirstSlice = false;
            reader.isFirstParameterSet = false;
            reader.readingSample = false;
            reader.readingParameterSets = false;
        }
    }

    @Override
    public final void startPacket(long pesTimeUs, int accessUnitIndex) {
        if (pesTimeUs != -9223372036854775807L) {
            this.pesTimeUs = pesTimeUs;
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 2);
        sampleReader = new SampleReader(output);
        // The SEI reader creates its own outputs from the same extractor and id generator; caption
        // data is later written to them.
        sectionReader.createOutputs(extractorOutput, idGenerator);
    }

    @Override
    public final void consume(ParsableBytes byteWrapper) {
        int offset;
        int unitStart;
        byte[] data;
        int typeFlags;
        long absolutePosition;
        Assertions.checkNotNull(output);
        while (byteWrapper.bytesLeft() > 0) {
            offset = byteWrapper.position;
            unitStart = byteWrapper.limit;
            data = byteWrapper.data;
            // All available bytes are counted and written as sample data before parsing; the scan
            // below only decides where samples begin and end, by absolute position.
            totalBytes += byteWrapper.bytesLeft();
            output.sampleData(byteWrapper, byteWrapper.bytesLeft());
            while (offset < unitStart) {
                typeFlags = NalUnits.findNalUnit(data, offset, unitStart, prefixFlags);
                // No further start code in this chunk: the rest belongs to the current unit and is
                // buffered until more data arrives.
                if (typeFlags == unitStart) {
                    consumeNal(data, offset, unitStart);
                    return;
                }
                // the NAL unit header follows the three-byte start code
                int nextOffset = typeFlags + 3;
                // The 6-bit type sits in bits 1 to 6 of the first header byte; masking with 126
                // here and shifting right by one below extracts it, e.g. 0x40 gives 64 >> 1 = 32.
                int header = data[nextOffset] & 126;
                // before is how many bytes of the current unit precede the start code in this
                // chunk. A negative value means the start code began in earlier data, and its size
                // is passed to each buffer's endNalUnit as lost.
                int before = typeFlags - offset;
                if (before > 0) {
                    consumeNal(data, offset, typeFlags);
                }
                int after = unitStart - typeFlags;
                // Stream offset of the start code; e.g. totalBytes 5000 with 300 bytes from the
                // start code to the chunk end gives 4700.
                absolutePosition = totalBytes - after;
                int lost = before < 0 ? -before : 0;
                long pts = pesTimeUs;
                SampleReader reader = sampleReader;
                boolean wasSet = outputFormatSet;
                // Closing the previous unit. If parameter sets were followed by a first slice, the
                // sample being built takes that slice's keyframe flag. Otherwise a first parameter
                // set or first slice closes any open sample and starts a new one at the previous
                // unit's position and time.
                if (reader.readingParameterSets && reader.isFirstSlice) {
                    reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
                    reader.readingParameterSets = false;
                } else if (reader.isFirstParameterSet || reader.isFirstSlice) {
                    if (wasSet && reader.readingSample) {
                        // The argument counts bytes already written past the previous unit's
                        // start: its length plus the after bytes; e.g. unit at 4500, start code at
                        // 4700 and after 300 gives 500.
                        reader.outputSample((int) (absolutePosition - reader.nalUnitPosition) + after);
                    }
                    reader.samplePosition = reader.nalUnitPosition;
                    reader.sampleTimeUs = reader.nalUnitTimeUs;
                    reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
                    reader.readingSample = true;
                }
                // The parameter-set buffers are closed only while the format is pending, and the
                // format is built only when all three hold a complete unit.
                if (!outputFormatSet) {
                    vpsUnit.endNalUnit(lost);
                    spsUnit.endNalUnit(lost);
                    ppsUnit.endNalUnit(lost);
                    if (vpsUnit.isCompleted) {
                        if (spsUnit.isCompleted) {
                            if (ppsUnit.isCompleted) {
                                // Codec initialization data is the VPS, SPS and PPS concatenated
                                // in that order.
                                byte[] csd = new byte[vpsUnit.nalLength + spsUnit.nalLength + ppsUnit.nalLength];
                                System.arraycopy(vpsUnit.nalData, 0, csd, 0, vpsUnit.nalLength);
                                System.arraycopy(spsUnit.nalData, 0, csd, vpsUnit.nalLength, spsUnit.nalLength);
                                System.arraycopy(ppsUnit.nalData, 0, csd, vpsUnit.nalLength + spsUnit.nalLength, ppsUnit.nalLength);
                                SpsData sps = NalUnits.parseSpsNalUnit(spsUnit.nalData, 5, spsUnit.nalLength);
                                String codec = CodecStrings.buildHevcCodecString(sps.generalProfileSpace, sps.generalTierFlag, sps.generalProfileIdc, sps.generalProfileCompatibilityFlags, sps.constraintBytes, sps.generalLevelIdc);
                                FormatBuilder format = new FormatBuilder();
                                format.id = formatId;
                                format.sampleMimeType = "video/hevc";
                                format.codecs = codec;
                                format.width = sps.width;
                                format.height = sps.height;
                                format.pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                                format.initializationData = Collections.singletonList(csd);
                                output.format(new TrackFormat(format));
                                outputFormatSet = true;
                            }
                        }
                    }
                }

                // A completed SEI unit is unescaped in place, and its payload is passed to caption
                // parsing with the current packet time.
                if (prefixSeiUnit.endNalUnit(lost)) {
                    int nalLength = NalUnits.unescapeStream(prefixSeiUnit.nalData, prefixSeiUnit.nalLength);
                    seiBuffer.reset(prefixSeiUnit.nalData, nalLength);
                    seiBuffer.skipBytes(5);
                    CaptionUtil.consume(pts, seiBuffer, sectionReader.outputs);
                }
                if (suffixSeiUnit.endNalUnit(lost)) {
                    int nalLength = NalUnits.unescapeStream(suffixSeiUnit.nalData, suffixSeiUnit.nalLength);
                    seiBuffer.reset(suffixSeiUnit.nalData, nalLength);
                    seiBuffer.skipBytes(5);
                    CaptionUtil.consume(pts, seiBuffer, sectionReader.outputs);
                }

                int nalIndex = header >> 1;
                pts = pesTimeUs;
                reader = sampleReader;
                wasSet = outputFormatSet;
                // Fresh state for the new unit: it starts at the start code's position with the
                // current packet time, and none of its bytes have been seen yet.
                reader.isFirstSlice = false;
                reader.isFirstParameterSet = false;
                reader.nalUnitTimeUs = pts;
                reader.nalUnitBytesRead = 0;
                reader.nalUnitPosition = absolutePosition;

                // Types 32 and above, except suffix SEI, close an open sample unless parameter
                // sets are already being read. VPS, SPS, PPS, 35 and prefix SEI start a
                // parameter-set run, and isFirstParameterSet is true only for its first unit.
                if (nalIndex >= 32 && nalIndex != 40) {
                    if (reader.readingSample && !reader.readingParameterSets) {
                        if (wasSet) {
                            reader.outputSample(after);
                        }
                        reader.readingSample = false;
                    }
                    if (nalIndex <= 35 || nalIndex == 39) {
                        reader.isFirstParameterSet = !reader.readingParameterSets;
                        reader.readingParameterSets = true;
                    }
                }
                // Types 16 to 21 are IRAP pictures, so they count as keyframe data; those and
                // slice types 0 to 9 get their first-slice flag read in consumeNal.
                reader.nalUnitHasKeyframeData = nalIndex >= 16 && nalIndex <= 21;
                reader.checkFirstSliceFlag = reader.nalUnitHasKeyframeData || nalIndex <= 9;

                // The parameter-set buffers stop collecting once the format is known; the SEI
                // buffers always collect.
                if (!outputFormatSet) {
                    vpsUnit.startNalUnit(nalIndex);
                    spsUnit.startNalUnit(nalIndex);
                    ppsUnit.startNalUnit(nalIndex);
                }

                prefixSeiUnit.startNalUnit(nalIndex);
                suffixSeiUnit.startNalUnit(nalIndex);

                // Scanning resumes at the unit header, past the start code, so the same code is
                // not found again.
                offset = nextOffset;
            }
        }
    }

    @Override
    public final void finishPacket(boolean endOfStream) {
        Assertions.checkNotNull(output);
        // At end of stream, the open sample is closed at the total byte count with no bytes
        // written past it.
        if (endOfStream) {
            SampleReader sampleReader = this.sampleReader;
            sampleReader.nalUnitPosition = totalBytes;
            sampleReader.outputSample(0);
            sampleReader.readingSample = false;
        }
    }

    /**
     * Copies a run of unit bytes into the active buffers and, when needed, reads the first-slice
     * flag: the top bit of the byte just after the 2-byte unit header.
     */
    public final void consumeNal(byte[] data, int offset, int limit) {
        SampleReader reader = sampleReader;
        if (reader.checkFirstSliceFlag) {
            int missing = reader.nalUnitBytesRead;
            int idx = offset + 2 - missing;
            if (idx < limit) {
                reader.isFirstSlice = (data[idx] & 128) != 0;
                reader.checkFirstSliceFlag = false;
            } else {
                // If the flag byte is not in this run yet, the bytes seen are added to
                // nalUnitBytesRead so the next run shifts its index back; e.g. 1 byte seen and a
                // next run at offset 0 reads data[1].
                reader.nalUnitBytesRead = missing + (limit - offset);
            }
        }
        if (!outputFormatSet) {
            vpsUnit.appendData(data, offset, limit);
            spsUnit.appendData(data, offset, limit);
            ppsUnit.appendData(data, offset, limit);
        }
        prefixSeiUnit.appendData(data, offset, limit);
        suffixSeiUnit.appendData(data, offset, limit);
    }
}
