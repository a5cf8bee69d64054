/*
 * Copies shared items, each read from its Uri through its own Context, into dirs.c and returns one
 * ShareResult per finished item. Free space is taken from dirs.b before each item, and the copy
 * stops once the running total passes it. The cancelled flag is checked before each item, after
 * the streams open and after each copy. A cancel mid-item deletes its partial file and returns the
 * results so far.
 */
package app.share;

import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class FileCopier {
    /**
     * Volatile, so a write from another thread is seen at the next check.
     */
    public volatile boolean cancelled;
    /**
     * Holds the open input only while a copy runs; the finally below clears it on every path.
     */
    public volatile InputStream activeStream;

    public final ArrayList copyFiles(ArrayList items, m1.m_2 dirs) {
        ArrayList results = new ArrayList<>();
        int size = items.size();
        int i = 0;
        while (i < size) {
            ShareItem item = (ShareItem) items.get(i);
            i++;
            if (this.cancelled) {
                break;
            }
            String name = item.name;
            // free space left while keeping 512 MiB in reserve
            long available = new StatFs(((File) dirs.b).getPath()).getAvailableBytes() - 536870912L;
            String error = "deviceFull";
            // Space is measured again for every item, so earlier copies shrink later budgets; 600
            // MiB free leaves 88 MiB for the next item.
            if (available <= 0L) {
                results.add(new ShareResult(name, "deviceFull"));
            } else {
                // bytes copied, -1 when the reserve would be used up, -2 when nothing usable was copied
                long copied = -2L;
                File target = resolveTarget((File) dirs.c, name);
                try {
                    long total;
                    if (target == null) {
                        throw new IOException("the name leaves the shared directory");
                    }
                    try (InputStream input = item.context.getContentResolver().openInputStream(item.uri);
                         OutputStream output = new FileOutputStream(target)) {
                        if (input == null) {
                            throw new IOException("the provider served nothing");
                        }
                        this.activeStream = input;
                        if (!this.cancelled) {
                            byte[] buffer = new byte[65536];
                            total = 0L;
                            while (true) {
                                int read = input.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                total += read;
                                // With 100 bytes available, a first read of 65536 bytes exceeds it
                                // before any write, giving -1 and "deviceFull".
                                if (total > available) {
                                    total = -1L;
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } else {
                            total = -2L;
                        }
                    }
                    copied = total;
                } catch (IOException | SecurityException e) {
                    // reported as unreadable below
                } finally {
                    this.activeStream = null;
                }
                if (this.cancelled) {
                    if (target != null) {
                        target.delete();
                    }
                    return results;
                }
                if (copied < 0L && target != null) {
                    target.delete();
                }
                // A SecurityException or a rejected name leaves copied at -2, giving "unreadable".
                if (copied >= 0L) {
                    error = null;
                } else if (copied != -1L) {
                    error = "unreadable";
                }
                results.add(new ShareResult(name, error));
            }
        }
        return results;
    }

    private static File resolveTarget(File dir, String name) {
        File file = new File(dir, name);
        try {
            String base = dir.getCanonicalPath();
            // The trailing separator keeps a sibling such as "/d/shared2/x" from matching base
            // "/d/shared"; a name like "../x" resolves outside and yields null.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
