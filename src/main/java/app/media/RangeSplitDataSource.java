/*
 * Serves one byte range from two data sources joined at splitPosition: bytes before it come from
 * the first source, and bytes from it on come from the second. open splits the requested DataSpec
 * into a head spec and a tail spec and opens each one that is needed. read then uses the absolute
 * position in bytesRead to pick the source, filling one buffer from both when a read crosses the
 * split.
 */
package app.media;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

final public class RangeSplitDataSource implements DataSource {
   public final DataSource splitDataSource;
   public long bytesRead;
   public final DataSource tailDataSource;
   public final long splitPosition;
   public Uri uri;

   @Override
   public final Map getResponseHeaders() {
      return java.util.Collections.emptyMap();
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void close() throws IOException {
      this.splitDataSource.close();
      this.tailDataSource.close();
   }

   @Override
   public final int read(byte[] buffer, int offset, int readLength) throws IOException {
      int length = 0;
      long position = this.bytesRead;
      // For example, with bytesRead 90, split 100 and readLength 32, at most 10 bytes come from
      // the head; once the position reaches 100, the tail fills up to 22 more after them.
      if (this.bytesRead < this.splitPosition) {
         int toRead = (int)Math.min(readLength, this.splitPosition - position);
         length = this.splitDataSource.read(buffer, offset, toRead);
         this.bytesRead += length;
         position = this.bytesRead;
      }

      if (position >= this.splitPosition) {
         int readCount = this.tailDataSource.read(buffer, offset + length, readLength - length);
         // The end of the tail ends the read; bytes from the head still count.
         if (readCount == -1) {
            return length > 0 ? length : -1;
         }
         length += readCount;
         this.bytesRead += readCount;
      }

      return length;
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
   }

   public RangeSplitDataSource(DataSource splitDataSource, int splitPosition, DataSource tailDataSource) {
      this.splitDataSource = splitDataSource;
      this.splitPosition = splitPosition;
      this.tailDataSource = tailDataSource;
   }

   @Override
   public final long open(DataSpec spec) throws IOException {
      this.uri = spec.uri;
      DataSpec tailSpec = null;
      DataSpec headSpec = null;
      // The part before the split position is read from the first source.
      if (spec.position < this.splitPosition) {
         // For example, with split 100 and a spec at 40 of length 200, the head covers 60 bytes
         // from 40. The tail below starts at 100 with min(200, 240 - 100) = 140 bytes, so open
         // returns 200.
         long headLength = this.splitPosition - spec.position;
         if (spec.length != -1L) {
            headLength = Math.min(spec.length, headLength);
         }

         headSpec = new DataSpec(spec.uri, spec.position, spec.position, headLength, 0);
      }

      // The part from the split position on is read from the second source.
      if (spec.length == -1L || spec.position + spec.length > this.splitPosition) {
         long tailStart = Math.max(this.splitPosition, spec.position);
         long tailLength;
         if (spec.length != -1L) {
            tailLength = Math.min(spec.length, spec.position + spec.length - this.splitPosition);
         } else {
            tailLength = -1L;
         }

         tailSpec = new DataSpec(spec.uri, tailStart, tailStart, tailLength, 0);
      }

      long headResult = 0L;
      if (headSpec != null) {
         headResult = this.splitDataSource.open(headSpec);
      }

      long tailResult = 0L;
      if (tailSpec != null) {
         tailResult = this.tailDataSource.open(tailSpec);
      }

      // bytesRead holds an absolute position, so it starts at the requested position rather than
      // at zero.
      this.bytesRead = spec.position;
      // A -1 from either opened source makes the whole length unknown; a side that was not opened
      // counts as 0.
      return headResult != -1L && tailResult != -1L ? headResult + tailResult : -1L;
   }
}
