/*
 * Bundles unrelated behaviours into one class, picked by the mode each constructor sets, so
 * typeCode, getValue and payload mean different things in each mode. Mode 0 seeks by scanning for
 * frame headers whose first two bytes equal typeCode. Mode 1 seeks by scanning 188-byte packets
 * for timestamps in a peeked window. Mode 2, made by the static factories, is a named setting with
 * a default, read through a registered FlagReader. Mode 4 reports a position discontinuity between
 * two ContentHolders.
 */
package app.media;

import app.callbacks.Callback;
import app.extractor.PeekHelper;
import app.media.util.ParserUtil;

public class Flag implements SeekableExtractor, ListenerAction {
   public final int typeCode;
   public final Object getValue;
   // Selects which of the behaviours bundled in this class an instance performs.
   public final int mode;
   public final Object payload;

   @Override
   public void invoke(Object target) {
      // Passes both ContentHolders stored by the mode-4 constructor, and typeCode, to the
      // listener.
      PlayerListener listener = (PlayerListener) target;
      listener.onPositionDiscontinuity((ContentHolder) getValue, (ContentHolder) payload, typeCode);
   }

   @Override
   public void reset() {
      // Mode 0 has nothing to clear; other modes empty the ParsableBytes window that mode 1 keeps
      // in payload.
      switch (mode) {
         case 0:
            return;
         default:
            ((ParsableBytes) payload).data = Util.EMPTY_BYTES;
            ((ParsableBytes) payload).limit = 0;
            ((ParsableBytes)payload).position = 0;
      }
   }

   public Flag(FlacStreamInfo value, int type) {
      this.mode = 0;
      this.getValue = value;
      this.typeCode = type;
      payload = new SampleNumberHolder(0);
   }

   @Override
   public SeekPoints getSeekPoints(ExtractorInput input, long value) throws java.io.EOFException {
      switch (mode) {
         case 0:
            // Finds the first valid frame from here and another one at least max(6, minFrameSize)
            // bytes later. For example, if their sample numbers are 1000 and 2000, target 1500
            // gives targetFound(leftPeek), target 2500 gives underestimated(2000, rightPeek), and
            // target 500 gives overestimated(1000, startPosition).
            long startPosition = input.getPosition();
            long leftTimestamp = findStartPosition(input);
            long leftPeek = input.getPeekPosition();
            ((ExtractorInputReader)input).advancePeekPosition(Math.max(6, ((FlacStreamInfo)getValue).minFrameSize), false);
            long rightTimestamp = findStartPosition(input);
            long rightPeek = input.getPeekPosition();
            return leftTimestamp <= value && rightTimestamp > value ? SeekPoints.targetFound(leftPeek) : (rightTimestamp <= value ? SeekPoints.underestimated(rightTimestamp, rightPeek) : SeekPoints.overestimated(leftTimestamp, startPosition));
         default:
            // Peeks at most 112800 bytes (600 packets of 188) into payload and walks them packet
            // by packet.
            long readStart = input.getPosition();
            int n = (int)Math.min(112800, input.getLength() - readStart);
            ((ParsableBytes) payload).reset(n);
            ((ExtractorInputReader) input).peekFully(((ParsableBytes)payload).data, 0, n, false);
            int limitAtStart = ((ParsableBytes)payload).limit;
            // From here on, n is the offset of the last packet that had a timestamp, or -1 before
            // any; time is that packet's adjusted value, and the large negative constant means
            // none yet.
            n = -1;
            long lastPacketEnd = -1L;
            long time = -9223372036854775807L;
            while(((ParsableBytes)payload).bytesLeft() >= 188) {
               byte[] data = ((ParsableBytes)payload).data;
               int limit = ((ParsableBytes)payload).position;
               // Skip ahead to the next sync byte (0x47).
               while (limit < limitAtStart && data[limit] != 71) {
                  limit++;
               }

               int packetEnd = limit + 188;
               if (packetEnd > limitAtStart) {
                  break;
               }

               long pesTimeUs = ParserUtil.readTimestamp((ParsableBytes) payload, limit, typeCode);
               if (pesTimeUs != -9223372036854775807L) {
                  long adjustedUs = ((TimestampAdjuster)getValue).adjust(pesTimeUs);
                  // Past the target: with no earlier timestamp the window starts too late;
                  // otherwise the previous timestamped packet is the seek point.
                  if (adjustedUs > value) {
                     return time == -9223372036854775807L ? SeekPoints.overestimated(adjustedUs, readStart) : SeekPoints.targetFound(n + readStart);
                  }

                  // Landing within 100000 below the target counts as found; for example, target
                  // 500000 and adjusted 450000 give 550000 > 500000.
                  if (100000L + adjustedUs > value) {
                     return SeekPoints.targetFound(limit + readStart);
                  }

                  n = limit;
                  time = adjustedUs;
               }

               ((ParsableBytes)payload).setPosition(packetEnd);
               lastPacketEnd = packetEnd;
            }

            // All timestamps fell below the target, so the search resumes after the last whole
            // packet; finding no timestamps at all means no result.
            return time != -9223372036854775807L ? SeekPoints.underestimated(time, lastPacketEnd + readStart) : SeekPoints.NO_RESULT;
      }
   }

