package a0;

/** Obfuscated ActivityResultContracts.PickVisualMedia.ImageOnly: the same as media.ImagesOnly. */
public final class f_2 extends media.ImagesOnly {
    public static final f_2 a = new f_2();
}
