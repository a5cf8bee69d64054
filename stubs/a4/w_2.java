package a4;

/** Stand-in (renderer): OffsetMapping under its Java name: k originalToTransformed, l transformedToOriginal. */
public interface w_2 {
    int k(int offset);

    int l(int offset);
}
