package i2;

/** todo */
public class q_2 {
}
