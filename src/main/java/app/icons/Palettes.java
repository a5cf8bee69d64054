/*
 * Builds two fixed ColorScheme instances, LIGHT and DARK, once during class initialization, each
 * from 40 long values returned by ColorCodec calls on numeric literals. Literals larger than
 * Integer.MAX_VALUE carry an L suffix and go through fromArgb, while those that fit in an int go
 * through fromArgbInt. Each value kept in a numbered local is passed positionally to the
 * ColorScheme constructor, so the nth local fills the nth parameter. The class is abstract with
 * only static members, so it cannot be instantiated directly, and callers read the two fields.
 * Since both fields are final and set in the static block, the JVM assigns each once before first
 * access, and every thread sees the finished objects.
 */
package app.icons;

import graphics.ColorCodec;

public abstract class Palettes {
    /**
     * Filled from light1 through light40; no light local depends on another, so each slot changes
     * only when its own literal is edited.
     */
    public static final ColorScheme LIGHT;
    /**
     * Filled from dark1 through dark40 and parallel to LIGHT slot for slot, so dark18 and light18
     * both land in the eighteenth constructor parameter.
     */
    public static final ColorScheme DARK;

    static {
        ColorCodec.fromArgb(3523215359L);
        ColorCodec.fromArgb(4127195135L);
        ColorCodec.fromArgb(4279965458L);
        // light1 uses 4294506224L, the same literal as light12, so the first and twelfth LIGHT
        // slots get identical inputs; editing one literal leaves the other as it is.
        long light1 = ColorCodec.fromArgb(4294506224L);
        long light2 = ColorCodec.fromArgb(4293584604L);
        long light3 = ColorCodec.fromArgb(4293979363L);
        ColorCodec.fromArgb(4293584346L);
        long light4 = ColorCodec.fromArgb(4294769654L);
        ColorCodec.fromArgb(4294967295L);
        long light5 = ColorCodec.fromArgb(4294308586L);
        ColorCodec.fromArgb(4294967295L);
        // fromArgbInt receives only values below 2147483648 in this block, such as 437982994 for
        // light6; a literal of 2147483648 or more is not a valid int, so it has to be written with
        // L and passed to fromArgb, as everywhere else here.
        ColorCodec.fromArgbInt(253433618);
        long light6 = ColorCodec.fromArgbInt(437982994);
        long light7 = ColorCodec.fromArgbInt(773527314);
        ColorCodec.fromArgbInt(135993106);
        ColorCodec.fromArgbInt(253433618);
        ColorCodec.fromArgbInt(437982994);
        // light8 goes through fromArgbInt because 1929379840 fits in an int, while the matching
        // dark8 needs fromArgb with 2566914048L, which does not.
        long light8 = ColorCodec.fromArgbInt(1929379840);
        // light9 repeats 4279965458L, the literal also used for light19, dark12 and dark19; each
        // is a separate call, so they stay equal only while all four literals match.
        long light9 = ColorCodec.fromArgb(4279965458L);
        long light10 = ColorCodec.fromArgb(4283056695L);
        ColorCodec.fromArgb(4284240968L);
        long light11 = ColorCodec.fromArgb(4285359705L);
        ColorCodec.fromArgb(4286017636L);
        long light12 = ColorCodec.fromArgb(4294506224L);
        long light13 = ColorCodec.fromArgb(4280031509L);
        ColorCodec.fromArgb(3944487189L);
        ColorCodec.fromArgb(4283056955L);
        ColorCodec.fromArgb(4280031509L);
        long light14 = ColorCodec.fromArgb(4293714899L);
        // light15 and light16 both get 4293385933L, so LIGHT's fifteenth and sixteenth slots start
        // out equal.
        long light15 = ColorCodec.fromArgb(4293385933L);
        long light16 = ColorCodec.fromArgb(4293385933L);
        // light17 uses 4294966777L, the same literal as light26 further down.
        long light17 = ColorCodec.fromArgb(4294966777L);
        ColorCodec.fromArgb(4280031509L);
        // light18 and light19 use the same literals as dark18 and dark19, so those two slots match
        // across both schemes.
        long light18 = ColorCodec.fromArgb(4294158162L);
        long light19 = ColorCodec.fromArgb(4279965458L);
        ColorCodec.fromArgb(4294360186L);
        ColorCodec.fromArgb(4279206458L);
        ColorCodec.fromArgb(4288243458L);
        long light20 = ColorCodec.fromArgb(4294045415L);
        ColorCodec.fromArgb(4280253005L);
        ColorCodec.fromArgb(4285349790L);
        ColorCodec.fromArgb(4287257104L);
        ColorCodec.fromArgb(4288891410L);
        ColorCodec.fromArgb(4280971078L);
        ColorCodec.fromArgb(4286403088L);
        long light21 = ColorCodec.fromArgb(4292552230L);
        long light22 = ColorCodec.fromArgb(4290321436L);
        long light23 = ColorCodec.fromArgb(4294965239L);
        ColorCodec.fromArgb(4283585106L);
        ColorCodec.fromArgb(4290648157L);
        ColorCodec.fromArgb(4288306200L);
        ColorCodec.fromArgb(4292651839L);
        ColorCodec.fromArgb(4286536205L);
        ColorCodec.fromArgb(4292575328L);
        ColorCodec.fromArgb(4288431660L);
        ColorCodec.fromArgb(4287333327L);
        ColorCodec.fromArgb(4283122563L);
        ColorCodec.fromArgb(4291394083L);
        ColorCodec.fromArgb(4290007817L);
        ColorCodec.fromArgb(4278483031L);
        ColorCodec.fromArgb(4283268111L);
        ColorCodec.fromArgb(4292943176L);
        ColorCodec.fromArgb(4282865001L);
        ColorCodec.fromArgb(4280184783L);
        ColorCodec.fromArgb(4279599165L);
        ColorCodec.fromArgb(4290201386L);
        ColorCodec.fromArgb(4287517200L);
        ColorCodec.fromArgb(4293913826L);
        ColorCodec.fromArgb(4292728262L);
        long light24 = ColorCodec.fromArgb(4294703086L);
        long light25 = ColorCodec.fromArgb(4294242278L);
        long light26 = ColorCodec.fromArgb(4294966777L);
        // light27 repeats light13's literal 4280031509L.
        long light27 = ColorCodec.fromArgb(4280031509L);
        long light28 = ColorCodec.fromArgb(4283056955L);
        long light29 = ColorCodec.fromArgb(4284438092L);
        long light30 = ColorCodec.fromArgb(4289925695L);
        long light31 = ColorCodec.fromArgb(4288160538L);
        long light32 = ColorCodec.fromArgb(4282413905L);
        long light33 = ColorCodec.fromArgb(4289217918L);
        long light34 = ColorCodec.fromArgb(4283062891L);
        long light35 = ColorCodec.fromArgb(4288304402L);
        long light36 = ColorCodec.fromArgb(4281298600L);
        long light37 = ColorCodec.fromArgb(4290929434L);
        long light38 = ColorCodec.fromArgb(4280253050L);
        long light39 = ColorCodec.fromArgb(4282350906L);
        long light40 = ColorCodec.fromArgb(4286205859L);
        // The 40 arguments must stay in numeric order; inserting a new local in the middle would
        // shift every later value into a different constructor slot.
        LIGHT = new ColorScheme(light1, light2, light3, light4, light5, light6, light7, light8, light9, light10, light11,
                light12, light13, light14, light15, light16, light17, light18, light19, light20, light21, light22, light23,
                light24, light25, light26, light27, light28, light29, light30, light31, light32, light33, light34, light35,
                light36, light37, light38, light39, light40);
        // The dark values come from their own literals; no dark local reads a light local, so
        // either scheme can be edited without touching the other.
        ColorCodec.fromArgb(2348810240L);
        ColorCodec.fromArgb(3338665984L);
        ColorCodec.fromArgb(4294309365L);
        long dark1 = ColorCodec.fromArgb(4279374096L);
        long dark2 = ColorCodec.fromArgb(4278847751L);
        long dark3 = ColorCodec.fromArgb(4280492057L);
        ColorCodec.fromArgb(4281018143L);
        long dark4 = ColorCodec.fromArgb(4279965717L);
        ColorCodec.fromArgb(4280492057L);
        long dark5 = ColorCodec.fromArgb(4280952093L);
        ColorCodec.fromArgb(4281478179L);
        ColorCodec.fromArgbInt(267710954);
        long dark6 = ColorCodec.fromArgbInt(452260330);
        long dark7 = ColorCodec.fromArgbInt(703918570);
        ColorCodec.fromArgbInt(183824874);
        ColorCodec.fromArgbInt(351597034);
        ColorCodec.fromArgbInt(620032490);
        long dark8 = ColorCodec.fromArgb(2566914048L);
        long dark9 = ColorCodec.fromArgb(4294242794L);
        long dark10 = ColorCodec.fromArgb(4292070589L);
        ColorCodec.fromArgb(4290162590L);
        long dark11 = ColorCodec.fromArgb(4289241229L);
        ColorCodec.fromArgb(4288516736L);
        long dark12 = ColorCodec.fromArgb(4279965458L);
        long dark13 = ColorCodec.fromArgb(4294176228L);
        ColorCodec.fromArgb(3958631908L);
        ColorCodec.fromArgb(4291806905L);
        ColorCodec.fromArgb(4294176228L);
        // dark14, dark15 and dark24 all use 4282530610L, so these three DARK slots start equal;
        // changing one of them means editing only its own line.
        long dark14 = ColorCodec.fromArgb(4282530610L);
        long dark15 = ColorCodec.fromArgb(4282530610L);
        long dark16 = ColorCodec.fromArgb(4280426009L);
        long dark17 = ColorCodec.fromArgb(4280952094L);
        ColorCodec.fromArgb(4294176228L);
        long dark18 = ColorCodec.fromArgb(4294158162L);
        long dark19 = ColorCodec.fromArgb(4279965458L);
        ColorCodec.fromArgb(4294360186L);
        ColorCodec.fromArgb(4287027614L);
        ColorCodec.fromArgb(4294688548L);
        long dark20 = ColorCodec.fromArgb(4279308561L);
        ColorCodec.fromArgb(4287094949L);
        ColorCodec.fromArgb(4292123647L);
        ColorCodec.fromArgb(4294296672L);
        ColorCodec.fromArgb(4294946932L);
        ColorCodec.fromArgb(4285449338L);
        ColorCodec.fromArgb(4293314635L);
        long dark21 = ColorCodec.fromArgb(4294472049L);
        long dark22 = ColorCodec.fromArgb(4294747557L);
        long dark23 = ColorCodec.fromArgb(4280946447L);
        ColorCodec.fromArgb(4288914339L);
        ColorCodec.fromArgb(4293436371L);
        ColorCodec.fromArgb(4294158162L);
        ColorCodec.fromArgb(4292916309L);
        ColorCodec.fromArgb(4293378920L);
        ColorCodec.fromArgb(4293040768L);
        ColorCodec.fromArgb(4293566597L);
        ColorCodec.fromArgb(4289109469L);
        ColorCodec.fromArgb(4290228200L);
        ColorCodec.fromArgb(4294158162L);
        ColorCodec.fromArgb(4294286859L);
        ColorCodec.fromArgb(4279286145L);
        ColorCodec.fromArgb(4286893078L);
        ColorCodec.fromArgb(4294668677L);
        ColorCodec.fromArgb(4287931320L);
        ColorCodec.fromArgb(4283076583L);
        ColorCodec.fromArgb(4281247343L);
        ColorCodec.fromArgb(4292565548L);
        ColorCodec.fromArgb(4294360186L);
        ColorCodec.fromArgb(4278650373L);
        ColorCodec.fromArgb(4282004266L);
        long dark24 = ColorCodec.fromArgb(4282530610L);
        long dark25 = ColorCodec.fromArgb(4279374095L);
        long dark26 = ColorCodec.fromArgb(4281543714L);
        // dark27 repeats dark13's literal 4294176228L, so the thirteenth and twenty-seventh DARK
        // slots match.
        long dark27 = ColorCodec.fromArgb(4294176228L);
        long dark28 = ColorCodec.fromArgb(4291806905L);
        long dark29 = ColorCodec.fromArgb(4290096029L);
        long dark30 = ColorCodec.fromArgb(4294143631L);
        long dark31 = ColorCodec.fromArgb(4293557614L);
        long dark32 = ColorCodec.fromArgb(4286624655L);
        long dark33 = ColorCodec.fromArgb(4293233344L);
        long dark34 = ColorCodec.fromArgb(4288656327L);
        long dark35 = ColorCodec.fromArgb(4293961296L);
        long dark36 = ColorCodec.fromArgb(4286559200L);
        long dark37 = ColorCodec.fromArgb(4292909660L);
        long dark38 = ColorCodec.fromArgb(4285515205L);
        long dark39 = ColorCodec.fromArgb(4286562442L);
        long dark40 = ColorCodec.fromArgb(4290812640L);
        // This call is positional like the LIGHT call: dark1 fills the first parameter and dark40
        // the last, and the two calls must keep the same count and order.
        DARK = new ColorScheme(dark1, dark2, dark3, dark4, dark5, dark6, dark7, dark8, dark9, dark10, dark11, dark12,
                dark13, dark14, dark15, dark16, dark17, dark18, dark19, dark20, dark21, dark22, dark23, dark24, dark25,
                dark26, dark27, dark28, dark29, dark30, dark31, dark32, dark33, dark34, dark35, dark36, dark37, dark38,
                dark39, dark40);
    }
}
