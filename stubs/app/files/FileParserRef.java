package app.files;

/**
 * The filesystem library's IONFILEReadOptions under the name app.account.SuspendWorker (stage 5, the whole-file read)
 * uses: the encoding the file is read in.
 */
public class FileParserRef {
    public final CharsetHolder encoding;

    public FileParserRef(CharsetHolder encoding) {
        this.encoding = encoding;
    }
}
