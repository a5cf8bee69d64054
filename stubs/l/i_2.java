package l;

/** Obfuscated name of androidx.activity.ComponentActivity, the type EdgeToEdge sets up: the same class as base.BaseActivity. */
public class i_2 extends androidx.activity.ComponentActivity {
}
