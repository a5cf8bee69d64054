package l0;

/** todo */
public class y_2 {
}
