package i2;

/** todo */
public class o_2 {
}
