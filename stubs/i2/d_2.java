package i2;

/** todo */
public class d_2 {
}
