package contracts;

/** The merged ActivityResultContracts under another name: the same class as a0.a_2. */
public final class GetContentContract extends a0.a_2 {
    public GetContentContract(int kind) {
        super(kind);
    }
}
