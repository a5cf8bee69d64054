package semantics;

/** Stand-in (renderer): a boxed Role (s3.i_2) under an invented name. */
public class Role extends s3.i_2 {
    public Role(int value) {
        super(value);
    }
}
