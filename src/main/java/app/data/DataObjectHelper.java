package app.data;

/** util.DataObjectHelper (the data classes' outlined hashing and string building) under the name app.data. */
public class DataObjectHelper extends util.DataObjectHelper {
}
