package t1;

/** Recomposer lambda */
public class q1_2 {
}
