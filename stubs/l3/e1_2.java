package l3;

/** Stand-in (renderer): Clipboard under its Java name (the platform's clipboard behind it; see l3.h_2). */
public interface e1_2 {
}
