/*
 * Validates artifact data from URLs and JSON events. parseArtifact pulls a UUID id out of an exact
 * /artifact/ path, parseChip checks an event's chip object against fixed key, kind and state sets
 * and length limits, and chipKey derives a string key from a chip's href. The methods are static
 * and share only the sets and pattern built once in the static initializer.
 */
package app.artifact;

import h7.t_2;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o7.a_2;
import o7.i_2;

import org.json.JSONObject;

import p7.e_2;
import p7.f_2;

import t5.k;

import util.DataObjectHelper;

public abstract class ArtifactUtils
{
    public static final Set kinds;
    public static final Set states;
    /**
     * The only keys a chip object may contain; a single extra key makes parseChip return null even
     * when every other field is valid.
     */
    public static final Set chipKeys;
    /**
     * Matches /artifact/ followed by a lowercase-hex UUID in 8-4-4-4-12 form, capturing the UUID
     * as group 1.
     */
    public static final t_2 artifactPathPattern;

    static {
        kinds = k.h(new String[]{"site", "html", "deck", "pdf", "document", "sheet", "image", "audio", "video", "model3d", "graphic", "flow", "scene", "scorm"});
        states = k.h(new String[]{"building", "ready", "failed"});
        chipKeys = k.h(new String[]{"kind", "title", "href", "previewHref", "state"});
        artifactPathPattern = new t_2("/artifact/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})");
    }

    public static Artifact parseArtifact(String url)
    {
        Artifact artifact = null;
        if (url != null) {
            t_2 connectionStateHolder = artifactPathPattern;
            connectionStateHolder.getClass();
            Matcher matcher = ((Pattern) connectionStateHolder.e).matcher(url);
            h7.k.e("matcher(...)", matcher);
            // Because matches() needs the whole url to be the path,
            // "/artifact/3f2b9c1e-7a4d-4e2b-9c1a-5d6e7f8a9b0c" yields that id, while a full https
            // URL, a trailing slash, a query string or uppercase hex yields null.
            f_2 matchResultHolder = !matcher.matches() ? null : new f_2(matcher, url);
            String id;
            if (matchResultHolder != null) {
            	// Index 1 of the holder's a() result is taken as the captured UUID; a null there
            	// means no Artifact is made.
            	if((id = (String)((e_2) matchResultHolder.a()).get(1))!=null){
            	    artifact = new Artifact(id);
					return artifact;
            	}
                return null;
            }
			return null;
        }
		return null;
    }

    public static String chipKey(ArtifactChip chip)
    {
        h7.k.f("chip", chip);
        // Looser than artifactPathPattern: any non-empty segment without '/', '?' or '#' counts,
        // and the pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^/artifact/([^/?#]+)$");
        h7.k.e("compile(...)", pattern);
        String href = chip.href;
        Matcher matcher = pattern.matcher(href);
        h7.k.e("matcher(...)", matcher);
        // With both anchors, find(0) only succeeds when the whole href is the path, so
        // "/artifact/abc" gives "chip:abc" while "/artifact/abc?v=2" falls through to
        // "chip:/artifact/abc?v=2".
        f_2 matchResultHolder = !matcher.find(0) ? null : new f_2(matcher, href);
        if (matchResultHolder != null) {
            String id = (String)((e_2) matchResultHolder.a()).get(1);
            if (id == null) {
                id = chip.href;
                return "chip:".concat(id);
            }
			return "chip:".concat(id);
        }
        return "chip:".concat(href);
    }

    public static ArtifactChip parseChip(JSONObject event)
    {
        Object chipValue = null;
        JSONObject optJSONObject = event == null ? null : event;
        if (optJSONObject != null) {
            chipValue = optJSONObject.opt("chip");
        }
        if(chipValue instanceof JSONObject)
        	optJSONObject = (JSONObject)chipValue;
        else
        	optJSONObject = null;
        if (optJSONObject == null) {
            return null;
        }
        Iterator iterator = optJSONObject.keys();
        h7.k.e("keys(...)", iterator);
        Iterator iterator2 = ((a_2) i_2.R(iterator)).iterator();
        // Any key outside the known chip keys rejects the chip
        String s;
        // The do-while exits with s holding the first key not in chipKeys, or with s null once
        // every key has been checked, so an empty object passes this step.
        do {
            if (iterator2.hasNext()) {
                s = (String)iterator2.next();
                continue;
            }
            else {
                s = null;
            }
            break;
        } while (chipKeys.contains(s));
        if (s != null) {
            return null;
        }
        Object kindValue = optJSONObject.opt("kind");
        String kind;
        if(kindValue instanceof String)
        	kind = (String)kindValue;
        else
        	kind = null;
        if (kind == null) {
            return null;
        }
        if (!kinds.contains(kind)) {
            return null;
        }
        Object titleValue = optJSONObject.opt("title");
        if(titleValue instanceof String)
        	titleValue = (String)titleValue;
        else
        	titleValue = null;
        if (titleValue == null) {
            return null;
        }
        // Emptiness is checked on the H0 result, and that result, not the raw title, is what gets
        // stored or truncated.
        s = p7.i_2.H0((String)titleValue).toString();
        if (s.length() <= 0) {
            return null;
        }
        Object hrefValue = optJSONObject.opt("href");
        String href;
        if(hrefValue instanceof String)
        	href = (String)hrefValue;
        else
        	href = null;
        if (href == null) {
            return null;
        }
        // This limit counts UTF-16 chars, so href must be 1 to 2048 chars long; the title below is
        // measured in code points instead.
        if (href.length() <= 0 || href.length() > 2048) {
            return null;
        }
        String previewHref;
        // An absent previewHref is allowed, but a present one that is not a string, JSON null
        // included, or is empty or over 2048 chars rejects the whole chip.
        if (!optJSONObject.has("previewHref")) {
            previewHref = null;
        }
        else {
            Object previewValue = optJSONObject.opt("previewHref");
            if(previewValue instanceof String)
            	previewHref = (String)previewValue;
            else
            	previewHref = null;
            if (previewHref == null) {
                return null;
            }
            if (previewHref.length() <= 0 || previewHref.length() > 2048) {
                return null;
            }
        }
        Object stateValue = optJSONObject.opt("state");
        String state;
        if(stateValue instanceof String)
        	state = (String)stateValue;
        else
        	state = null;
        if (state == null) {
            return null;
        }
        if (!states.contains(state)) {
            return null;
        }
        // Titles longer than 160 code points are cut to 159 and end with an ellipsis
        int[] codePoints = s.codePoints().toArray();
        String title;
        // A title of exactly 160 code points is kept whole; from 161 up, for example 200, the
        // first 159 code points go through I0 and get the ellipsis, and cutting by code points
        // never splits a surrogate pair.
        if (codePoints.length <= 160) {
            title = s;
        }
        else {
            title = DataObjectHelper.appendSuffix(p7.i_2.I0(new String(codePoints, 0, 159)).toString(), "\u2026");
        }
        return new ArtifactChip(kind, title, href, previewHref, state);
    }
}
