package contracts;

/** ActivityResultContracts.PickMultipleVisualMedia under another name (ThreadActivity's gallery picker): the same class as a0.c_2. */
public final class TakePictureContract extends a0.c_2 {
}
