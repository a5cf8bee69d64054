/*
 * Every call resolves the page's path and directory into a file, and rejects the call when
 * resolution fails. The file controller's answer is either a failure object, whose exception
 * message becomes the rejection, or a resolved file. readFile, writeFile, appendFile and getUri
 * pass that resolved file back to the controller. deleteFile, mkdir, rmdir, readdir, stat, rename
 * and copy work instead on a plain java.io.File built from the resolved file's path, and they
 * reject anything that is not a file in a folder. rename and copy replace an existing destination,
 * and only copy returns the new uri.
 */
package com.capacitorjs.plugins.filesystem;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.files.CharsetHolder;
import app.files.Directories;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import r6.f0_2;
import r6.g0_2;
import r6.h0_2;

/**
 * @capacitor/filesystem's Filesystem plugin, a stand-in written from its callers: the page's file calls (read, write,
 * append, delete, mkdir, rmdir, readdir, stat, getUri, rename, copy) work on the files in the app's folders
 * ({"path", "directory"}; no directory means a full path). controller is the file controller (o6.j_2) the calls go
 * through; legacyImplementation the folder lookup (set once loaded); runWithPermission resolves a path and runs the
 * block on it, asking for the storage permission first where a shared folder needs it (before Android 11).
 */
@CapacitorPlugin(name = "Filesystem")
public class FilesystemPlugin extends Plugin {
    static final int STORAGE_REQUEST = 9538;

    public Object legacyImplementation;
    public o6.j_2 controller;

    @Override
    public void load() {
        legacyImplementation = Directories.class;
        controller = new o6.j_2(getContext());
    }

