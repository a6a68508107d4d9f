/*
 * Reads a local file by path through a RandomAccessFile, as a data source that reports transfer
 * lifecycle events to its base class. open resolves the URI path, opens the file read-only, seeks
 * to the requested position and works out how many bytes remain. read then serves at most that
 * many bytes, and close releases the file. Failures are rethrown as DataSourceException with a
 * numeric reason code, and with a dedicated message when the URI carries a query or fragment.
 */
package app.media;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class FileDataSource extends BaseDataSource {

    public RandomAccessFile file;

    public Uri uri;

    public long bytesRemaining;
    public boolean opened;

    public FileDataSource() {
        super(false);
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException {
        int errorCode;
        Uri uri = dataSpec.uri;
        // The URI is stored before anything can fail, so getUri reports it even while a failed
        // open is being handled.
        this.uri = uri;
        onTransferInitializing(dataSpec);
        String path;
        try {
            path = uri.getPath();
        } catch (SecurityException e) {
            throw new DataSourceException(e, 2006);
        } catch (RuntimeException e) {
            throw new DataSourceException(e, 2000);
        }
        // getPath can return null for a URI without a path; requireNonNull fails before any file
        // is opened.
        Objects.requireNonNull(path);
        RandomAccessFile randomAccessFile;
        try {
            randomAccessFile = new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e) {
            // A missing file whose URI has a query or fragment is reported as a malformed URI,
            // because getPath leaves those parts out of the path that was tried.
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                // On API 21 and later, an ErrnoException cause with EACCES selects code 2006; any
                // other cause, or any older platform, gets 2005.
                if (Util.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !(e.getCause() instanceof android.system.ErrnoException && ((android.system.ErrnoException) e.getCause()).errno == android.system.OsConstants.EACCES)) {
                    errorCode = 2005;
                } else {
                    errorCode = 2006;
                }
                throw new DataSourceException(e, errorCode);
            }
            throw new DataSourceException(String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s", uri.getPath(), uri.getQuery(), uri.getFragment()), e, 1004);
        } catch (SecurityException e) {
            throw new DataSourceException(e, 2006);
        } catch (RuntimeException e) {
            throw new DataSourceException(e, 2000);
        }
        this.file = randomAccessFile;
        long length;
        try {
            randomAccessFile.seek(dataSpec.position);
            length = dataSpec.length;
            // A length of -1 means read to the end of the file; e.g. a 1000-byte file opened at
            // position 200 leaves 800 bytes.
            if (length == -1) {
                length = this.file.length() - dataSpec.position;
            }
            this.bytesRemaining = length;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
        // A negative count, e.g. a position past the end of the file, is rejected after file is
        // assigned, so close still releases the file.
        if (length < 0) {
            throw new DataSourceException(null, null, 2008);
        }
        // opened is set only after every check passes, so close fires onTransferEnded only for a
        // transfer that was started.
        this.opened = true;
        onTransferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() throws DataSourceException {
        this.uri = null;
        try {
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            // Runs even when closing throws; afterwards file is null and opened is false, so a
            // second close does nothing.
            this.file = null;
            if (this.opened) {
                this.opened = false;
                onTransferEnded();
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length request returns 0 before the end check, so it never reports end of input.
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            RandomAccessFile randomAccessFile = this.file;
            // The request is capped at bytesRemaining so the read never passes the requested
            // range; e.g. 10 bytes left with a length of 4096 reads at most 10.
            int read = randomAccessFile.read(buffer, offset, (int) Math.min(this.bytesRemaining, length));
            // RandomAccessFile returns -1 at end of file; only positive counts reduce
            // bytesRemaining and are reported.
            if (read > 0) {
                this.bytesRemaining -= read;
                onBytesTransferred(read);
            }
            return read;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }
}
