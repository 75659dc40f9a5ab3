/*
 * Immutable Wire protobuf response carrying a 64-bit uid, an act string and three repeated lists
 * of nested messages: week-report states, members and voice records. Callers fill the public
 * fields of the nested Builder through its chained setters, then call build(), which hands the
 * builder to the private constructor. The constructor snapshots each list, so later edits to the
 * builder never reach a built message. Builder(message) goes the other way, loading a message back
 * into a mutable builder. equals compares all five fields, and hashCode caches its result in the
 * hashCode field inherited from Message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ActRegMemberStateRes extends Message {

	public static final String DEFAULT_ACT = "";
	/**
	 * Fields stay null when unset; these DEFAULT_ values are what an absent field stands for, and
	 * callers must apply them themselves.
	 */
	public static final Long DEFAULT_UID = 0L;
	public static final List<ActRegMemberState> DEFAULT_WEEKREPORT = Collections.emptyList();
	public static final List<ActRegMembers> DEFAULT_MEMBERS = Collections.emptyList();
	public static final List<ActRegVoice> DEFAULT_VOICE = Collections.emptyList();
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final Long uid;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String act;
	@ProtoField(label = Message.Label.REPEATED, tag = 3)
	public final List<ActRegMemberState> weekReport;
	@ProtoField(label = Message.Label.REPEATED, tag = 4)
	public final List<ActRegMembers> members;
	@ProtoField(label = Message.Label.REPEATED, tag = 5)
	public final List<ActRegVoice> voice;

	private ActRegMemberStateRes(ActRegMemberStateRes.Builder builder) {
		this.uid = builder.uid;
		this.act = builder.act;
		// immutableCopyOf gives the message its own unmodifiable snapshot, so the builder can keep
		// changing its lists after build() without changing this message.
		this.weekReport = immutableCopyOf(builder.weekReport);
		this.members = immutableCopyOf(builder.members);
		this.voice = immutableCopyOf(builder.voice);
		// Hands the builder to the Message base class, so state the base builder holds travels
		// with the new message.
		this.setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ActRegMemberStateRes)) {
			return false;
		} else {
			ActRegMemberStateRes o = (ActRegMemberStateRes)other;
			return equals(this.uid, o.uid) && equals(this.act, o.act) && equals(this.weekReport, o.weekReport) && equals(this.members, o.members) && equals(this.voice, o.voice);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means the hash is not cached yet. A message whose hash really is 0 recomputes on
		// every call, which still gives the same answer because every field is final.
		if (hashCode == 0) {
			hashCode = this.uid != null?this.uid.hashCode():0;
			hashCode = hashCode * 37 + (this.act != null?this.act.hashCode():0);
			// A null list adds 1 here, the same as an empty list's List.hashCode, so an unset list
			// and an empty list hash alike.
			hashCode = hashCode * 37 + (this.weekReport != null?this.weekReport.hashCode():1);
			hashCode = hashCode * 37 + (this.members != null?this.members.hashCode():1);
			hashCode = hashCode * 37 + (this.voice != null?this.voice.hashCode():1);
			this.hashCode = hashCode;
		}

		return hashCode;
	}

	public static ActRegMemberStateRes.Builder newBuilder() {
		return new ActRegMemberStateRes.Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberStateRes> {
		public Long uid;
		public String act;
		public List<ActRegMemberState> weekReport;
		public List<ActRegMembers> members;
		public List<ActRegVoice> voice;

		public Builder() {
		}

		public Builder(ActRegMemberStateRes message) {
			super(message);
			// A null message yields an empty builder instead of failing.
			if (message != null) {
				this.uid = message.uid;
				this.act = message.act;
				// copyOf gives the builder a mutable copy, so editing it leaves the source
				// message's list untouched.
				this.weekReport = ActRegMemberStateRes.copyOf(message.weekReport);
				this.members = ActRegMemberStateRes.copyOf(message.members);
				this.voice = ActRegMemberStateRes.copyOf(message.voice);
			}

		}

		public ActRegMemberStateRes.Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public ActRegMemberStateRes.Builder act(String act) {
			this.act = act;
			return this;
		}

		public ActRegMemberStateRes.Builder weekReport(List<ActRegMemberState> weekReport) {
			// checkForNulls rejects a list that contains null elements, so a built message never
			// holds a null entry.
			this.weekReport = checkForNulls(weekReport);
			return this;
		}

		public ActRegMemberStateRes.Builder members(List<ActRegMembers> members) {
			this.members = checkForNulls(members);
			return this;
		}

		public ActRegMemberStateRes.Builder voice(List<ActRegVoice> voice) {
			this.voice = checkForNulls(voice);
			return this;
		}

		public ActRegMemberStateRes build() {
			return new ActRegMemberStateRes(this);
		}
	}
}
