/*
 * Serves string and object values from two levels: an LruCache of strings, held through a
 * SoftReference, in front of the DiskCache taken from a CacheConfig. A write takes the shared
 * write lock, stores to memory when the config enables it, then to disk, then reports the key and
 * value to the CacheEvents dispatcher. A read takes the read lock, tries memory first, drops an
 * expired memory entry, and otherwise reads disk and copies the raw disk string back into memory.
 * Object methods turn values into JSON text with Gson, and CacheUtils supplies the time header
 * used for expiry.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.lang.ref.SoftReference;

import org.json.JSONArray;
import org.json.JSONObject;

import events.CacheEvents;
import locking.CacheLocks;

public class CacheManager2 {
    public Gson gson = (new GsonBuilder()).g().create();
    /**
     * The capacity of 50 counts entries, because LruCache sizes each entry as 1 by default; the
     * collector may clear the soft reference under memory pressure, and getMemoryCache then builds
     * an empty map.
     */
    public SoftReference<LruCache<String, String>> memoryCache = new SoftReference(new LruCache(50));
    public CacheConfig config;

    /**
     * Rejects a null config here; getConfig repeats the check because the field is public and can
     * be reassigned.
     */
    public CacheManager2(CacheConfig config) {
        if (config == null) {
            throw new NullPointerException("should Builder first");
        } else {
            this.config = config;
        }
    }

    /**
     * Both levels are cleared under the write lock, so readers holding the read lock never run
     * between the memory and disk removals; an empty or null key is ignored.
     */
    public void remove2(String key) {
        if (!TextUtils.isEmpty(key)) {
            CacheLocks.Holder.lock.writeLock().lock();
            try {
                this.getMemoryCache().remove(key);
                this.getConfig().getCache().remove(key);
            } finally {
                CacheLocks.Holder.lock.writeLock().unlock();
            }
        }

    }

    public void clear() {
        this.getMemoryCache().evictAll();
        this.getConfig().getCache().clear();
    }

    /**
     * Only the memory level is emptied; later reads refill it from disk.
     */
    public void clearMemory() {
        this.getMemoryCache().evictAll();
    }

    public void removeFromMemory(@NonNull String key) {
        if (!TextUtils.isEmpty(key)) {
            this.getMemoryCache().remove(key);
        }
    }

    /**
     * The memory copy carries a header with the current time and timeSecond, so memory reads can
     * expire it, while the bare value and timeSecond go to putWithTime. An empty key or value
     * stores nothing and fires no event.
     */
    public void putStringWithTime(String key, @NonNull String value, int timeSecond) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            CacheLocks.Holder.lock.writeLock().lock();
            try {
                if (this.getConfig().isMemoryEnabled()) {
                    this.getMemoryCache().put(key, CacheUtils.prependHeader(timeSecond, value));
                }

                this.getConfig().getCache().putWithTime(key, value, timeSecond);
                CacheEvents.Dispatcher.getInstance().onPut(key, value);
            } finally {
                // The write lock is released even if the disk write or the listener throws.
                CacheLocks.Holder.lock.writeLock().unlock();
            }
        }
    }

    /**
     * Unlike putStringWithTime, the memory copy has no header, so isExpiredString never reports it
     * expired and it stays until evicted or removed.
     */
    public void putStringWithFlag(String key, @NonNull String value, boolean useSingleFile) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            CacheLocks.Holder.lock.writeLock().lock();
            try {
                if (this.getConfig().isMemoryEnabled()) {
                    this.getMemoryCache().put(key, value);
                }

                this.getConfig().getCache().putWithFlag(key, value, useSingleFile);
                CacheEvents.Dispatcher.getInstance().onPut(key, value);
            } finally {
                CacheLocks.Holder.lock.writeLock().unlock();
            }
        }
    }

    /**
     * Returns the parsed object on a live hit, and a fresh instance from the no-argument
     * constructor on an expired memory entry or a disk miss; null comes only from a missing key or
     * class, a failing constructor, or any exception while reading or parsing.
     */
    @Nullable
    public <T> T getObject(String key, Class<T> cls) {
        if (TextUtils.isEmpty(key)) {
            return null;
        } else if (cls == null) {
            return null;
        } else {
            try {
                CacheLocks.Holder.lock.readLock().lock();
                if (this.getConfig().isMemoryEnabled()) {
                    String md = (String)this.getMemoryCache().get(key);
                    if (!TextUtils.isEmpty(md)) {
                        if (!CacheUtils.isExpiredString(md)) {
                            return this.gson.fromJson(CacheUtils.stripHeader(md), cls);
                        }

                        this.getMemoryCache().remove(key);

                        try {
                            return cls.newInstance();
                        } catch (InstantiationException e) {
                            // falls through to the null result
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }

                        return null;
                    }
                }

                String value = this.getConfig().getCache().getString(key);
                if (!TextUtils.isEmpty(value)) {
                    if (this.getConfig().isMemoryEnabled()) {
                        // Memory is refilled with the raw disk string, which may carry a time
                        // header, while the parsed value comes from getString; the header is
                        // stripped again on the next memory read.
                        this.getMemoryCache().put(key, (String)this.getConfig().getCache().getRawString(key));
                    }

                    return this.gson.fromJson(value, cls);
                }

                return cls.newInstance();
            } catch (Exception e) {
            } finally {
                CacheLocks.Holder.lock.readLock().unlock();
            }

            return null;
        }
    }

    /**
     * Follows the same lookup order as getObject, but an expired entry, a miss or any exception
     * yields defaultValue instead of a new instance or null.
     */
    public <T> T getObjectOrDefault(String key, Class<T> cls, @NonNull T defaultValue) {
        if (!TextUtils.isEmpty(key) && cls != null) {
            try {
                CacheLocks.Holder.lock.readLock().lock();
                if (this.getConfig().isMemoryEnabled()) {
                    String md = (String)this.getMemoryCache().get(key);
                    if (!TextUtils.isEmpty(md)) {
                        if (!CacheUtils.isExpiredString(md)) {
                            return this.gson.fromJson(CacheUtils.stripHeader(md), cls);
                        }

                        this.getMemoryCache().remove(key);
                        return defaultValue;
                    }
                }

                String value = this.getConfig().getCache().getString(key);
                if (!TextUtils.isEmpty(value)) {
                    if (this.getConfig().isMemoryEnabled()) {
                        this.getMemoryCache().put(key, (String)this.getConfig().getCache().getRawString(key));
                    }

                    return this.gson.fromJson(value, cls);
                }
            } catch (Exception e) {
            } finally {
                CacheLocks.Holder.lock.readLock().unlock();
            }

            return defaultValue;
        } else {
            return defaultValue;
        }
    }

    public void putString(String key, @NonNull String value) {
        this.putString(key, value);
    }

    /**
     * JSONObject and JSONArray are stored as their own toString() JSON text; any other value goes
     * through Gson.
     */
    public <T> void putObjectWithTime(String key, @NonNull T value, int second) {
        if (!TextUtils.isEmpty(key)) {
            Object val;
            if (value instanceof JSONObject) {
                val = value.toString();
            } else if (value instanceof JSONArray) {
                val = value.toString();
            } else {
                val = this.gson.toJson(value);
            }

            this.putStringWithTime(key, (String)val, second);
        }

    }

    /**
     * Converts the value the same way as putObjectWithTime, then stores it through
     * putStringWithFlag.
     */
    public <T> void putObjectWithFlag(String key, @NonNull T value, boolean useSingleFile) {
        if (!TextUtils.isEmpty(key)) {
            Object val;
            if (value instanceof JSONObject) {
                val = value.toString();
            } else if (value instanceof JSONArray) {
                val = value.toString();
            } else {
                val = this.gson.toJson(value);
            }

            this.putStringWithFlag(key, (String)val, useSingleFile);
        }

    }

    /**
     * Every miss gives an empty string, whether from an empty key, an expired memory entry, an
     * empty disk value or an exception; a successful disk read also refills memory.
     */
    @Nullable
    public String getString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            String res;
            try {
                CacheLocks.Holder.lock.readLock().lock();
                if (this.getConfig().isMemoryEnabled()) {
                    String cached = (String)this.getMemoryCache().get(key);
                    if (!TextUtils.isEmpty(cached)) {
                        if (!CacheUtils.isExpiredString(cached)) {
                            return CacheUtils.stripHeader(cached);
                        }

                        this.getMemoryCache().remove(key);
                        return "";
                    }
                }

                res = this.getConfig().getCache().getString(key);
                if (TextUtils.isEmpty(res)) {
                    return "";
                }

                if (this.getConfig().isMemoryEnabled()) {
                    this.getMemoryCache().put(key, (String)this.getConfig().getCache().getRawString(key));
                }
            } catch (Exception e) {
                return "";
            } finally {
                CacheLocks.Holder.lock.readLock().unlock();
            }

            return res;
        }
    }

    public CacheConfig getConfig() {
        if (this.config == null) {
            throw new NullPointerException("should Builder first");
        } else {
            return this.config;
        }
    }

    public final Context getContext() {
        if (this.getConfig().getContext() == null) {
            throw new NullPointerException("should init first");
        } else {
            return this.getConfig().getContext();
        }
    }

    /**
     * When the collector has cleared the soft reference, a new empty 50-entry map replaces it, so
     * earlier memory entries are gone but disk still holds them.
     */
    public final LruCache<String, String> getMemoryCache() {
        LruCache<String, String> cache = (LruCache)this.memoryCache.get();
        if (cache == null) {
            this.memoryCache = new SoftReference(new LruCache(50));
            cache = (LruCache)this.memoryCache.get();
        }

        return cache;
    }

    // Entries may carry a header "<13-digit millis>-<valid seconds> " in front of the value.
    public static class CacheUtils {
        public static final char SEPARATOR = ' ';

        public CacheUtils() {
        }

        public static byte[] bitmapToBytes(Bitmap b) {
            if (b == null) {
                return null;
            } else {
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
                return o.toByteArray();
            }
        }

        public static Drawable bitmapToDrawable(Bitmap b) {
            if (b == null) {
                return null;
            } else {
                BitmapDrawable d = new BitmapDrawable(b);
                return d;
            }
        }

        public static Bitmap drawableToBitmap(Drawable d) {
            if (d == null) {
                return null;
            } else {
                // The bitmap takes the drawable's intrinsic size, and setBounds runs before draw
                // so the drawable fills exactly that area.
                int w = d.getIntrinsicWidth();
                int h = d.getIntrinsicHeight();
                Bitmap.Config config = d.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                Bitmap b = Bitmap.createBitmap(w, h, config);
                Canvas c = new Canvas(b);
                d.setBounds(0, 0, w, h);
                d.draw(c);
                return b;
            }
        }

        public static Bitmap bytesToBitmap(byte[] b) {
            return b.length == 0 ? null : BitmapFactory.decodeByteArray(b, 0, b.length);
        }

        /**
         * Copies bytes from start up to end minus one, leaving zeros for any part past the source.
         * Example: a 10-byte source with start 8 and end 12 gives 4 bytes, the first 2 copied and
         * the last 2 zero; start above end throws.
         */
        public static byte[] copyRange(byte[] from, int start, int end) {
            int length = end - start;
            if (length < 0) {
                throw new IllegalArgumentException(start + " > " + end);
            } else {
                byte[] result = new byte[length];
                System.arraycopy(from, start, result, 0, Math.min(from.length - start, length));
                return result;
            }
        }

        public static byte[] stripHeader(byte[] data) {
            // With a header, everything up to and including the first space is dropped; other data
            // comes back as the same array.
            return !hasHeader(data) ? data : copyRange(data, indexOfChar(data, ' ') + 1, data.length);
        }

        public static String stripHeader(String data) {
            return data != null && hasHeader(data.getBytes()) ? data.substring(data.indexOf(' ') + 1, data.length()) : data;
        }

        public static boolean isExpiredString(String data) {
            return isExpired(data.getBytes());
        }

        /**
         * Example: the header "0000000005000-60 " gives time 5000 and 60 seconds, so the entry
         * counts as expired once the clock passes 65000 ms. Data without a header never counts as
         * expired.
         */
        public static boolean isExpired(byte[] data) {
            boolean type = false;
            String[] info = splitHeader(data);
            if (info != null && info.length == 2) {
                String str_t = info[0];

                while(str_t.startsWith("0")) {
                    str_t = str_t.substring(1, str_t.length());
                }

                long time = Long.valueOf(str_t);
                long second = Long.valueOf(info[1]);
                long now = System.currentTimeMillis();
                if (now > second * 1000L + time) {
                    type = true;
                }
            }

            return type;
        }

        /**
         * A header needs more than 15 bytes, a '-' at index 13 after the 13 time digits, and its
         * first space after index 14, so at least one seconds digit sits between them.
         */
        public static boolean hasHeader(byte[] data) {
            return data == null ? false : data.length > 15 && data[13] == '-' && indexOfChar(data, ' ') > 14;
        }

        public static int indexOfChar(byte[] data, char d) {
            for(int i = 0; i < data.length; ++i) {
                if (data[i] == d) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Byte form of prependHeader: the header bytes in the platform charset, then the data.
         */
        public static byte[] prependHeaderBytes(int validSeconds, byte[] data) {
            String headString = createHeader(validSeconds);
            byte[] hoB = headString.getBytes();
            byte[] joinBytes = new byte[hoB.length + data.length];
            System.arraycopy(hoB, 0, joinBytes, 0, hoB.length);
            System.arraycopy(data, 0, joinBytes, hoB.length, data.length);
            return joinBytes;
        }

        public static String prependHeader(int validSeconds, String str) {
            return createHeader(validSeconds) + str;
        }

        /**
         * Left-pads the millisecond clock to 13 digits so the '-' lands at index 13, which
         * hasHeader and splitHeader rely on; at 5000 ms with 60 seconds it gives "0000000005000-60
         * ".
         */
        public static String createHeader(int validSeconds) {
            StringBuilder builder = new StringBuilder(System.currentTimeMillis() + "");

            while(builder.length() < 13) {
                builder.insert(0, "0");
            }

            builder.append("-").append(validSeconds);
            builder.append(" ");
            return builder.toString();
        }

        /**
         * Returns the 13 time digits and the seconds text between index 14 and the first space, or
         * null when there is no header.
         */
        public static String[] splitHeader(byte[] data) {
            if (hasHeader(data)) {
                String time = new String(copyRange(data, 0, 13));
                String strInfo = new String(copyRange(data, 14, indexOfChar(data, ' ')));
                return new String[]{time, strInfo};
            } else {
                return null;
            }
        }
    }
}
