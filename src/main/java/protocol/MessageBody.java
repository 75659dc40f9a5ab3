/*
 * Immutable protobuf message body in which every field is optional. It holds text and HTML
 * strings, a title, a content type number, nested messages for media and notices, and two repeated
 * MessagePub lists. The Builder collects fields, and build() passes it to the private constructor,
 * which wraps the two lists with immutableCopyOf and assigns the rest directly. equals and
 * hashCode compare and fold all nineteen fields in declaration order, and the hash is cached in
 * the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 消息体内容。
 */
public final class MessageBody extends Message {

	public static final String DEFAULT_HTML = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TXT = "";
	public static final Integer DEFAULT_CONTENTTYPE = 0;
	/**
	 * Collections.emptyList() is immutable, so these shared defaults cannot be altered through any
	 * reference to them.
	 */
	public static final List<MessagePub> DEFAULT_PUB = Collections.emptyList();
	public static final List<MessagePub> DEFAULT_AD = Collections.emptyList();

	/**
	 * Tag numbers, not field order, identify each field on the wire. Tags 11 to 20, 22 to 32, 38
	 * to 49 and 52 to 97 are unused here, and changing a tag breaks exchange with peers that
	 * encode the old one.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer contentType;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String txt;

	@ProtoField(tag = 3)
	public final MessageImage img;

	@ProtoField(tag = 4)
	public final MessageVoice voice;

	@ProtoField(tag = 5)
	public final MessageVideo video;

	/**
	 * As for the other message-typed fields, the type attribute is omitted; label REPEATED makes
	 * this a List.
	 */
	@ProtoField(tag = 6, label = Message.Label.REPEATED)
	public final List<MessagePub> pub;

	@ProtoField(tag = 7)
	public final MessageGroupNotice gnotice;

	@ProtoField(tag = 8, label = Message.Label.REPEATED)
	public final List<MessagePub> ad;

	/**
	 * activity reuses the MessagePub type of the two lists but holds a single message.
	 */
	@ProtoField(tag = 9)
	public final MessagePub activity;

	@ProtoField(tag = 10)
	public final MessageInputStatus inputstatus;

	@ProtoField(tag = 21)
	public final MessageTxtlink txtlink;

	@ProtoField(tag = 33, type = Message.Datatype.STRING)
	public final String html;

	@ProtoField(tag = 34)
	public final MessageUserApply userApply;

	@ProtoField(tag = 35)
	public final MessageEvent event;

	@ProtoField(tag = 36)
	public final MessageGroupApply groupApply;

	@ProtoField(tag = 37)
	public final MessageUserTask userTask;

	@ProtoField(tag = 50)
	public final UserInfo userinfo;

	@ProtoField(tag = 51)
	public final GroupInfo groupInfo;

	@ProtoField(tag = 98, type = Message.Datatype.STRING)
	public final String title;

