package widget;

/** appcompat's ResourceManagerInternal.get() under the name the app uses: the one resource manager. */
public final class DrawableManager extends ResourceManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    private DrawableManager() {
    }

    public static DrawableManager get() {
        return INSTANCE;
    }
}
