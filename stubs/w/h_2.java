package w;

/** activity-compose's ManagedActivityResultLauncher: launches through the holder; registration is the effect's. */
public final class h_2 extends z.g_2 {
    public h_2(a_2 holder) {
        super(holder);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