    /** Runs block(resolved file) once the path resolves and any storage permission it needs is there. */
    public void runWithPermission(h0_2 input, PluginCall call, g7.e_2 block) {
        Object resolved = controller.d(input, null);
        if (resolved instanceof s6.i_2) {
            call.reject(((s6.i_2) resolved).d.getMessage());
            return;
        }
        g0_2 file = (g0_2) resolved;
        if (file.R() && !isStoragePermissionGranted(input.b == null)) {
            requestAllPermissions(call, "permissionCallback");
            return;
        }
        ContinuationKt.startCoroutine(block, file, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure) {
                    call.reject(((kotlin.Result.Failure) result).exception.getMessage());
                }
            }
        });
    }

    /** Android 11 and later need no permission for these folders; before that, reading and writing storage. */
    public boolean isStoragePermissionGranted(boolean fullPath) {
        if (Build.VERSION.SDK_INT >= 30) {
            return true;
        }
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Keeps the call and asks for the storage permissions; the answer comes back to the activity. */
    public void requestAllPermissions(PluginCall call, String callbackName) {
        saveCall(call);
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                STORAGE_REQUEST);
    }

    @PluginMethod
    public void readFile(PluginCall call) {
        g0_2 file = resolve(call, "path", "directory");
        if (file == null) {
            return;
        }
        Object data = controller.h(file, encoding(call), null);
        if (data instanceof s6.i_2) {
            call.reject(((s6.i_2) data).d.getMessage());
            return;
        }
        JSObject result = new JSObject();
        result.put("data", data);
        call.resolve(result);
    }

    @PluginMethod
    public void writeFile(PluginCall call) {
        save(call, r6.c0_2.WRITE);
    }

    @PluginMethod
    public void appendFile(PluginCall call) {
        save(call, r6.c0_2.APPEND);
    }

    @PluginMethod
    public void deleteFile(PluginCall call) {
        File file = local(call, "path", "directory");
        if (file == null) {
            return;
        }
        if (!file.isFile()) {
            call.reject("File does not exist");
        } else if (!file.delete()) {
            call.reject("Unable to delete file");
        } else {
            call.resolve();
        }
    }

    @PluginMethod
    public void mkdir(PluginCall call) {
        File dir = local(call, "path", "directory");
        if (dir == null) {
            return;
        }
        boolean recursive = Boolean.TRUE.equals(call.getBoolean("recursive", false));
        if (dir.exists()) {
            call.reject("Directory exists");
        } else if (!(recursive ? dir.mkdirs() : dir.mkdir())) {
            call.reject(recursive ? "Unable to create directory" : "Parent folder doesn't exist");
        } else {
            call.resolve();
        }
    }

    @PluginMethod
    public void rmdir(PluginCall call) {
        File dir = local(call, "path", "directory");
        if (dir == null) {
            return;
        }
        boolean recursive = Boolean.TRUE.equals(call.getBoolean("recursive", false));
        String[] children = dir.list();
        if (!dir.isDirectory()) {
            call.reject("Folder does not exist");
        } else if (!recursive && children != null && children.length > 0) {
            call.reject("Folder is not empty");
        } else if (!deleteTree(dir)) {
            call.reject("Unable to delete directory");
        } else {
            call.resolve();
        }
    }

    @PluginMethod
    public void readdir(PluginCall call) {
        File dir = local(call, "path", "directory");
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            call.reject("Folder does not exist");
            return;
        }
        JSArray files = new JSArray();
        for (File child : children) {
            files.put(describe(child).put("name", child.getName()));
        }
        JSObject result = new JSObject();
        result.put("files", files);
        call.resolve(result);
    }

    @PluginMethod
    public void stat(PluginCall call) {
        File file = local(call, "path", "directory");
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            call.reject("File does not exist");
            return;
        }
        call.resolve(describe(file));
    }

    @PluginMethod
    public void getUri(PluginCall call) {
        g0_2 file = resolve(call, "path", "directory");
        if (file == null) {
            return;
        }
        JSObject result = new JSObject();
        result.put("uri", file.S().toString());
        call.resolve(result);
    }

    @PluginMethod
    public void rename(PluginCall call) {
        move(call, false);
    }

    @PluginMethod
    public void copy(PluginCall call) {
        move(call, true);
    }

    private void save(PluginCall call, r6.c0_2 mode) {
        String data = call.getString("data");
        if (data == null) {
            call.reject("Must provide data to write to file");
            return;
        }
        g0_2 file = resolve(call, "path", "directory");
        if (file == null) {
            return;
        }
        boolean recursive = Boolean.TRUE.equals(call.getBoolean("recursive", false));
        Object uri = controller.i(file, new j6.m_2.SaveOptions(data, encoding(call), mode, recursive), null);
        if (uri instanceof s6.i_2) {
            call.reject(((s6.i_2) uri).d.getMessage());
            return;
        }
        JSObject result = new JSObject();
        if (mode == r6.c0_2.WRITE) {
            result.put("uri", uri.toString());
        }
        call.resolve(result);
    }

    private void move(PluginCall call, boolean copy) {
        File from = local(call, "from", "directory");
        String toDirectory = call.getString("toDirectory", call.getString("directory"));
        File to = call.getString("to") == null ? null
                : local(call, new h0_2(Directories.resolve(toDirectory), call.getString("to")));
        if (from == null || to == null) {
            if (from != null) {
                call.reject("Must provide a destination path");
            }
            return;
        }
        try {
            if (copy) {
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            call.reject(e.getMessage() == null ? "Unable to " + (copy ? "copy" : "rename") : e.getMessage());
            return;
        }
        JSObject result = new JSObject();
        if (copy) {
            result.put("uri", android.net.Uri.fromFile(to).toString());
        }
        call.resolve(result);
    }

    private JSObject describe(File file) {
        JSObject info = new JSObject();
        info.put("type", file.isDirectory() ? "directory" : "file");
        info.put("size", file.length());
        info.put("mtime", file.lastModified());
        info.put("uri", android.net.Uri.fromFile(file).toString());
        return info;
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteTree(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    private static CharsetHolder encoding(PluginCall call) {
        String name = call.getString("encoding");
        if (name == null || name.trim().isEmpty()) {
            return CharsetHolder.Fallback;
        }
        try {
            return new CharsetHolder.Named(Charset.forName(name));
        } catch (RuntimeException e) {
            return CharsetHolder.Default;
        }
    }

    /** The call's path resolved to a file, or null once the call is rejected. */
    private g0_2 resolve(PluginCall call, String pathKey, String directoryKey) {
        String path = call.getString(pathKey);
        if (path == null) {
            call.reject("Must provide a path");
            return null;
        }
        Object resolved = controller.d(new h0_2(Directories.resolve(call.getString(directoryKey)), path), null);
        if (resolved instanceof s6.i_2) {
            call.reject(((s6.i_2) resolved).d.getMessage());
            return null;
        }
        return (g0_2) resolved;
    }

    private File local(PluginCall call, String pathKey, String directoryKey) {
        g0_2 file = resolve(call, pathKey, directoryKey);
        return file == null ? null : local(call, file);
    }

    private File local(PluginCall call, h0_2 input) {
        Object resolved = controller.d(input, null);
        if (resolved instanceof s6.i_2) {
            call.reject(((s6.i_2) resolved).d.getMessage());
            return null;
        }
        return local(call, (g0_2) resolved);
    }

    private File local(PluginCall call, g0_2 file) {
        if (!(file instanceof f0_2)) {
            call.reject("Only files in a folder are supported here");
            return null;
        }
        return new File(((f0_2) file).c);
    }
}
