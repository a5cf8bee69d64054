package result;

import androidx.activity.result.ActivityResultLauncher;

/** androidx.activity.result.ActivityResultLauncher under another name: the same class as z.g_2. */
public class ResultLauncher extends z.g_2 {
    public ResultLauncher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
