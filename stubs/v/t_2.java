package v;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * androidx.activity's EdgeToEdgeImpl under its obfuscated name (the real one is package-private): b is
 * setUp, handed on to EdgeToEdge.enable for the activity the view belongs to, which sets the bars up the
 * same way from the two styles.
 */
public final class t_2 {
    public void b(c0_2 statusBarStyle, c0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        Context context = view.getContext();
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        EdgeToEdge.enable((ComponentActivity) context, statusBarStyle.style, navigationBarStyle.style);
    }
}
