/*
 * Turns the text body of one ApiAnswer into a typed model, with the fixed kind number picking the
 * schema: 0 gives a RunSayAnswer, 1 a ThreadMenuSection, 2 a ThreadDto, 3 a CalibreModelList and
 * every other value a ThreadMenu. run reads source.body at the start of each branch and builds a
 * JSONObject from it, so nothing is cached between calls. Each key goes through an
 * AppUtils.require* helper together with its name; keys guarded by isNull are optional and become
 * Java null when absent or JSON null. Any throwable raised while parsing leaves run unwrapped
 * through sneakyThrow.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.action.Action;
import helpers.AppUtils;
import app.bridge.helpers.BridgeHelpers;
import app.model.CalibreModel;
import app.model.CalibreModelList;
import app.model.ThreadMenuPinned;
import app.model.ThreadMenuRecents;
import app.model.MenuSection;
import app.model.MenuThreadRow;
import app.model.MenuWaiting;
import app.model.ThreadMenuPlaces;
import app.model.RunSayAnswer;
import app.model.ThreadAttachment;
import app.model.ThreadCounts;
import app.model.ThreadDto;
import app.model.ThreadMenu;
import app.model.ThreadMenuPlacePut;
import app.model.ThreadMenuSection;
import app.model.ThreadPlace;
import app.ui.ApiAnswer;

/**
 * Parses the JSON body of an {@link ApiAnswer} into the model selected by
 * {@code kind}. Any kind other than 0 to 3 parses a {@link ThreadMenu}.
 */
public final class ResponseParser implements Action {
    /**
     * Selects the switch branch in run and is fixed at construction, so one parser always yields
     * the same model type; negative values and values above 3 also land in the ThreadMenu branch.
     */
    public final int kind;
    /**
     * Only its body field is read, once per call to run, at the start of the chosen branch.
     */
    public final ApiAnswer source;

