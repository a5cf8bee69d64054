package v3;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Stand-in (renderer): TextStyle under its Java name: colour, font size, weight, letter spacing, alignment and
 * line height, made with a default mask (bit 0 colour, 1 font size, 2 weight, 7 letter spacing, 15 alignment,
 * 17 line height: a set bit leaves the value unset).
 */
public final class m0_2 implements text.TextAppearance {
    private static final long UNSPECIFIED_UNIT = 0x7fc00000L;

    public final long color;
    public final long fontSize;
    public final z3.k fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public m0_2(long color, long fontSize, z3.k fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? r2.u_2.g : color;
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = (mask & (1 << 7)) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.textAlign = (mask & (1 << 15)) != 0 ? Integer.MIN_VALUE : textAlign;
        this.lineHeight = (mask & (1 << 17)) != 0 ? UNSPECIFIED_UNIT : lineHeight;
    }

    @Override
    public long getPackedColor() {
        return color;
    }

    @Override
    public long getPackedFontSize() {
        return fontSize;
    }

    @Override
    public FontWeight getFontWeight() {
        return fontWeight;
    }

    @Override
    public long getPackedLetterSpacing() {
        return letterSpacing;
    }

    @Override
    public int getTextAlignValue() {
        return textAlign;
    }

    @Override
    public long getPackedLineHeight() {
        return lineHeight;
    }

    @Override
    public TextDecoration getDecoration() {
        return null;
    }
}
