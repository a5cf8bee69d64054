package drawable;

/**
 * appcompat's AppCompatDrawableManager under the name the app uses: loader is its resource manager
 * (widget.DrawableManager, appcompat's ResourceManagerInternal).
 */
public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public final widget.ResourceManager loader = widget.DrawableManager.get();

    private DrawableManager() {
    }

    public static DrawableManager get() {
        return INSTANCE;
    }
}
