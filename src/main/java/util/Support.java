package util;

/** DataObjectHelper (R8's outlined data-class helpers) under the name its callers use. */
public class Support extends DataObjectHelper {
}
