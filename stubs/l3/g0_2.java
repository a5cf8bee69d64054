package l3;

/** Stand-in (renderer): the semantics utilities under their Java name: t the legacy class name of a Role (or null). */
public final class g0_2 {
    private g0_2() {
    }

    public static String t(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            default:
                return null;
        }
    }
}
