/*
 * Keeps one Lazy per icon as a public static field, holding an initializer (an IconPaths or
 * IconFactory taking a number, or a lambda calling fromPaths) that runs on the first getValue;
 * later reads get the stored result. Loading the class creates only these wrappers, not the icons.
 * LazyKt.lazy's default mode locks, so concurrent first reads still run an initializer once. The
 * fields are raw Lazy, so a reader casts the value to x2.f_2, as selectedIcon and defaultIcon do.
 */
package app.icons;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's icons: each one an outline drawn from SVG path data on a 24 by 24 box (the path sets of
 * IconPaths and IconFactory, and a few of its own), built once on first use.
 */
public abstract class SettingsFlows {
    public static final Lazy profileIcon = LazyKt.lazy(new IconPaths(-1));
    /**
     * Two path strings give one icon with two outlines; fromPaths keeps them in the order given.
     */
    public static final Lazy billingIcon = LazyKt.lazy(() -> fromPaths("M4 5h16a2 2 0 0 1 2 2v10a2 2 0 0 1 -2 2h-16a2 2 0 0 1 -2 -2v-10a2 2 0 0 1 2 -2z", "M2 10h20"));
    public static final Lazy usageIcon = LazyKt.lazy(new IconPaths(28));
    public static final Lazy notificationsIcon = LazyKt.lazy(() -> fromPaths(
            "M10.268 21a2 2 0 0 0 3.464 0m-10.47-5.674A1 1 0 0 0 4 17h16a1 1 0 0 0 .74-1.673C19.41 13.956 18 12.499 18 8A6 6 0 0 0 6 8c0 4.499-1.411 5.956-2.738 7.326"));
    public static final Lazy privacyIcon = LazyKt.lazy(new IconFactory(4));
    public static final Lazy capabilitiesIcon = LazyKt.lazy(new IconPaths(18));
    public static final Lazy connectorsIcon = LazyKt.lazy(new IconFactory(28));
    public static final Lazy languageIcon = LazyKt.lazy(new IconPaths(5));
    public static final Lazy colorModeIcon = LazyKt.lazy(new IconPaths(17));
    public static final Lazy supportItem = LazyKt.lazy(new IconPaths(9));
    public static final Lazy settingsIcon = LazyKt.lazy(new IconFactory(7));
    public static final Lazy searchIcon = LazyKt.lazy(new IconPaths(10));
    public static final Lazy copyIcon = LazyKt.lazy(new IconFactory(2));
    public static final Lazy moreIcon = LazyKt.lazy(new IconFactory(8));
    public static final Lazy pinFlow = LazyKt.lazy(new IconFactory(9));
    public static final Lazy moveToFlow = LazyKt.lazy(new IconFactory(10));
    public static final Lazy archiveFlow = LazyKt.lazy(new IconFactory(12));
    public static final Lazy unarchiveFlow = LazyKt.lazy(new IconFactory(13));
    public static final Lazy renameFlow = LazyKt.lazy(new IconFactory(14));
    public static final Lazy deleteFlow = LazyKt.lazy(new IconFactory(15));
    public static final Lazy sendIcon = LazyKt.lazy(new IconFactory(11));
    public static final Lazy errorIcon = LazyKt.lazy(new IconFactory(1));
    public static final Lazy fileIcon = LazyKt.lazy(new IconFactory(0));
    public static final Lazy cameraFlow = LazyKt.lazy(new IconFactory(3));
    public static final Lazy photosFlow = LazyKt.lazy(new IconPaths(13));
    /**
     * filesFlow repeats moveToFlow's IconFactory(10), as projectIcon does, each in its own Lazy;
     * changing one field's argument leaves the others as they are.
     */
    public static final Lazy filesFlow = LazyKt.lazy(new IconFactory(10));
    public static final Lazy permissionFlow = LazyKt.lazy(new IconFactory(7));
    public static final Lazy addContextIcon = LazyKt.lazy(new IconPaths(21));
    public static final Lazy cloudIcon = LazyKt.lazy(() -> fromPaths("M17.5 19H9a7 7 0 1 1 6.71-9h1.79a4.5 4.5 0 1 1 0 9"));
    public static final Lazy computerIcon = LazyKt.lazy(() -> fromPaths("M4 5h16v11H4z", "M2 20h20"));
    public static final Lazy waitingIcon = LazyKt.lazy(new IconPaths(22));
    public static final Lazy artifactsIcon = LazyKt.lazy(new IconPaths(25));
    public static final Lazy chatIcon = LazyKt.lazy(() -> fromPaths(
            "M7.9 20A9 9 0 1 0 4 16.1L2 22Z"));
    public static final Lazy newChatIcon = LazyKt.lazy(new IconFactory(14));
    public static final Lazy micIcon = LazyKt.lazy(() -> fromPaths(
            "M12 19v3m7-12v2a7 7 0 0 1-14 0v-2", "M9 2h6v11a3 3 0 0 1-6 0z"));
    /**
     * Two strokes: from (18,6) to (6,18), then from (6,6) by the relative l12 12 to (18,18), both
     * inside the 24 box.
     */
    public static final Lazy closeIcon = LazyKt.lazy(() -> fromPaths("M18 6L6 18M6 6l12 12"));
    /**
     * A leading lowercase m counts as absolute in SVG path data, so the stroke starts at (15,18),
     * moves by (-6,-6) to (9,12), then by (6,-6) to (15,6).
     */
    public static final Lazy backIcon = LazyKt.lazy(() -> fromPaths("m15 18l-6-6l6-6"));
    public static final Lazy backArrowIcon = LazyKt.lazy(() -> fromPaths("m12 19l-7-7l7-7m7 7H5"));
    public static final Lazy iconFlow = LazyKt.lazy(() -> fromPaths("m6 9l6 6l6-6"));
    /**
     * Shares iconFlow's Lazy object, so both return the same built icon; it must stay below
     * iconFlow, because static fields are set in textual order.
     */
    public static final Lazy openIcon = iconFlow;
    public static final Lazy closedIcon = LazyKt.lazy(() -> fromPaths("m9 18l6-6l-6-6"));
    public static final Lazy rowData = LazyKt.lazy(() -> fromPaths("M4 5h16M4 12h16M4 19h16"));
    public static final Lazy checkIcon = LazyKt.lazy(() -> fromPaths("M20 6L9 17l-5-5"));