	private MessageBody(Builder builder) {
		contentType = builder.contentType;
		txt = builder.txt;
		img = builder.img;
		voice = builder.voice;
		video = builder.video;
		// Only the two lists pass through immutableCopyOf. Every other field, nested messages
		// included, is assigned by reference, so those objects are shared between the builder and
		// the message.
		pub = immutableCopyOf(builder.pub);
		gnotice = builder.gnotice;
		ad = immutableCopyOf(builder.ad);
		activity = builder.activity;
		inputstatus = builder.inputstatus;
		txtlink = builder.txtlink;
		html = builder.html;
		userApply = builder.userApply;
		event = builder.event;
		groupApply = builder.groupApply;
		userTask = builder.userTask;
		userinfo = builder.userinfo;
		groupInfo = builder.groupInfo;
		title = builder.title;
		// setBuilder runs last and carries the builder's unknown fields into the message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean isEquals = true;
		if (other == this) {
			return isEquals;
		} else if (!(other instanceof MessageBody)) {
			isEquals = false;
		} else {
			MessageBody o = (MessageBody) other;
			// Stops at the first differing field. Unknown fields carried along from the builder
			// are not part of this comparison.
			if (!equals(contentType, o.contentType) || !equals(txt, o.txt)
					|| !equals(img, o.img) || !equals(voice, o.voice)
					|| !equals(video, o.video) || !equals(pub, o.pub)
					|| !equals(gnotice, o.gnotice) || !equals(ad, o.ad)
					|| !equals(activity, o.activity)
					|| !equals(inputstatus, o.inputstatus)
					|| !equals(txtlink, o.txtlink) || !equals(html, o.html)
					|| !equals(userApply, o.userApply)
					|| !equals(event, o.event)
					|| !equals(groupApply, o.groupApply)
					|| !equals(userTask, o.userTask)
					|| !equals(userinfo, o.userinfo)
					|| !equals(groupInfo, o.groupInfo)
					|| !equals(title, o.title)) {
				isEquals = false;
			}
		}
		return isEquals;
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Multiplying by 37 at each of the nineteen steps overflows int for most inputs. The wrap
		// does not matter here, because equals covers exactly the same fields, so equal bodies
		// still hash alike.
		if (hashCode == 0) {
			hashCode = contentType != null ? contentType.hashCode() : 0;
			hashCode = hashCode * 37 + (txt != null ? txt.hashCode() : 0);
			hashCode = hashCode * 37 + (img != null ? img.hashCode() : 0);
			hashCode = hashCode * 37 + (voice != null ? voice.hashCode() : 0);
			hashCode = hashCode * 37 + (video != null ? video.hashCode() : 0);
			// A null list contributes 1, the same value List.hashCode gives an empty list, so a
			// null and an empty pub fold in alike. A one-element list [a] contributes
			// 31+a.hashCode().
			hashCode = hashCode * 37 + (pub != null ? pub.hashCode() : 1);
			hashCode = hashCode * 37
					+ (gnotice != null ? gnotice.hashCode() : 0);
			hashCode = hashCode * 37 + (ad != null ? ad.hashCode() : 1);
			hashCode = hashCode * 37
					+ (activity != null ? activity.hashCode() : 0);
			hashCode = hashCode * 37
					+ (inputstatus != null ? inputstatus.hashCode() : 0);
			hashCode = hashCode * 37
					+ (txtlink != null ? txtlink.hashCode() : 0);
			hashCode = hashCode * 37 + (html != null ? html.hashCode() : 0);
			hashCode = hashCode * 37
					+ (userApply != null ? userApply.hashCode() : 0);
			hashCode = hashCode * 37 + (event != null ? event.hashCode() : 0);
			hashCode = hashCode * 37
					+ (groupApply != null ? groupApply.hashCode() : 0);
			hashCode = hashCode * 37
					+ (userTask != null ? userTask.hashCode() : 0);
			hashCode = hashCode * 37
					+ (userinfo != null ? userinfo.hashCode() : 0);
			hashCode = hashCode * 37
					+ (groupInfo != null ? groupInfo.hashCode() : 0);
			hashCode = hashCode * 37 + (title != null ? title.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<MessageBody> {

		public Integer contentType;

		public String txt;

		public MessageImage img;

		public MessageVoice voice;

		public MessageVideo video;

		public List<MessagePub> pub;

		public MessageGroupNotice gnotice;

		public List<MessagePub> ad;

		public MessagePub activity;

		public MessageInputStatus inputstatus;

		public MessageTxtlink txtlink;

		public String html;

		public MessageUserApply userApply;

		public MessageEvent event;

		public MessageGroupApply groupApply;

		public MessageUserTask userTask;

		public UserInfo userinfo;

		public GroupInfo groupInfo;

		public String title;

		public Builder() {
			super();
		}

		/**
		 * With a null message the builder starts empty, the same as the no-argument constructor.
		 * Otherwise all nineteen fields are taken over so one can be changed and the body rebuilt,
		 * with the two lists passed through copyOf.
		 */
		public Builder(MessageBody message) {
			super(message);
			if (message != null) {
				contentType = message.contentType;
				txt = message.txt;
				img = message.img;
				voice = message.voice;
				video = message.video;
				pub = copyOf(message.pub);
				gnotice = message.gnotice;
				ad = copyOf(message.ad);
				activity = message.activity;
				inputstatus = message.inputstatus;
				txtlink = message.txtlink;
				html = message.html;
				userApply = message.userApply;
				event = message.event;
				groupApply = message.groupApply;
				userTask = message.userTask;
				userinfo = message.userinfo;
				groupInfo = message.groupInfo;
				title = message.title;
			}
		}

		public Builder contentType(Integer contentType) {
			this.contentType = contentType;
			return this;
		}

		public Builder txt(String txt) {
			this.txt = txt;
			return this;
		}

		public Builder img(MessageImage img) {
			this.img = img;
			return this;
		}

		public Builder voice(MessageVoice voice) {
			this.voice = voice;
			return this;
		}

		public Builder video(MessageVideo video) {
			this.video = video;
			return this;
		}

		public Builder pub(List<MessagePub> pub) {
			// Unlike the other setters, the two list setters pass their argument through
			// checkForNulls before storing it.
			this.pub = checkForNulls(pub);
			return this;
		}

		public Builder gnotice(MessageGroupNotice gnotice) {
			this.gnotice = gnotice;
			return this;
		}

		public Builder ad(List<MessagePub> ad) {
			this.ad = checkForNulls(ad);
			return this;
		}

		public Builder activity(MessagePub activity) {
			this.activity = activity;
			return this;
		}

		public Builder inputstatus(MessageInputStatus inputstatus) {
			this.inputstatus = inputstatus;
			return this;
		}

		public Builder txtlink(MessageTxtlink txtlink) {
			this.txtlink = txtlink;
			return this;
		}

		public Builder html(String html) {
			this.html = html;
			return this;
		}

		public Builder userApply(MessageUserApply userApply) {
			this.userApply = userApply;
			return this;
		}

		public Builder event(MessageEvent event) {
			this.event = event;
			return this;
		}

		public Builder groupApply(MessageGroupApply groupApply) {
			this.groupApply = groupApply;
			return this;
		}

		public Builder userTask(MessageUserTask userTask) {
			this.userTask = userTask;
			return this;
		}

		public Builder userinfo(UserInfo userinfo) {
			this.userinfo = userinfo;
			return this;
		}

		public Builder groupInfo(GroupInfo groupInfo) {
			this.groupInfo = groupInfo;
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		@Override
		public MessageBody build() {
			// No field is REQUIRED, so build skips checkRequiredFields, and an empty builder
			// yields a body whose non-list fields are all null.
			return new MessageBody(this);
		}
	}
}
