// Stand-in for TAndroidLame's LameBuilder (com.naman14.androidlame, native LAME, not served by any registry): the
// encoder settings the app sets, with the library's defaults.
package com.naman14.androidlame;

public class LameBuilder {
    /** Sample rate of the PCM handed to encode(). */
    public int inSampleRate = 44100;
    /** Output sample rate; 0 means the same as the input. */
    public int outSampleRate = 0;
    /** Bit rate of the library's MP3 output; the stand-in writes uncompressed PCM and does not use it. */
    public int outBitrate = 128;
    /** 1 = mono (left channel only), 2 = stereo. */
    public int outChannel = 2;

    public LameBuilder() {
    }
}
