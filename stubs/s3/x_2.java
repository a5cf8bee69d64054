package s3;


/** Stand-in (renderer): SemanticsPropertyKey under its Java name. */
public final class x_2 extends semantics.SemanticsKey {
    public x_2(String name) {
        super(name);
    }
}
