package dz;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Kotlin's stream copy (kotlin.io.ByteStreamsKt.copyTo with its default buffer size) under the
 * short name that the decompiled callers use.
 */
public final class a {
    private a() {
    }

    /** copyTo(input, output, bufferSize); bit 2 of mask asks for the default buffer size. */
    public static long b(InputStream input, OutputStream output, int bufferSize, int mask, Object marker) {
        return ByteStreamsKt.copyTo(input, output, (mask & 2) != 0 ? 8 * 1024 : bufferSize);
    }
}
