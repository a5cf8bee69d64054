package app.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chat.format.Mark;
import app.chat.format.Part;
import app.chat.format.StepState;
import app.chat.util.ChatStateUtils;
import app.icons.ColorScheme;
import app.ui.AppThemeKt;

/**
 * The chat view's pieces that the table renderer and the step rows call: a message's markdown runs as styled
 * text, a step's parts as text, and a step's row.
 */
public abstract class ChatViewKt {
    /** All of a text's parts are drawn from their own arguments (TextKt's mask: every defaulted parameter). */
    private static final int ROW_TEXT_DEFAULTS = (1 << 1) | (1 << 6) | (1 << 8) | (1 << 10) | (1 << 11) | (1 << 12)
            | (1 << 13) | (1 << 15) | (1 << 17);
    /** The face of code runs and of command steps. */
    private static final z3.r_2 MONOSPACE = new z3.r_2("monospace");

    /**
     * The runs of a markdown block (MdRun) as one styled text: bold, italic, struck-through and code runs get
     * their span style, and a link run is a link whose click sends onEvent an OpenLink with its url.
     */
    public static final styled.StyledText buildAnnotatedRuns(List runs, functions.Body onEvent, t1.e0 composer, int changed) {
        ColorScheme palette = AppThemeKt.currentPalette(composer);
        StringBuilder text = new StringBuilder();
        ArrayList ranges = new ArrayList();
        for (Object item : runs) {
            MdRun run = (MdRun) item;
            int start = text.length();
            text.append(run.text);
            int end = text.length();
            if (start == end) {
                continue;
            }
            if (run.bold || run.italic || run.strike || run.code) {
                ranges.add(new v3.e_2(new v3.e0(new g4.o_2(r2.u_2.g), 0x7fc00000L, run.bold ? z3.k.i : null,
                        run.italic ? new z3.i_2(1) : null, null, run.code ? MONOSPACE : null, null, 0x7fc00000L, null,
                        null, null, run.code ? palette.surfaceMuted : r2.u_2.g, run.strike ? new g4.l_2(2) : null,
                        null), start, end));
            }
            if (run.link != null) {
                String url = run.link;
                v3.e0 linkStyle = new v3.e0(palette.accent, 0x7fc00000L, null, 0x7fc00000L, r2.u_2.g, new g4.l_2(1));
                ranges.add(new v3.e_2(new annotations.AnnotationLink(url, link -> onEvent.invoke(new OpenLink(url)),
                        new widgets.LinkStyles(linkStyle, null, null, null)), start, end));
            }
        }
        return new styled.StyledText(text.toString(), ranges);
    }

    /**
     * A step's part as text (ChatStateUtils.renderMessage with the catalog language, locale and key lookup);
     * with oneLine, line breaks become spaces.
     */
    public static final String truncateText(String language, Locale locale, g7.c_2 lookup, boolean oneLine, Part part) {
        String text = ChatStateUtils.renderMessage(part, language, locale, lookup);
        return oneLine ? text.replace('\n', ' ') : text;
    }

    /**
     * A step's row: the verb and its object on the first line (in the monospace face for a command), then the
     * meta line and the note in the muted colour. A row with details (onToggle) shows them only while expanded;
     * a failed step's verb is in the error colour.
     */
    public static final void renderTaskRow(String verb, String object, String meta, String note, boolean mono,
            StepState state, Mark mark, String label, boolean expanded, kotlin.jvm.functions.Function0 onToggle,
            t1.e0 composer, int changed) {
        composer.X(-1338114066);
        ColorScheme palette = AppThemeKt.currentPalette(composer);
        String line = object == null ? verb : verb + " " + object;
        long color = state == StepState.ERROR ? palette.errorText : palette.text;
        q1.z3_2.text(line, null, color, q8.b_2.x(15), null, mono ? MONOSPACE : null, 0L, null, 0L, 1, true, 2, 1, null,
                composer, ROW_TEXT_DEFAULTS & ~(1 << 14));
        if (onToggle == null || expanded) {
            if (meta != null) {
                q1.z3_2.text(meta, null, palette.textMuted, q8.b_2.x(13), null, null, 0L, null, 0L, 1, true, 0, 1, null,
                        composer, ROW_TEXT_DEFAULTS | (1 << 14));
            }
            if (note != null) {
                q1.z3_2.text(note, null, palette.textMuted, q8.b_2.x(13), null, null, 0L, null, 0L, 1, true, 0, 1, null,
                        composer, ROW_TEXT_DEFAULTS | (1 << 14));
            }
        }
        t1.l1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InputFieldContent(verb, object, meta, note, mono, state, mark, label, expanded, onToggle,
                    changed);
        }
    }
}
