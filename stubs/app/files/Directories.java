package app.files;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * @capacitor/filesystem's directory names (the filesystem library's IONFILEFolderType) under the name the app uses:
 * resolve(alias) maps the page's "directory" option to one, null when absent or unknown; dir(context) is the folder on
 * this device (the app's own folders; DOCUMENTS and EXTERNAL_STORAGE are the shared external ones).
 */
public enum Directories {
    DOCUMENTS, DATA, LIBRARY, LIBRARY_NO_CLOUD, CACHE, EXTERNAL, EXTERNAL_CACHE, EXTERNAL_STORAGE;

    public static Directories resolve(String alias) {
        if (alias == null) {
            return null;
        }
        for (Directories value : values()) {
            if (value.name().equalsIgnoreCase(alias)) {
                return value;
            }
        }
        return null;
    }

    public File dir(Context context) {
        switch (this) {
            case DOCUMENTS:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            case LIBRARY_NO_CLOUD:
                return new File(context.getFilesDir(), "NoCloud");
            case CACHE:
                return context.getCacheDir();
            case EXTERNAL:
                return context.getExternalFilesDir(null);
            case EXTERNAL_CACHE:
                return context.getExternalCacheDir();
            case EXTERNAL_STORAGE:
                return Environment.getExternalStorageDirectory();
            default:
                return context.getFilesDir();
        }
    }

    /** True for the shared folders outside the app's own, which need the storage permission before Android 11. */
    public boolean isShared() {
        return this == DOCUMENTS || this == EXTERNAL_STORAGE;
    }
}