   /**
    * Steps the peek position one byte at a time, stopping 6 bytes before the end, until the marker
    * matches and isFrameHeader accepts the header. It then returns the sampleNumber in payload; if
    * the end is reached instead, it moves the peek to the end and returns totalSamples.
    */
   public long findStartPosition(ExtractorInput input) throws java.io.EOFException {
      while (input.getPeekPosition() < input.getLength() - 6L) {
         long peekPosition = input.getPeekPosition();
         byte[] marker = new byte[2];
         ExtractorInputReader reader = (ExtractorInputReader) input;
         reader.peekFully(marker, 0, 2, false);
         // The first two bytes of a frame must match the expected marker.
         if (((marker[0] & 0xff) << 8 | marker[1] & 0xff) != typeCode) {
            // Resetting and re-advancing puts the peek back on the candidate byte, so the step
            // below moves on by exactly one byte.
            input.resetPeekPosition();
            reader.advancePeekPosition((int) (peekPosition - input.getPosition()), false);
         } else {
            ParsableBytes header = new ParsableBytes(16);
            System.arraycopy(marker, 0, header.data, 0, 2);
            header.setLimit(PeekHelper.peek(input, header.data, 2, 14));
            input.resetPeekPosition();
            reader.advancePeekPosition((int) (peekPosition - input.getPosition()), false);
            if (ParserUtil.isFrameHeader(header, (FlacStreamInfo) getValue, typeCode, (SampleNumberHolder) payload)) {
               break;
            }
         }
         reader.advancePeekPosition(1, false);
      }

      if (input.getPeekPosition() < input.getLength() - 6L) {
         return ((SampleNumberHolder)payload).sampleNumber;
      } else {
         long remaining = input.getLength() - input.getPeekPosition();
         ((ExtractorInputReader)input).advancePeekPosition((int)remaining, false);
         return ((FlacStreamInfo)getValue).totalSamples;
      }
   }

   public Object getValue() {
      // With no reader, it notifies any listener and returns the default held in payload.
      // Otherwise typeCode picks the read: 1 is boolean, 2 is long, 3 is double, and anything else
      // is string.
      FlagReader reader = (FlagReader) FlagRegistry.readerRef.get();
      if (reader == null) {
         if (FlagRegistry.listenerRef.get() != null) {
            ((FlagListener) FlagRegistry.listenerRef.get()).onReaderMissing();
         }

         return payload;
      } else {
         switch (typeCode - 1) {
            case 0:
               return reader.readBoolean((String) getValue, (Boolean) payload);
            case 1:
               return reader.readLong((String) getValue, (Long) payload);
            case 2:
               return reader.readDouble((String) getValue, (Double) payload);
            default:
               return reader.readString((String) getValue, (String) payload);
         }
      }
   }

   public Flag(int type, TimestampAdjuster adjuster) {
      this.mode = 1;
      this.typeCode = type;
      this.getValue = adjuster;
      payload = new ParsableBytes();
   }

   public Flag(Callback callback, String value, int type) {
      this.mode = 3;
      this.getValue = callback;
      this.payload = value;
      this.typeCode = type;
   }

   public static Flag ofString(String name, String value) {
      return new Flag(name, value, 4);
   }

   public static Flag ofBoolean(String name, boolean value) {
      return new Flag(name, Boolean.valueOf(value), 1);
   }

   public static Flag ofLong(String name, long value) {
      return new Flag(name, Long.valueOf(value), 2);
   }

   public static Flag ofDouble(String name, double value) {
      return new Flag(name, Double.valueOf(value), 3);
   }

   public Flag(TrackFormat callback, String value) {
      this.mode = 5;
      this.getValue = callback;
      this.typeCode = 0;
      this.payload = value;
   }

   public Flag(String name, Object value, int type) {
      this.mode = 2;
      this.getValue = name;
      this.payload = value;
      this.typeCode = type;
   }

   public Flag(int typeCode, ContentHolder getValue, ContentHolder payload) {
      this.mode = 4;
      this.typeCode = typeCode;
      this.getValue = getValue;
      this.payload = payload;
   }
}
