/* Stand-in (renderer): OffsetMapping (a4.w_2) under the name app.account.ScreenContent and app.dordalio read it by: mapOffset = originalToTransformed. */
package app.text.resources;

public interface Settings extends a4.w_2 {
    default int mapOffset(int offset) {
        return k(offset);
    }
}
