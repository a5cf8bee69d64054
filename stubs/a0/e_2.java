package a0;

/** Obfuscated ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab: the same as media.DefaultPhotosTab. */
public final class e_2 extends media.DefaultPhotosTab {
    public static final e_2 a = new e_2();
}
