/* Stand-in (renderer): ImageVector under an invented name: an x2.f_2; the app's icons are made as this, the fullest name. */
package rows;

import java.util.List;

public class SettingRowData extends x2.f_2 {
    public SettingRowData(String name, List<String> pathData) {
        super(name, pathData);
    }
}