    // The tool kinds' glyphs (app.chat.format.StepKinds.TOOL_KINDS) that no other screen shows.
    public static final Lazy activityIcon = LazyKt.lazy(new IconFactory(17));
    public static final Lazy agendaIcon = LazyKt.lazy(new IconFactory(19));
    public static final Lazy agentIcon = LazyKt.lazy(new IconFactory(20));
    public static final Lazy audioIcon = LazyKt.lazy(new IconFactory(21));
    public static final Lazy automationIcon = LazyKt.lazy(new IconFactory(6));
    public static final Lazy bundleIcon = LazyKt.lazy(new IconFactory(22));
    public static final Lazy captionsIcon = LazyKt.lazy(new IconFactory(24));
    public static final Lazy careIcon = LazyKt.lazy(new IconFactory(25));
    public static final Lazy chronoIcon = LazyKt.lazy(new IconFactory(26));
    public static final Lazy codeIcon = LazyKt.lazy(new IconFactory(27));
    public static final Lazy credentialsIcon = LazyKt.lazy(new IconPaths(0));
    public static final Lazy delegateIcon = LazyKt.lazy(new IconFactory(5));
    public static final Lazy domainIcon = LazyKt.lazy(new IconPaths(1));
    public static final Lazy downloadIcon = LazyKt.lazy(new IconPaths(3));
    public static final Lazy draftIcon = LazyKt.lazy(new IconPaths(4));
    public static final Lazy editFileIcon = LazyKt.lazy(new IconPaths(6));
    public static final Lazy folderIcon = LazyKt.lazy(new IconPaths(7));
    public static final Lazy goalIcon = LazyKt.lazy(new IconPaths(8));
    public static final Lazy historyIcon = LazyKt.lazy(new IconPaths(11));
    public static final Lazy ideaIcon = LazyKt.lazy(new IconPaths(12));
    public static final Lazy infoIcon = LazyKt.lazy(new IconPaths(14));
    public static final Lazy lessonIcon = LazyKt.lazy(new IconPaths(15));
    public static final Lazy mailIcon = LazyKt.lazy(new IconPaths(16));
    /**
     * Wraps the same IconFactory(0) argument as fileIcon in a separate Lazy; errorIcon and
     * reviewIcon likewise both take IconFactory(1).
     */
    public static final Lazy pdfIcon = LazyKt.lazy(new IconFactory(0));
    public static final Lazy planIcon = LazyKt.lazy(new IconPaths(19));
    public static final Lazy presentationIcon = LazyKt.lazy(new IconFactory(23));
    public static final Lazy purchaseIcon = LazyKt.lazy(new IconPaths(20));
    public static final Lazy queueIcon = LazyKt.lazy(new IconPaths(22));
    public static final Lazy quoteIcon = LazyKt.lazy(new IconPaths(23));
    public static final Lazy readFileIcon = LazyKt.lazy(new IconPaths(24));
    public static final Lazy reviewIcon = LazyKt.lazy(new IconFactory(1));
    public static final Lazy sceneIcon = LazyKt.lazy(new IconPaths(26));
    public static final Lazy scheduledIcon = LazyKt.lazy(new IconPaths(27));
    /**
     * usageIcon and statsIcon both wrap IconPaths(28) but are separate Lazy objects, so each runs
     * its own initializer on first use.
     */
    public static final Lazy statsIcon = LazyKt.lazy(new IconPaths(28));
    public static final Lazy toolIcon = LazyKt.lazy(new IconFactory(18));
    /**
     * webIcon and languageIcon both take IconPaths(5), and queueIcon repeats waitingIcon's
     * IconPaths(22).
     */
    public static final Lazy webIcon = LazyKt.lazy(new IconPaths(5));
    public static final Lazy projectIcon = LazyKt.lazy(new IconFactory(10));

    /** An outline icon from its SVG path data. */
    public static x2.f_2 fromPaths(String... pathData) {
        // Arrays.asList keeps the varargs array as a fixed-size list in call order, empty when no
        // path is given. Each call builds a new object, so sharing comes only from the Lazy
        // fields.
        return new rows.SettingRowData("", Arrays.asList(pathData));
    }

    /** The check mark of a selected row. */
    public static x2.f_2 selectedIcon() {
        // The raw Lazy returns Object, hence the cast; the first call builds checkIcon and later
        // calls return that same object.
        return (x2.f_2) checkIcon.getValue();
    }

    /** The check mark of the chosen option. */
    public static x2.f_2 defaultIcon() {
        // Returns the very object selectedIcon returns, so a change to checkIcon changes both
        // marks.
        return (x2.f_2) checkIcon.getValue();
    }
}
