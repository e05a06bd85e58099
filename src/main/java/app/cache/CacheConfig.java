/*
 * Holds what a CacheManager2 reads: an application context, whether the in-memory level is on, and
 * the DiskCache to use. Callers start from builder(), adjust the Builder, then call build(), which
 * creates a DiskCache in a "cachemanage/" folder only when none was supplied.
 */
package app.cache;

import android.content.Context;

import java.io.File;

public class CacheConfig {
    public Context context;
    public boolean memoryEnabled;
    public DiskCache cache;

    /**
     * Keeps the application context rather than the one passed in, so the config does not hold on
     * to a shorter-lived context.
     */
    public static Builder builder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public CacheConfig(Builder builder) {
        this.context = builder.context;
        this.memoryEnabled = builder.memoryEnabled;
        this.cache = builder.cache;
    }

    public Context getContext() {
        return this.context;
    }

    public DiskCache getCache() {
        return this.cache;
    }

    public boolean isMemoryEnabled() {
        return this.memoryEnabled;
    }

    public void setCache(DiskCache cache) {
        this.cache = cache;
    }

    public static class Builder {
        public Context context;
        public DiskCache cache;
        public boolean memoryEnabled = true;
        /**
         * Has no setter and defaults to false, so the database branch of build() runs only when
         * this field is assigned directly.
         */
        public boolean databaseEnabled = false;
        public File cacheDir;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMemoryEnabled(boolean enabled) {
            this.memoryEnabled = enabled;
            return this;
        }

        public CacheConfig build() {
            if (this.cache == null) {
                File cacheFile2;
                if (this.databaseEnabled) {
                    cacheFile2 = this.context.getDatabasePath("cachetest");
                    // Opening the database creates its file when missing, so the parent directory
                    // used for the sibling folder below exists.
                    if (cacheFile2 == null || !cacheFile2.exists()) {
                        this.context.openOrCreateDatabase("cachetest", 8, null);
                        cacheFile2 = this.context.getDatabasePath("cachetest");
                    }

                    File cacheDBFile = new File(cacheFile2.getParent(), "cachemanage/");
                    // A plain file with the folder's name would stop mkdirs from making the
                    // directory, so it is removed first.
                    if (cacheDBFile.exists() && cacheDBFile.isFile()) {
                        cacheDBFile.delete();
                    }

                    if (!cacheDBFile.exists()) {
                        cacheDBFile.mkdirs();
                    }

                    // Only the database file's parent path is used, and the file itself is deleted
                    // once the folder exists.
                    if (cacheFile2.exists()) {
                        cacheFile2.delete();
                    }

                    this.cache = DiskCache.create(cacheDBFile);
                } else {
                    // The folder goes beside the path DiskCache.getCachePath returns, not inside
                    // it, because only its parent is used.
                    cacheFile2 = new File(DiskCache.getCachePath(this.context, this.cacheDir));
                    File cacheDBFile = new File(cacheFile2.getParent(), "cachemanage/");
                    if (!cacheDBFile.exists()) {
                        cacheDBFile.mkdirs();
                    }

                    this.cache = DiskCache.create(cacheDBFile);
                }
            }

            return new CacheConfig(this);
        }

        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setCache(DiskCache cache) {
            this.cache = cache;
            return this;
        }
    }
}
