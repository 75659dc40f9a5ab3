/*
 * Immutable Wire protobuf response for a paged ad list. It carries a required page number, an
 * optional nested MessageBody called adbody, and a repeated list of AdEntity records. The nested
 * Builder collects these through chained setters. build() checks that page is set, and the private
 * constructor snapshots the entities list. Builder(message) loads a message back into a builder
 * for editing. equals and hashCode cover all three fields, and the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AdListRes extends Message {

	public static final Integer DEFAULT_PAGE = 0;
	public static final List<AdEntity> DEFAULT_ENTITIES = Collections.emptyList();
	@ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
	public final Integer page;
	@ProtoField(tag = 2)
	public final MessageBody adbody;
	@ProtoField(label = Message.Label.REPEATED, tag = 3)
	public final List<AdEntity> entities;

	private AdListRes(AdListRes.Builder builder) {
		this.page = builder.page;
		this.adbody = builder.adbody;
		// The entities list is copied into an unmodifiable snapshot. adbody is kept by reference,
		// since it is itself an immutable message.
		this.entities = immutableCopyOf(builder.entities);
		this.setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof AdListRes)) {
			return false;
		} else {
			AdListRes o = (AdListRes)other;
			return equals(this.page, o.page) && equals(this.adbody, o.adbody) && equals(this.entities, o.entities);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = this.page != null?this.page.hashCode():0;
			hashCode = hashCode * 37 + (this.adbody != null?this.adbody.hashCode():0);
			// A null entities list adds 1, the same as an empty list would, so the two cases hash
			// alike.
			hashCode = hashCode * 37 + (this.entities != null?this.entities.hashCode():1);
			this.hashCode = hashCode;
		}

		return hashCode;
	}

	public static AdListRes.Builder newBuilder() {
		return new AdListRes.Builder();
	}

	public static final class Builder extends Message.Builder<AdListRes> {
		public Integer page;
		public MessageBody adbody;
		public List<AdEntity> entities;

		public Builder() {
		}

		public Builder(AdListRes message) {
			super(message);
			if (message != null) {
				this.page = message.page;
				// adbody is shared with the source message rather than copied. Only the entities
				// list gets a fresh mutable copy.
				this.adbody = message.adbody;
				this.entities = AdListRes.copyOf(message.entities);
			}

		}

		public AdListRes.Builder page(Integer page) {
			this.page = page;
			return this;
		}

		public AdListRes.Builder adbody(MessageBody adbody) {
			this.adbody = adbody;
			return this;
		}

		public AdListRes.Builder entities(List<AdEntity> entities) {
			// checkForNulls rejects any null element, so each entry in a built list is a real
			// AdEntity.
			this.entities = checkForNulls(entities);
			return this;
		}

		public AdListRes build() {
			// Only page is required here. adbody and entities may both be absent when build()
			// runs.
			this.checkRequiredFields();
			return new AdListRes(this);
		}
	}
}
