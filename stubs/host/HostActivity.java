package host;

/** The app's web-shell activity type (AppCompatActivity after R8's merge): the same class as base.BaseActivity. */
public class HostActivity extends base.BaseActivity {
}
