/*
 * Holds the dark palette as static long constants. Each is made once, when the class is
 * initialised, by passing an ARGB literal to r2.u_2.fromArgb. Nothing here computes, checks or
 * mixes a colour, so a reader of any field gets exactly what that conversion returned. Several
 * roles share one literal and so hold equal values.
 */
package s1;

/**
 * Stand-in (renderer): material3 ColorDarkTokens, the baseline dark palette (packed colours); the fields follow
 * the roles in alphabetical order.
 */
public final class d_2 {
    /** Background */
    public static final long a = r2.u_2.fromArgb(0xFF141218);
    /** Error */
    public static final long b = r2.u_2.fromArgb(0xFFF2B8B5);
    /** ErrorContainer */
    public static final long c = r2.u_2.fromArgb(0xFF8C1D18);
    /** InverseOnSurface */
    public static final long d = r2.u_2.fromArgb(0xFF322F35);
    /** InversePrimary */
    public static final long e = r2.u_2.fromArgb(0xFF6750A4);
    /** InverseSurface */
    public static final long f = r2.u_2.fromArgb(0xFFE6E0E9);
    /** OnBackground */
    public static final long g = r2.u_2.fromArgb(0xFFE6E0E9);
    /** OnError */
    public static final long h = r2.u_2.fromArgb(0xFF601410);
    /** OnErrorContainer */
    public static final long i = r2.u_2.fromArgb(0xFFF9DEDC);
    /** OnPrimary */
    public static final long j = r2.u_2.fromArgb(0xFF381E72);
    /** OnPrimaryContainer */
    public static final long k = r2.u_2.fromArgb(0xFFEADDFF);
    /** OnPrimaryFixed */
    public static final long l = r2.u_2.fromArgb(0xFF21005D);
    /** OnPrimaryFixedVariant */
    public static final long m = r2.u_2.fromArgb(0xFF4F378B);
    /** OnSecondary */
    public static final long n = r2.u_2.fromArgb(0xFF332D41);
    /** OnSecondaryContainer */
    public static final long o = r2.u_2.fromArgb(0xFFE8DEF8);
    /** OnSecondaryFixed */
    public static final long p = r2.u_2.fromArgb(0xFF1D192B);
    /** OnSecondaryFixedVariant */
    public static final long q = r2.u_2.fromArgb(0xFF4A4458);
    /** OnSurface */
    public static final long r = r2.u_2.fromArgb(0xFFE6E0E9);
    /** OnSurfaceVariant */
    public static final long s = r2.u_2.fromArgb(0xFFCAC4D0);
    /** OnTertiary */
    public static final long t = r2.u_2.fromArgb(0xFF492532);
    /** OnTertiaryContainer */
    public static final long u = r2.u_2.fromArgb(0xFFFFD8E4);
    /** OnTertiaryFixed */
    public static final long v = r2.u_2.fromArgb(0xFF31111D);
    /** OnTertiaryFixedVariant */
    public static final long w = r2.u_2.fromArgb(0xFF633B48);
    /** Outline */
    public static final long x = r2.u_2.fromArgb(0xFF938F99);
    /** OutlineVariant */
    public static final long y = r2.u_2.fromArgb(0xFF49454F);
    /** Primary */
    public static final long z = r2.u_2.fromArgb(0xFFD0BCFF);
    /** PrimaryContainer */
    public static final long A = r2.u_2.fromArgb(0xFF4F378B);
    /** PrimaryFixed */
    public static final long B = r2.u_2.fromArgb(0xFFEADDFF);
    /** PrimaryFixedDim */
    public static final long C = r2.u_2.fromArgb(0xFFD0BCFF);
    /** Scrim */
    public static final long D = r2.u_2.fromArgb(0xFF000000);
    /** Secondary */
    public static final long E = r2.u_2.fromArgb(0xFFCCC2DC);
    /** SecondaryContainer */
    public static final long F = r2.u_2.fromArgb(0xFF4A4458);
    /** SecondaryFixed */
    public static final long G = r2.u_2.fromArgb(0xFFE8DEF8);
    /** SecondaryFixedDim */
    public static final long H = r2.u_2.fromArgb(0xFFCCC2DC);
    /** Surface */
    public static final long I = r2.u_2.fromArgb(0xFF141218);
    /** SurfaceBright */
    public static final long J = r2.u_2.fromArgb(0xFF3B383E);
    /** SurfaceContainer */
    public static final long K = r2.u_2.fromArgb(0xFF211F26);
    /** SurfaceContainerHigh */
    public static final long L = r2.u_2.fromArgb(0xFF2B2930);
    /** SurfaceContainerHighest */
    public static final long M = r2.u_2.fromArgb(0xFF36343B);
    /** SurfaceContainerLow */
    public static final long N = r2.u_2.fromArgb(0xFF1D1B20);
    /** SurfaceContainerLowest */
    public static final long O = r2.u_2.fromArgb(0xFF0F0D13);
    /** SurfaceDim */
    public static final long P = r2.u_2.fromArgb(0xFF141218);
    /** SurfaceTint */
    public static final long Q = r2.u_2.fromArgb(0xFFD0BCFF);
    /** SurfaceVariant */
    public static final long R = r2.u_2.fromArgb(0xFF49454F);
    /** Tertiary */
    public static final long S = r2.u_2.fromArgb(0xFFEFB8C8);
    /** TertiaryContainer */
    public static final long T = r2.u_2.fromArgb(0xFF633B48);
    /** TertiaryFixed */
    public static final long U = r2.u_2.fromArgb(0xFFFFD8E4);
    /** TertiaryFixedDim */
    public static final long V = r2.u_2.fromArgb(0xFFEFB8C8);

    /**
     * The private constructor leaves the class with no instances, so callers read only the static
     * fields.
     */
    private d_2() {
    }
}
