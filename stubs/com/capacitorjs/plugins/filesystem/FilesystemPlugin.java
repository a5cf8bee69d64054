package com.capacitorjs.plugins.filesystem;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * @capacitor/filesystem's plugin (stand-in), with the member the app's download callbacks read: the
 * legacy implementation, whose presence makes a finished download in a public folder go to the media
 * scanner. None is set here, so no scan runs.
 */
@CapacitorPlugin(name = "Filesystem")
public class FilesystemPlugin extends Plugin {
    public Object legacyImplementation;
}