    /**
     * Stores both values without checking them; a null source fails only when run reads its body,
     * and that NullPointerException then goes through the catch in run.
     */
    public ResponseParser(ApiAnswer source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Returns the parsed model typed as Object, so callers cast it according to the kind they
     * chose; every branch ends by returning a newly built instance and none returns null.
     */
    @Override
    public final Object run() {
        // Every branch sits inside this try so that any exception or error raised while parsing
        // reaches the single catch at the end.
        try {
            switch (kind) {
                // For the body {"delivered":true,"messageId":null}: delivered is true, messageId
                // holds JSON null, and createdAt and reason are absent; isNull reports true for
                // all three, so the result is RunSayAnswer(null, null, null, true).
                case 0: { // RunSayAnswer
                    final String raw = source.body;
                    // The JSONObject constructor throws JSONException when the text is not a JSON
                    // object, for example an empty body or a top-level array.
                    final JSONObject json = new JSONObject(raw);
                    // delivered is the only required key in this branch; it is read first but
                    // passed last to the RunSayAnswer constructor.
                    final boolean delivered = AppUtils.requireBoolean("delivered",
                        json.opt("delivered"));
                    // Optional-key pattern used throughout: isNull is true both when the key is
                    // missing and when it holds JSON null, and only otherwise is the value handed
                    // to the helper, so an omitted key and an explicit null give the same result.
                    final String messageId = json.isNull("messageId")
                        ? null
                        : AppUtils.requireString("messageId", json.opt("messageId"));
                    final String createdAt = json.isNull("createdAt")
                        ? null
                        : AppUtils.requireString("createdAt", json.opt("createdAt"));
                    final String reason = json.isNull("reason")
                        ? null
                        : AppUtils.requireString("reason", json.opt("reason"));
                    return new RunSayAnswer(messageId, createdAt, reason, delivered);
                }

                // Section header: id, name and folded have no isNull guard, so they are passed to
                // the helpers even when missing, in which case opt supplies null.
                case 1: { // ThreadMenuSection
                    final String raw = source.body;
                    final JSONObject json = new JSONObject(raw);
                    final String id = AppUtils.requireString("id", json.opt("id"));
                    final String name = AppUtils.requireString("name", json.opt("name"));
                    final boolean folded = AppUtils.requireBoolean("folded", json.opt("folded"));
                    return new ThreadMenuSection(id, name, folded);
                }

                // Single thread record. Of the top-level keys only id, assistantId and createdAt
                // skip the isNull guard; everything else, nested objects included, may be absent
                // or null.
                case 2: { // ThreadDto
                    final String raw = source.body;
                    final JSONObject json = new JSONObject(raw);
                    final String id = AppUtils.requireString("id", json.opt("id"));
                    final String assistantId = AppUtils.requireString("assistantId", json.opt("assistantId"));
                    final String assistantRole = json.isNull("assistantRole")
                        ? null
                        : AppUtils.requireString("assistantRole", json.opt("assistantRole"));
                    final String assistantName = json.isNull("assistantName")
                        ? null
                        : AppUtils.requireString("assistantName", json.opt("assistantName"));
                    final String title = json.isNull("title")
                        ? null
                        : AppUtils.requireString("title", json.opt("title"));
                    // This local kind shadows the field kind for the rest of the block, so here it
                    // holds the JSON string, not the branch selector.
                    final String kind = json.isNull("kind")
                        ? null
                        : AppUtils.requireString("kind", json.opt("kind"));
                    final String updatedAt = json.isNull("updatedAt")
                        ? null
                        : AppUtils.requireString("updatedAt", json.opt("updatedAt"));
                    // Stored as a Long so that null can stand for a missing or JSON-null count.
                    final Long messageCount = json.isNull("messageCount")
                        ? null
                        : AppUtils.requireLong("messageCount", json.opt("messageCount"));
                    final String status = json.isNull("status")
                        ? null
                        : AppUtils.requireString("status", json.opt("status"));
                    final Boolean awaitingAnswer = json.isNull("awaitingAnswer")
                        ? null
                        : AppUtils.requireBoolean("awaitingAnswer", json.opt("awaitingAnswer"));
                    final String awaitingSince = json.isNull("awaitingSince")
                        ? null
                        : AppUtils.requireString("awaitingSince", json.opt("awaitingSince"));
                    final Boolean mayWrite = json.isNull("mayWrite")
                        ? null
                        : AppUtils.requireBoolean("mayWrite", json.opt("mayWrite"));
                    final String projectId = json.isNull("projectId")
                        ? null
                        : AppUtils.requireString("projectId", json.opt("projectId"));
                    final String organizationId = json.isNull("organizationId")
                        ? null
                        : AppUtils.requireString("organizationId", json.opt("organizationId"));
                    final String archivedAt = json.isNull("archivedAt")
                        ? null
                        : AppUtils.requireString("archivedAt", json.opt("archivedAt"));
                    final String originDeviceId = json.isNull("originDeviceId")
                        ? null
                        : AppUtils.requireString("originDeviceId", json.opt("originDeviceId"));
                    final String originDeviceLabel = json.isNull("originDeviceLabel")
                        ? null
                        : AppUtils.requireString("originDeviceLabel", json.opt("originDeviceLabel"));
                    final String originDeviceLastSeenAt = json.isNull("originDeviceLastSeenAt")
                        ? null
                        : AppUtils.requireString("originDeviceLastSeenAt", json.opt("originDeviceLastSeenAt"));
                    // createdAt is required here, while updatedAt and the other timestamps around
                    // it are optional.
                    final String createdAt = AppUtils.requireString("createdAt", json.opt("createdAt"));
                    final String nature = json.isNull("nature")
                        ? null
                        : AppUtils.requireString("nature", json.opt("nature"));
                    final String state = json.isNull("state")
                        ? null
                        : AppUtils.requireString("state", json.opt("state"));
                    // place is built only when present; inside it kind and asleep are required and
                    // the two device fields are optional, the same rule the pinned menu rows
                    // apply.
                    final ThreadPlace place;
                    if (json.isNull("place")) {
                        place = null;
                    } else {
                        final JSONObject placeObj = AppUtils.requireJsonObject("place", json.opt("place"));
                        place = new ThreadPlace(
                            AppUtils.requireString("kind", placeObj.opt("kind")),
                            placeObj.isNull("deviceId")
                                ? null
                                : AppUtils.requireString("deviceId", placeObj.opt("deviceId")),
                            placeObj.isNull("deviceLabel")
                                ? null
                                : AppUtils.requireString("deviceLabel", placeObj.opt("deviceLabel")),
                            AppUtils.requireBoolean("asleep", placeObj.opt("asleep"))
                        );
                    }
                    // attachment, when present, needs all three of kind, id and label.
                    final ThreadAttachment attachment;
                    if (json.isNull("attachment")) {
                        attachment = null;
                    } else {
                        final JSONObject attachmentObj = AppUtils.requireJsonObject("attachment", json.opt("attachment"));
                        attachment = new ThreadAttachment(
                            AppUtils.requireString("kind", attachmentObj.opt("kind")),
                            AppUtils.requireString("id", attachmentObj.opt("id")),
                            AppUtils.requireString("label", attachmentObj.opt("label"))
                        );
                    }
                    // lastActivityAt, lastMessageExcerpt and unread are all optional in a
                    // ThreadDto, unlike in the pinned menu rows.
                    final String lastActivityAt = json.isNull("lastActivityAt")
                        ? null
                        : AppUtils.requireString("lastActivityAt", json.opt("lastActivityAt"));
                    final String lastMessageExcerpt = json.isNull("lastMessageExcerpt")
                        ? null
                        : AppUtils.requireString("lastMessageExcerpt", json.opt("lastMessageExcerpt"));
                    final Boolean unread = json.isNull("unread")
                        ? null
                        : AppUtils.requireBoolean("unread", json.opt("unread"));
                    // lastWriter is not mapped to a model class: the nested JSONObject itself is
                    // kept, so whoever uses it reads its keys later.
                    final JSONObject lastWriter = json.isNull("lastWriter")
                        ? null
                        : AppUtils.requireJsonObject("lastWriter", json.opt("lastWriter"));
                    final Boolean pinned = json.isNull("pinned")
                        ? null
                        : AppUtils.requireBoolean("pinned", json.opt("pinned"));
                    final Boolean memoryEnabled = json.isNull("memoryEnabled")
                        ? null
                        : AppUtils.requireBoolean("memoryEnabled", json.opt("memoryEnabled"));
                    final String memoryOffBy = json.isNull("memoryOffBy")
                        ? null
                        : AppUtils.requireString("memoryOffBy", json.opt("memoryOffBy"));
                    final Boolean memoryMayEnable = json.isNull("memoryMayEnable")
                        ? null
                        : AppUtils.requireBoolean("memoryMayEnable", json.opt("memoryMayEnable"));
                    // menuPlace has its own pinned key, separate from the top-level pinned read
                    // above, and its sectionId may be null.
                    final ThreadMenuPlacePut menuPlace;
                    if (json.isNull("menuPlace")) {
                        menuPlace = null;
                    } else {
                        final JSONObject menuPlaceObj = AppUtils.requireJsonObject("menuPlace", json.opt("menuPlace"));
                        menuPlace = new ThreadMenuPlacePut(
                            menuPlaceObj.isNull("sectionId")
                                ? null
                                : AppUtils.requireString("sectionId", menuPlaceObj.opt("sectionId")),
                            AppUtils.requireBoolean("pinned", menuPlaceObj.opt("pinned"))
                        );
                    }
                    // Arguments follow the order in which the keys were read, with createdAt
                    // placed after originDeviceLastSeenAt; the constructor is positional, so
                    // moving an argument can swap two same-typed values such as strings without
                    // any compile error.
                    return new ThreadDto(id, assistantId, assistantRole, assistantName, title, kind, updatedAt, messageCount, status, awaitingAnswer, awaitingSince, mayWrite, projectId, organizationId, archivedAt, originDeviceId, originDeviceLabel, originDeviceLastSeenAt, createdAt, nature, state, place, attachment, lastActivityAt, lastMessageExcerpt, unread, lastWriter, pinned, memoryEnabled, memoryOffBy, memoryMayEnable, menuPlace);
                }

                // Model listing: a top-level object label plus a data array whose entries each
                // need id, object, created, owned_by and default. For a data array of two entries
                // the loop runs for i = 0 and 1, and the list holds two CalibreModel values in
                // array order.
                case 3: { // CalibreModelList
                    final String raw = source.body;
                    final JSONObject json = new JSONObject(raw);
                    final String object = AppUtils.requireString("object", json.opt("object"));
                    // data is passed to requireJsonArray; each element then goes through
                    // requireJsonObject before its five keys are read.
                    final JSONArray dataArr = AppUtils.requireJsonArray("data", json.opt("data"));
                    // Sized to the array length up front; an empty data array gives an empty list,
                    // not null.
                    final ArrayList<CalibreModel> data = new ArrayList<>(dataArr.length());
                    for (int i = 0; i < dataArr.length(); i++) {
                        // The name passed here labels the array slot rather than a single key,
                        // unlike the plain key names used elsewhere.
                        final JSONObject el = AppUtils.requireJsonObject("CalibreModelList.data[]", dataArr.opt(i));
                        data.add(new CalibreModel(
                            AppUtils.requireString("id", el.opt("id")),
                            AppUtils.requireString("object", el.opt("object")),
                            AppUtils.requireLong("created", el.opt("created")),
                            AppUtils.requireString("owned_by", el.opt("owned_by")),
                            AppUtils.requireBoolean("default", el.opt("default"))
                        ));
                    }
                    return new CalibreModelList(object, data);
                }

                // Whole thread menu: pinned rows, named sections, recents, waiting, counts and
                // place totals, all of them required at the top level.
                default: { // ThreadMenu
                    final String raw = source.body;
                    final JSONObject json = new JSONObject(raw);
                    // pinnedFolded is read first, then the pinned object and its threads array;
                    // the pinned total is read only after every row has been built.
                    final boolean pinnedFolded = AppUtils.requireBoolean("pinnedFolded", json.opt("pinnedFolded"));
                    final JSONObject pinnedObj = AppUtils.requireJsonObject("pinned", json.opt("pinned"));
                    final JSONArray pinnedArr = AppUtils.requireJsonArray("threads", pinnedObj.opt("threads"));
                    final int pinnedLength = pinnedArr.length();
                    // Pinned rows are built inline below as MenuThreadRow values, while section,
                    // recents and waiting rows are built by BridgeHelpers.parseChatSession.
                    final List pinnedThreads = new ArrayList<>(pinnedLength);
                    for (int i = 0; i < pinnedLength; i++) {
                        final JSONObject row = AppUtils.requireJsonObject("ThreadMenu.pinned.threads[]", pinnedArr.opt(i));
                        final String id = AppUtils.requireString("id", row.opt("id"));
                        final String assistantId = AppUtils.requireString("assistantId", row.opt("assistantId"));
                        final String assistantRole = row.isNull("assistantRole")
                            ? null
                            : AppUtils.requireString("assistantRole", row.opt("assistantRole"));
                        final String assistantName = row.isNull("assistantName")
                            ? null
                            : AppUtils.requireString("assistantName", row.opt("assistantName"));
                        final String title = row.isNull("title")
                            ? null
                            : AppUtils.requireString("title", row.opt("title"));
                        final String kind = row.isNull("kind")
                            ? null
                            : AppUtils.requireString("kind", row.opt("kind"));
                        final String updatedAt = row.isNull("updatedAt")
                            ? null
                            : AppUtils.requireString("updatedAt", row.opt("updatedAt"));
                        final Long messageCount = row.isNull("messageCount")
                            ? null
                            : AppUtils.requireLong("messageCount", row.opt("messageCount"));
                        final String status = row.isNull("status")
                            ? null
                            : AppUtils.requireString("status", row.opt("status"));
                        final Boolean awaitingAnswer = row.isNull("awaitingAnswer")
                            ? null
                            : AppUtils.requireBoolean("awaitingAnswer", row.opt("awaitingAnswer"));
                        final String awaitingSince = row.isNull("awaitingSince")
                            ? null
                            : AppUtils.requireString("awaitingSince", row.opt("awaitingSince"));
                        final Boolean mayWrite = row.isNull("mayWrite")
                            ? null
                            : AppUtils.requireBoolean("mayWrite", row.opt("mayWrite"));
                        final String projectId = row.isNull("projectId")
                            ? null
                            : AppUtils.requireString("projectId", row.opt("projectId"));
                        final String organizationId = row.isNull("organizationId")
                            ? null
                            : AppUtils.requireString("organizationId", row.opt("organizationId"));
                        final String archivedAt = row.isNull("archivedAt")
                            ? null
                            : AppUtils.requireString("archivedAt", row.opt("archivedAt"));
                        final String originDeviceId = row.isNull("originDeviceId")
                            ? null
                            : AppUtils.requireString("originDeviceId", row.opt("originDeviceId"));
                        final String originDeviceLabel = row.isNull("originDeviceLabel")
                            ? null
                            : AppUtils.requireString("originDeviceLabel", row.opt("originDeviceLabel"));
                        final String originDeviceLastSeenAt = row.isNull("originDeviceLastSeenAt")
                            ? null
                            : AppUtils.requireString("originDeviceLastSeenAt", row.opt("originDeviceLastSeenAt"));
                        // Compared with the ThreadDto branch, a pinned row makes createdAt,
                        // nature, state, place, lastActivityAt and unread required, so a missing
                        // one reaches its helper as null instead of being turned into null here.
                        final String createdAt = AppUtils.requireString("createdAt", row.opt("createdAt"));
                        final String nature = AppUtils.requireString("nature", row.opt("nature"));
                        final String state = AppUtils.requireString("state", row.opt("state"));
                        // place has no isNull guard here, so a null or missing place is passed
                        // straight to requireJsonObject.
                        final JSONObject placeObj = AppUtils.requireJsonObject("place", row.opt("place"));
                        final ThreadPlace place = new ThreadPlace(
                            AppUtils.requireString("kind", placeObj.opt("kind")),
                            placeObj.isNull("deviceId")
                                ? null
                                : AppUtils.requireString("deviceId", placeObj.opt("deviceId")),
                            placeObj.isNull("deviceLabel")
                                ? null
                                : AppUtils.requireString("deviceLabel", placeObj.opt("deviceLabel")),
                            AppUtils.requireBoolean("asleep", placeObj.opt("asleep"))
                        );
                        final ThreadAttachment attachment;
                        if (row.isNull("attachment")) {
                            attachment = null;
                        } else {
                            final JSONObject attachmentObj = AppUtils.requireJsonObject("attachment", row.opt("attachment"));
                            attachment = new ThreadAttachment(
                                AppUtils.requireString("kind", attachmentObj.opt("kind")),
                                AppUtils.requireString("id", attachmentObj.opt("id")),
                                AppUtils.requireString("label", attachmentObj.opt("label"))
                            );
                        }
                        // lastActivityAt is required for pinned rows but optional for a ThreadDto.
                        final String lastActivityAt = AppUtils.requireString("lastActivityAt", row.opt("lastActivityAt"));
                        final String lastMessageExcerpt = row.isNull("lastMessageExcerpt")
                            ? null
                            : AppUtils.requireString("lastMessageExcerpt", row.opt("lastMessageExcerpt"));
                        // unread is a primitive boolean here, unlike the nullable Boolean of the
                        // ThreadDto branch.
                        final boolean unread = AppUtils.requireBoolean("unread", row.opt("unread"));
                        final JSONObject lastWriter = row.isNull("lastWriter")
                            ? null
                            : AppUtils.requireJsonObject("lastWriter", row.opt("lastWriter"));
                        // The row-level pinned key stays nullable and is independent of
                        // menuPlace.pinned read below.
                        final Boolean isPinned = row.isNull("pinned")
                            ? null
                            : Boolean.valueOf(AppUtils.requireBoolean("pinned", row.opt("pinned")));
                        final Boolean memoryEnabled = row.isNull("memoryEnabled")
                            ? null
                            : Boolean.valueOf(AppUtils.requireBoolean("memoryEnabled", row.opt("memoryEnabled")));
                        final String memoryOffBy = row.isNull("memoryOffBy")
                            ? null
                            : AppUtils.requireString("memoryOffBy", row.opt("memoryOffBy"));
                        final Boolean memoryMayEnable = row.isNull("memoryMayEnable")
                            ? null
                            : Boolean.valueOf(AppUtils.requireBoolean("memoryMayEnable", row.opt("memoryMayEnable")));
                        // menuPlace stays optional in pinned rows and is built exactly as in the
                        // ThreadDto branch.
                        final ThreadMenuPlacePut menuPlace;
                        if (row.isNull("menuPlace")) {
                            menuPlace = null;
                        } else {
                            final JSONObject menuPlaceObj = AppUtils.requireJsonObject("menuPlace", row.opt("menuPlace"));
                            menuPlace = new ThreadMenuPlacePut(
                                menuPlaceObj.isNull("sectionId")
                                    ? null
                                    : AppUtils.requireString("sectionId", menuPlaceObj.opt("sectionId")),
                                AppUtils.requireBoolean("pinned", menuPlaceObj.opt("pinned"))
                            );
                        }
                        // sectionId is the one key a pinned row has beyond the ThreadDto fields,
                        // and it becomes the last constructor argument.
                        final String sectionId = row.isNull("sectionId")
                            ? null
                            : AppUtils.requireString("sectionId", row.opt("sectionId"));
                        // The first 32 arguments match the ThreadDto constructor call in order,
                        // with isPinned in the pinned slot, and sectionId follows as the 33rd.
                        pinnedThreads.add(new MenuThreadRow(id, assistantId, assistantRole, assistantName, title, kind, updatedAt, messageCount, status, awaitingAnswer, awaitingSince, mayWrite, projectId, organizationId, archivedAt, originDeviceId, originDeviceLabel, originDeviceLastSeenAt, createdAt, nature, state, place, attachment, lastActivityAt, lastMessageExcerpt, unread, lastWriter, isPinned, memoryEnabled, memoryOffBy, memoryMayEnable, menuPlace, sectionId));
                    }
                    // The pinned total comes from the total key, not from the array length, so a
                    // page of 3 rows can carry a total of 40.
                    final ThreadMenuPinned pinned = new ThreadMenuPinned(pinnedThreads,
                        AppUtils.requireLong("total", pinnedObj.opt("total")));
                    // sections is a top-level array and may be empty; each entry becomes one
                    // MenuSection in array order.
                    final JSONArray sectionsArr = AppUtils.requireJsonArray("sections", json.opt("sections"));
                    final int sectionsLength = sectionsArr.length();
                    final ArrayList<MenuSection> sections = new ArrayList<>(sectionsLength);
                    // Each section needs id, name, folded, threads and total; its total is read
                    // after its rows.
                    for (int i = 0; i < sectionsLength; i++) {
                        final JSONObject sec = AppUtils.requireJsonObject("ThreadMenu.sections[]", sectionsArr.opt(i));
                        final String id = AppUtils.requireString("id", sec.opt("id"));
                        final String name = AppUtils.requireString("name", sec.opt("name"));
                        final boolean folded = AppUtils.requireBoolean("folded", sec.opt("folded"));
                        final JSONArray secArr = AppUtils.requireJsonArray("threads", sec.opt("threads"));
                        final int secLength = secArr.length();
                        final ArrayList secThreads = new ArrayList<>(secLength);
                        for (int j = 0; j < secLength; j++) {
                            // Section rows skip the field-by-field parsing used for pinned rows:
                            // each element goes through requireJsonObject with its path label and
                            // is then handed to parseChatSession.
                            secThreads.add(BridgeHelpers.parseChatSession(
                                AppUtils.requireJsonObject("ThreadMenu.sections[].threads[]", secArr.opt(j))));
                        }
                        sections.add(new MenuSection(
                            id,
                            name,
                            folded,
                            secThreads,
                            AppUtils.requireLong("total", sec.opt("total"))
                        ));
                    }
                    // recents and waiting share the section shape without id, name or folded: a
                    // required threads array parsed row by row and a separate total.
                    final JSONObject recentsObj = AppUtils.requireJsonObject("recents", json.opt("recents"));
                    final JSONArray recentsArr = AppUtils.requireJsonArray("threads", recentsObj.opt("threads"));
                    final int recentsLength = recentsArr.length();
                    final List recentThreads = new ArrayList<>(recentsLength);
                    for (int i = 0; i < recentsLength; i++) {
                        recentThreads.add(BridgeHelpers.parseChatSession(
                            AppUtils.requireJsonObject("ThreadMenu.recents.threads[]", recentsArr.opt(i))));
                    }
                    final ThreadMenuRecents recents = new ThreadMenuRecents(recentThreads,
                        AppUtils.requireLong("total", recentsObj.opt("total")));
                    // waiting is parsed after recents; because keys are read in this fixed order,
                    // a failure in any earlier part ends run before this point.
                    final JSONObject waitingObj = AppUtils.requireJsonObject("waiting", json.opt("waiting"));
                    final JSONArray waitingArr = AppUtils.requireJsonArray("threads", waitingObj.opt("threads"));
                    final int waitingLength = waitingArr.length();
                    final ArrayList waitingThreads = new ArrayList<>(waitingLength);
                    for (int i = 0; i < waitingLength; i++) {
                        waitingThreads.add(BridgeHelpers.parseChatSession(
                            AppUtils.requireJsonObject("ThreadMenu.waiting.threads[]", waitingArr.opt(i))));
                    }
                    final MenuWaiting waiting = new MenuWaiting(waitingThreads,
                        AppUtils.requireLong("total", waitingObj.opt("total")));
                    // counts needs all six of all, unread, waiting, running, scheduled and
                    // archived; nothing compares them with the list totals read above.
                    final JSONObject countsObj = AppUtils.requireJsonObject("counts", json.opt("counts"));
                    final ThreadCounts counts = new ThreadCounts(
                        AppUtils.requireLong("all", countsObj.opt("all")),
                        AppUtils.requireLong("unread", countsObj.opt("unread")),
                        AppUtils.requireLong("waiting", countsObj.opt("waiting")),
                        AppUtils.requireLong("running", countsObj.opt("running")),
                        AppUtils.requireLong("scheduled", countsObj.opt("scheduled")),
                        AppUtils.requireLong("archived", countsObj.opt("archived"))
                    );
                    // places holds two totals, cloud and device, and becomes the last ThreadMenu
                    // constructor argument.
                    final JSONObject placesObj = AppUtils.requireJsonObject("places", json.opt("places"));
                    final ThreadMenuPlaces placeCounts = new ThreadMenuPlaces(
                        AppUtils.requireLong("cloud", placesObj.opt("cloud")),
                        AppUtils.requireLong("device", placesObj.opt("device"))
                    );
                    return new ThreadMenu(pinnedFolded, pinned, sections, recents, waiting, counts, placeCounts);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // compiler treat the catch as ending the method. The caught throwable itself leaves
            // run with its own type and stack trace, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given object is thrown unchanged; at the call
        // site T is inferred as RuntimeException, so run needs no throws clause.
        throw (T) thrown;
    }
}
