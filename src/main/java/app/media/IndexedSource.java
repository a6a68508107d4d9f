/*
 * Declares three int accessors: a count, an index and a size.
 */
package app.media;

public interface IndexedSource {
   int getCount();

   int getIndex();

   int getSize();
}
