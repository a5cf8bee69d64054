package vectors;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

/** Stand-in (renderer): ImageVector under an invented name (x2.f_2 is one). */
public class SettingRowData extends ImageVector {
    public SettingRowData(String name, List<String> pathData) {
        super(name, pathData);
    }
}
