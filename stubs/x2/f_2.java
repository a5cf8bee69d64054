package x2;

import java.util.List;

/** Stand-in (renderer): ImageVector under its Java name. */
public class f_2 extends vectors.SettingRowData {
    public f_2(String name, List<String> pathData) {
        super(name, pathData);
    }
}
