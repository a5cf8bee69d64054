package app.files;

/** The filesystem library's IONFILEUri.Unresolved under the name the app uses (r6.h0_2). */
public class ApiCallBlock extends r6.h0_2 {
    public ApiCallBlock(Directories directory, String path) {
        super(directory, path);
    }
}
