package p4;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A class R8 merged under one Java name (kinds by the int it is made with; app.time.Duration keeps one as a
 * constant). As the filesystem library's local file operations (IONFILELocalDataSource), which the move and write
 * slices of app.account.TaskCoroutine call, it copies, deletes and creates on the disk: h copies a folder with its
 * content, j a file; p deletes a folder (with its content when the options say so), r a file; n creates a file
 * (with its parent folders when the options say so). Each answers as a suspend call does when it does not suspend:
 * Unit, or the failure (s6.i_2).
 */
public class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    public Object h(String source, String destination, x6.c_2 continuation) {
        try {
            copyTree(new File(source), new File(destination));
            return s6.o_2.a;
        } catch (IOException e) {
            return a.a_2.h(e);
        }
    }

    public Object j(String source, String destination, x6.c_2 continuation) {
        try {
            Files.copy(new File(source).toPath(), new File(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return s6.o_2.a;
        } catch (IOException e) {
            return a.a_2.h(e);
        }
    }

    public Object p(String path, r6.b_2 options, x6.c_2 continuation) {
        File folder = new File(path);
        String[] children = folder.list();
        if (children != null && children.length > 0 && !options.a) {
            return a.a_2.h(new IOException("Folder is not empty"));
        }
        return deleteTree(folder) ? s6.o_2.a : a.a_2.h(new IOException("Unable to delete directory"));
    }

    public Object r(String path, x6.c_2 continuation) {
        return new File(path).delete() ? s6.o_2.a : a.a_2.h(new IOException("Unable to delete file"));
    }

    public Object n(String path, r6.a_2 options, x6.c_2 continuation) {
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !(options.a && parent.mkdirs())) {
                throw new IOException("Parent folder doesn't exist");
            }
            if (!file.createNewFile() && !file.isFile()) {
                throw new IOException("Unable to create file");
            }
            return s6.o_2.a;
        } catch (IOException e) {
            return a.a_2.h(e);
        }
    }

    private static void copyTree(File source, File destination) throws IOException {
        if (source.isDirectory()) {
            if (!destination.isDirectory() && !destination.mkdirs()) {
                throw new IOException("Unable to create " + destination);
            }
            String[] children = source.list();
            if (children != null) {
                for (String child : children) {
                    copyTree(new File(source, child), new File(destination, child));
                }
            }
        } else {
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }
}
