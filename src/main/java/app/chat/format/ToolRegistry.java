package app.chat.format;

import java.util.Arrays;
import java.util.List;

/**
 * The tool table the step lines read. attachmentSizeUnits: the rungs a byte count climbs (each 1000 of the one
 * before), with the catalog key that shows a number in it and how many fraction digits it may carry.
 */
public final class ToolRegistry {
    public static final List<SizeRung> attachmentSizeUnits = Arrays.asList(
            new SizeRung("units.bytes", 0),
            new SizeRung("units.kilobytes", 0),
            new SizeRung("units.megabytes", 1),
            new SizeRung("units.gigabytes", 1));

    private ToolRegistry() {
    }
}
