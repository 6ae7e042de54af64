/*
 * Wraps a FileOutputStream as an OutputStream whose writes and flush pass straight through, while
 * close does nothing, so the wrapped file stays open and whoever created it must close it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream outputStream) {
        this.stream = outputStream;
    }

    public final void write(byte[] bytes, int offset, int length) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            this.stream.write(bytes, offset, length);
        } catch (Throwable thrown) {
            // Any throwable, IOException included, is rethrown unchanged; sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public final void flush() throws IOException {
        this.stream.flush();
    }

    public final void write(int b) throws IOException {
        this.stream.write(b);
    }

    public final void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        this.stream.write(b);
    }

    /**
     * Leaves the wrapped stream open, so closing this wrapper does not close the file.
     */
    public final void close() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
