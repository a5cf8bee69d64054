package q;

import app.icons.ObjectFactory;
import app.icons.SettingsFlows;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's icons under their compiled field names (app.chat.format.StateProvider's tool glyphs, the thread
 * screen's overflow chevron): the same lazies as SettingsFlows, which holds them under their names; the glyphs
 * drawn by ObjectFactory (stop to writeFile) are built here.
 */
public abstract class f_2 extends SettingsFlows {
    public static final Lazy h = profileIcon;
    public static final Lazy t0 = planIcon;
    public static final Lazy e = presentationIcon;
    public static final Lazy N = projectIcon;
    public static final Lazy u0 = purchaseIcon;
    public static final Lazy c0 = connectorsIcon;
    public static final Lazy v0 = queueIcon;
    public static final Lazy w0 = quoteIcon;
    public static final Lazy x0 = readFileIcon;
    public static final Lazy D = artifactsIcon;
    public static final Lazy y0 = reviewIcon;
    public static final Lazy z0 = sceneIcon;
    public static final Lazy A0 = scheduledIcon;
    public static final Lazy o = searchIcon;
    public static final Lazy d = sendIcon;
    public static final Lazy B0 = statsIcon;
    public static final Lazy G = copyIcon;
    public static final Lazy C0 = LazyKt.lazy(new ObjectFactory(0));
    public static final Lazy D0 = LazyKt.lazy(new ObjectFactory(1));
    public static final Lazy E0 = LazyKt.lazy(new ObjectFactory(3));
    public static final Lazy F0 = LazyKt.lazy(new ObjectFactory(2));
    public static final Lazy W = audioIcon;
    public static final Lazy G0 = LazyKt.lazy(new ObjectFactory(5));
    public static final Lazy m = toolIcon;
    public static final Lazy H0 = LazyKt.lazy(new ObjectFactory(6));
    public static final Lazy I0 = LazyKt.lazy(new ObjectFactory(7));
    public static final Lazy J0 = LazyKt.lazy(new ObjectFactory(8));
    public static final Lazy d0 = credentialsIcon;
    public static final Lazy f = webIcon;
    public static final Lazy K0 = LazyKt.lazy(new ObjectFactory(9));
    /** The chevron shown when a text overflows its lines. */
    public static final Lazy v = iconFlow;
}
