// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit;

/** Where the kit saves received media; the app sets them at start. */
public class Config {
    public static String VIDEO_SAVE_DIR;
    public static String AUDIO_SAVE_DIR;
    public static String PHOTO_SAVE_DIR;
    public static String FILE_SAVE_DIR;
}
