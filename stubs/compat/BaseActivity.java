package compat;

/** MainActivity's superclass (FragmentActivity once AppCompatActivity was merged down): the same class as d0.j_2. */
public class BaseActivity extends d0.j_2 {
}
