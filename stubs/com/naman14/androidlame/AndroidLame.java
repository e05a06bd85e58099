// Stand-in for TAndroidLame's AndroidLame (com.naman14.androidlame): the real class encodes PCM to MP3 with native
// LAME, which has no JVM build and is not served by any registry. This one writes the samples out as a playable
// WAV stream instead (RIFF/WAVE, 16-bit little-endian PCM, the builder's rate and channel count): the first
// encode() returns the 44-byte header followed by the samples, later calls only the samples. The caller writes
// the bytes to its file as they come and never goes back to it, so the header carries the streaming sizes
// 0xFFFFFFFF ("length not known, read to the end of the file"), which WAV readers accept (ffmpeg, Android's
// WAV extractor, javax.sound). No resampling: the header carries the input rate when the output rate differs.
package com.naman14.androidlame;

public class AndroidLame {
    private static final int HEADER_SIZE = 44;

    private final int sampleRate;
    private final int channels;
    private boolean headerWritten = false;

    public AndroidLame(LameBuilder builder) {
        this.sampleRate = builder.inSampleRate > 0 ? builder.inSampleRate : 44100;
        this.channels = builder.outChannel == 1 ? 1 : 2;
    }

    /**
     * Writes {@code samples} samples of each channel into {@code out}; returns the number of bytes written,
     * or -1 when {@code out} is too small.
     */
    public int encode(short[] left, short[] right, int samples, byte[] out) {
        if (samples <= 0) return 0;
        int n = Math.min(samples, left.length);
        int needed = (headerWritten ? 0 : HEADER_SIZE) + n * 2 * channels;
        if (out.length < needed) return -1;
        int pos = 0;
        if (!headerWritten) {
            pos = writeHeader(out);
            headerWritten = true;
        }
        for (int i = 0; i < n; i++) {
            pos = putShort(out, pos, left[i]);
            if (channels == 2) pos = putShort(out, pos, right != null && i < right.length ? right[i] : left[i]);
        }
        return pos;
    }

    /** PCM keeps no frames back, so there is nothing left to write at the end. */
    public int flush(byte[] out) {
        return 0;
    }

    private int writeHeader(byte[] b) {
        int byteRate = sampleRate * channels * 2;
        int pos = 0;
        pos = putAscii(b, pos, "RIFF");
        pos = putInt(b, pos, 0xFFFFFFFF);
        pos = putAscii(b, pos, "WAVE");
        pos = putAscii(b, pos, "fmt ");
        pos = putInt(b, pos, 16);
        pos = putShort(b, pos, (short) 1); // PCM
        pos = putShort(b, pos, (short) channels);
        pos = putInt(b, pos, sampleRate);
        pos = putInt(b, pos, byteRate);
        pos = putShort(b, pos, (short) (channels * 2));
        pos = putShort(b, pos, (short) 16);
        pos = putAscii(b, pos, "data");
        pos = putInt(b, pos, 0xFFFFFFFF);
        return pos;
    }

    private static int putAscii(byte[] b, int pos, String s) {
        for (int i = 0; i < s.length(); i++) b[pos++] = (byte) s.charAt(i);
        return pos;
    }

    private static int putShort(byte[] b, int pos, short v) {
        b[pos++] = (byte) (v & 0xff);
        b[pos++] = (byte) ((v >> 8) & 0xff);
        return pos;
    }

    private static int putInt(byte[] b, int pos, int v) {
        for (int i = 0; i < 4; i++) b[pos++] = (byte) ((v >> (8 * i)) & 0xff);
        return pos;
    }
}
