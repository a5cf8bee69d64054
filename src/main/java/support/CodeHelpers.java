package support;

/** util.DataObjectHelper (R8's outlined data-class helpers) under the name this package's callers use. */
public class CodeHelpers extends util.DataObjectHelper {
}
