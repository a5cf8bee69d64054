package s3;

/** Stand-in (renderer): CollectionInfo under its Java name: a its row count, b its column count. */
public final class c_2 {
    public final int a;
    public final int b;

    public c_2(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
