package t1;

/** Recomposer */
public class r1_2 {
}
