package androidx.compose.ui.unit.fontscaling;

/** Stand-in (renderer): FontScaleConverter: converts a font size in sp to dp and back. */
public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
