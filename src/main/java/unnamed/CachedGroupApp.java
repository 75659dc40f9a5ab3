/*
 * Keeps a cached snapshot of one group app entry: consent and dissent voter uid sets, comments,
 * their counts, a hit count, a deleted flag and the revision of the last change. An instance is
 * built either from a JSON string through fromJson, which runs the parse helpers one after another
 * on the same object, or from protocol ExtProps through fromProps. Later changes are merged in
 * with applyGroupApp, which is gated by revision. toString writes the JSON keys that the parse
 * helpers read, so fromJson(app.toString()) rebuilds the same fields.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protocol.ExtComment;
import protocol.ExtProps;
import protocol.GroupApp;
import protocol.GroupAppOp;

public class CachedGroupApp implements Serializable{
	/**
	 * Revision of the last change merged into this object; 0 means none yet. applyGroupApp accepts
	 * only strictly larger revisions.
	 */
	public long revision = 0;

    public Set<Long> consentUids = new HashSet<Long>();
    /**
     * Stored as reported by the source, apart from consentUids; applyGroupApp changes the set but
     * never this count.
     */
    public int consentCount;

    public Set<Long> dissentUids = new HashSet<Long>();
    public int dissentCount;

    public List<CommentInfo> comments = new ArrayList<CommentInfo>();
    public int commentCount;

    /**
     * Becomes true when JSON "Valid" is 0, when props say deleted, or on a destroy op; no path
     * here sets it back to false.
     */
    public boolean deleted = false;

    public int hitCount;
    
    /**
     * A null or empty string, or malformed JSON, yields an object with default fields, never null.
     * Each parse helper catches its own missing-key errors, so an absent field does not stop the
     * fields after it.
     */
    public static CachedGroupApp fromJson(String json){
        CachedGroupApp app = new CachedGroupApp();
        if(!TextUtils.isEmpty(json)){
            JSONObject o = null;
            try {
                o = new JSONObject(json);
            } catch (JSONException e) {
                AppLog.error(null, "error parse group app");
                return app;
            }
            parseRevision(app, o);
            parseConsent(app, o);
            parseDissent(app, o);
            parseComments(app, o);
            parseDeleted(app, o);
            parseHitCount(app, o);
        }
        
        return app;
    }

    /**
     * A null props gives defaults. Each boxed field is copied only when non-null, so absent fields
     * keep their defaults (0, false, empty collections).
     */
    public static CachedGroupApp fromProps(ExtProps props){
        CachedGroupApp app = new CachedGroupApp();
        if(props != null){
            if(props.revision != null){
            	app.revision = props.revision.longValue();
            }
            if(props.deleted != null){
            	app.deleted = props.deleted.booleanValue();
            }

            if(props.comments != null){
                for(ExtComment comment : props.comments){
                	app.comments.add(new CommentInfo(comment.message, comment.uid.longValue(), String.valueOf(comment.timestamp)));
                }
            }
            if(props.commentCount != null){
            	app.commentCount = props.commentCount.intValue();
            }
            if(props.consentUids != null){
            	// Merges into the initially empty set; duplicate uids collapse.
            	app.consentUids.addAll(props.consentUids);
            }
            if(props.consentCount != null){
            	app.consentCount = props.consentCount.intValue();
            }
            if(props.dissentUids != null){
                app.dissentUids.addAll(props.dissentUids);
            }
            if(props.dissentCount != null){
                app.dissentCount = props.dissentCount.intValue();
            }
            if(props.hitCount != null){
            	app.hitCount = props.hitCount.intValue();
            }
        }
        return app;
    }

    /**
     * A missing or non-numeric "Revision" leaves the revision at 0.
     */
    public static void parseRevision(CachedGroupApp app,JSONObject o){
        try {
        	app.revision = o.getLong("Revision");
        } catch (JSONException e) {
        }
    }
    
    /**
     * The uid array and the count are read in separate try blocks, so a missing array does not
     * skip the count. If an element fails to parse, uids added before it are kept.
     */
    public static void parseConsent(CachedGroupApp app,JSONObject o){
        try {
            JSONArray uids = o.getJSONArray("Consent");

            for (int i = 0; i < uids.length(); i++) {
            	app.consentUids.add(uids.getLong(i));
            }
        } catch (JSONException ignored) {
        }

        try {
        	app.consentCount = o.getInt("ConsentCount");
        } catch (JSONException ignored) {
        }
    }
    
    public static void parseDissent(CachedGroupApp app,JSONObject o){
        try {
            JSONArray uids = o.getJSONArray("Dissent");

            for (int i = 0; i < uids.length(); i++) {
            	app.dissentUids.add(uids.getLong(i));
            }
        } catch (JSONException ignored) {
        }

        try {
        	app.dissentCount = o.getInt("DissentCount");
        } catch (JSONException ignored) {
        }
    }
    
    public static void parseComments(CachedGroupApp app,JSONObject o){
        try {
            // Every element needs "Msg", "Uid" and "Ts". The first element missing one ends the
            // loop, and comments added before it stay.
            JSONArray commentArray = o.getJSONArray("Comment");
            for (int i = 0; i < commentArray.length(); i++) {
                JSONObject comment = commentArray.getJSONObject(i);
                app.comments.add(new CommentInfo(comment.getString("Msg"),
                        comment.getLong("Uid"),
                        comment.getString("Ts")));
            }
        } catch (JSONException ignored) {
        }
        
         try {
        	app.commentCount = o.getInt("CommentCount");
        } catch (JSONException ignored) {
        }
    }

    public static void parseDeleted(CachedGroupApp app,JSONObject o){
        try {
            // Only a value of exactly 0 marks the entry deleted; any other value, or a missing
            // key, leaves the flag unchanged.
            if (o.getInt("Valid") == 0) {
            	app.deleted = true;
            }
        } catch (Exception ignored) {
        }
    }

    public static void parseHitCount(CachedGroupApp app,JSONObject o){
        try {
        	app.hitCount = o.getInt("HitCount");
        } catch (JSONException ignored) {
        }
    }
    
    /**
     * Ops with a null type or op, or a revision not larger than the current one, are ignored. For
     * example, with revision 5, ops at 4 or 5 are dropped, and an op at 6 is applied and sets
     * revision to 6. The counts and hitCount are not touched here.
     */
    public void applyGroupApp(GroupApp app){
        if (this.revision < app.revision && app.apptype != null && app.appop != null) {
            switch (app.apptype) {
                case GroupAppTypeConsent:
                    if (app.appop == GroupAppOp.GroupAppOpAdd) {
                    	// Adding to one set also removes the uid from the other set, so after an
                    	// add a uid is in at most one set. Removal ops touch only their own set.
                    	this.consentUids.add(app.uid);
                    	this.dissentUids.remove(app.uid);
                    } else {
                        this.consentUids.remove(app.uid);
                    }
                    break;
                case GroupAppTypeDissent:
                    if (app.appop == GroupAppOp.GroupAppOpAdd) {
                    	this.dissentUids.add(app.uid);
                    	this.consentUids.remove(app.uid);
                    } else {
                    	this.dissentUids.remove(app.uid);
                    }
                    break;
                case GroupAppTypeComment:
                    // Only adds are applied for comments; any other op changes nothing but still
                    // advances the revision below.
                    if (app.appop == GroupAppOp.GroupAppOpAdd) {
                    	this.comments.add(new CommentInfo(app));
                    }
                    break;
                case GroupAppTypeDestroy:
                	// Applies whatever the op is.
                	this.deleted = true;
                    break;
            }
            // Runs for every accepted op, including ones that changed nothing.
            this.revision = app.revision;
        }
    }

    @Override
    public String toString() {
        return toJsonString();
    }

    /**
     * "Valid" is written only when deleted, which matches parseDeleted treating a missing key as
     * not deleted. On a JSONException it logs and returns null.
     */
    private String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("Revision", this.revision);
            o.put("Consent", new JSONArray(this.consentUids));
            o.put("ConsentCount", this.consentCount);
            o.put("Dissent", new JSONArray(this.dissentUids));
            o.put("DissentCount", this.dissentCount);
            JSONArray comments = new JSONArray();
            for (CommentInfo comment : this.comments) {
                comments.put(comment.toJson());
            }
            o.put("Comment", comments);
            o.put("CommentCount", this.commentCount);
            o.put("HitCount", this.hitCount);
            if (this.deleted) {
            	o.put("Valid", 0);
            }
        } catch (JSONException e) {
            AppLog.error(this, "CachedGroupApp transfer to json string error");
            return null;
        }

        return o.toString();
    }

    /**
     * The timestamp is kept as a string, so the JSON "Ts" text and the numeric protocol timestamps
     * (turned into strings with String.valueOf) share one form.
     */
    public static class CommentInfo implements Serializable {
        public String msg;
        public String timestamp;
        public long uid;

        public CommentInfo(GroupApp app) {
            this.msg = app.msg;
            this.timestamp = String.valueOf(app.timestamp);
            this.uid = app.uid;
        }

        public CommentInfo(String msg, long uid, String timestamp) {
            this.msg = msg;
            this.uid = uid;
            this.timestamp = timestamp;
        }

        /**
         * Uses the same "Msg", "Uid" and "Ts" keys that parseComments reads.
         */
        public JSONObject toJson() {
            JSONObject o = new JSONObject();
            try {
                o.put("Msg", msg);
                o.put("Uid", uid);
                o.put("Ts", timestamp);
            } catch (JSONException e) {
                AppLog.error(this, "AppCommentInfo transfer to json string error");
                return null;
            }

            return o;
        }
    }
}
