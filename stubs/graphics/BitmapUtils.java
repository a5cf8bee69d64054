/* Stand-in (renderer): Compose UI's ImageBitmapConfig mapping under an invented name (Argb8888 0, Alpha8 1, Rgb565 2, F16 3, Gpu 4). */
package graphics;

import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int configToInt(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
                return 2;
            case RGBA_F16:
                return 3;
            case HARDWARE:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Unlike Compose, which maps F16 and Gpu to ARGB_8888 below API 26, this stub checks no API
     * level.
     */
    public static Bitmap.Config intToConfig(int config) {
        switch (config) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
