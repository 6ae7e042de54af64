/*
 * Serves the bytes of an Android app asset as a media source. open turns the request URI into an
 * asset path, opens the asset for random access, skips to the requested position and sets how many
 * bytes may be read. read then returns chunks and counts that budget down, and close releases the
 * stream. The uri, inputStream, bytesRemaining and opened fields carry state between these calls,
 * so open must succeed before read is used. I/O failures are reported as SourceException with a
 * playback error code.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends TransferDataSource {

  public final AssetManager assets;

  public Uri uri;
  public InputStream inputStream;
  /**
   * -1 means the length is unknown, so reads are not capped. 0 makes read report end of input.
   */
  public long bytesRemaining;
  /**
   * Set only after open completes; close uses it to decide whether to signal the end of the
   * transfer.
   */
  public boolean opened;
  public AssetDataSource(Context context) {
    super(false);
    assets = context.getAssets();
  }
  @Override
  public final long open(SourceSpec dataSpec) {
    try {
      try {
        Uri uri = dataSpec.uri;
        long position = dataSpec.position;

        this.uri = uri;
        String path = uri.getPath();
        // Forces a NullPointerException when the URI has no path.
        path.getClass();
        // Example: "/android_asset/clip.mp4" loses its 15-character prefix and becomes "clip.mp4";
        // any other leading slash is dropped, so "/a/b" becomes "a/b".
        if (path.startsWith("/android_asset/")) {
          path = path.substring(15);
        } else if (path.startsWith("/")) {
          path = path.substring(1);
        }
        transferInitializing();
        inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
        // The requested position lies beyond the end of the asset.
        if (inputStream.skip(position) < position) {
          throw new SourceException(null, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        }
        long length = dataSpec.length;
        if (length != C.LENGTH_UNSET) {
          bytesRemaining = length;
        } else {
          // With no requested length, available() is used instead. Integer.MAX_VALUE is taken to
          // mean an unknown size and is stored as -1.
          bytesRemaining = inputStream.available();
          if (bytesRemaining == Integer.MAX_VALUE) {
            bytesRemaining = -1L;
          }
        }
      } catch (SourceException e) {
        // Rethrown unchanged so the out-of-range error is not rewrapped by the IOException branch
        // below.
        throw e;
      } catch (IOException e) {
        throw new SourceException(
            e,
            e instanceof FileNotFoundException
                ? PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND
                : PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
      }
      opened = true;
      transferStarted(dataSpec);

      return bytesRemaining;
    } catch (Throwable thrown) {
      // Passes the checked SourceException through unchanged, although open declares no throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void close() throws SourceException {
    // The finally block clears the stream and ends the transfer even when closing the stream
    // throws.
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new SourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    } finally {
      inputStream = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength)
      throws SourceException {
    // A zero-length request returns 0 before the end-of-input check.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      if (bytesRemaining != -1L) {
        // Caps the request at what is left. Example: 100 bytes left and a 4096-byte request reads
        // at most 100.
        readLength = (int) Math.min(bytesRemaining, readLength);
      }
      bytesRead = inputStream.read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new SourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }

    // At end of stream, -1 is returned without touching the counters.
    if (bytesRead == -1) {
      return -1;
    }

    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  // Rethrows a checked exception from a method that doesn't declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
