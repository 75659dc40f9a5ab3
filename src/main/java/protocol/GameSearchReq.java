/*
 * Describes a game search request as a protobuf message. It carries paging through index and
 * fetchs, a keyword, a list of game ids, a group id, a filter and a sort order from the two enums,
 * and a GameInfo template. A Builder gathers the values, and build() passes it to the private
 * constructor, which neither checks nor defaults any field. equals compares all eight fields, and
 * hashCode folds them in the same order into a cached value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GameSearchReq extends Message {
	/**
	 * These are the values for unset fields; the constructor does not apply them, so unset fields
	 * stay null. The filter and sort defaults are both wire number 0: UnknownFilter and
	 * GameSortById.
	 */
	public static final String DEFAULT_KEYWORD = "";
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final List<Integer> DEFAULT_GAMEIDS = Collections
			.emptyList();
	public static final Long DEFAULT_GROUPID = 0L;
	public static final GameSearchFilter DEFAULT_FILTERBY = GameSearchFilter.UnknownFilter;
	public static final GameSearchSortBy DEFAULT_SORTBY = GameSearchSortBy.GameSortById;

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer index;
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer fetchs;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String keyword;
	@ProtoField(label = Label.REPEATED, tag = 4, type = Datatype.UINT32)
	public final List<Integer> gameids;
	@ProtoField(tag = 5, type = Datatype.UINT64)
	public final Long groupid;
	@ProtoField(tag = 6, type = Datatype.ENUM)
	public final GameSearchFilter filterby;
	@ProtoField(tag = 7, type = Datatype.ENUM)
	public final GameSearchSortBy sortby;
	@ProtoField(tag = 8)
	public final GameInfo template;

	private GameSearchReq(GameSearchReq.Builder builder) {
		index = builder.index;
		fetchs = builder.fetchs;
		keyword = builder.keyword;
		// gameids is the only list field and goes through immutableCopyOf; every other field is
		// assigned exactly as set on the Builder.
		gameids = immutableCopyOf(builder.gameids);
		groupid = builder.groupid;
		filterby = builder.filterby;
		sortby = builder.sortby;
		template = builder.template;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<GameSearchReq> {

		public Integer index;
		public Integer fetchs;
		public String keyword;
		public List<Integer> gameids;
		public Long groupid;
		public GameSearchFilter filterby;
		public GameSearchSortBy sortby;
		public GameInfo template;

		public Builder() {
			super();
		}

		/**
		 * A null message yields a Builder with every field null. Otherwise each field is carried
		 * over, with gameids going through copyOf and the scalars assigned directly.
		 */
		public Builder(GameSearchReq message) {
			super(message);
			if (message == null)
				return;
			index = message.index;
			fetchs = message.fetchs;
			keyword = message.keyword;
			gameids = copyOf(message.gameids);
			groupid = message.groupid;
			filterby = message.filterby;
			sortby = message.sortby;
			template = message.template;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		public Builder keyword(String keyword) {
			this.keyword = keyword;
			return this;
		}

		public Builder gameids(List<Integer> gameids) {
			// checkForNulls rejects a list with a null element, because a repeated uint32 field
			// has no way to encode null.
			this.gameids = checkForNulls(gameids);
			return this;
		}

		public Builder groupid(Long groupid) {
			this.groupid = groupid;
			return this;
		}

		public Builder filterby(GameSearchFilter filterby) {
			this.filterby = filterby;
			return this;
		}

		public Builder sortby(GameSearchSortBy sortby) {
			this.sortby = sortby;
			return this;
		}
		
		/**
		 * template is the only field whose type is another message. It is stored as given, with no
		 * checks.
		 */
		public Builder template(GameInfo template) {
			this.template = template;
			return this;
		}

		@Override
		public GameSearchReq build() {
			return new GameSearchReq(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof GameSearchReq))
			return false;
		GameSearchReq o = (GameSearchReq) obj;
		// The fields are compared in declaration order, and && stops at the first one that
		// differs.
		return equals(index, o.index) && equals(fetchs, o.fetchs)
				&& equals(keyword, o.keyword) && equals(gameids, o.gameids)
				&& equals(groupid, o.groupid) && equals(filterby, o.filterby)
				&& equals(sortby, o.sortby) && equals(template, o.template);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A computed 0 counts as "not cached", so such a hash is worked out again on every call.
		if (result == 0) {
			result = index != null ? index.hashCode() : 0;
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
			// A null gameids adds 1 rather than 0, which matches the hash of an empty list. Every
			// other null field adds 0.
			result = result * 37 + (gameids != null ? gameids.hashCode() : 1);
			result = result * 37 + (groupid != null ? groupid.hashCode() : 0);
			result = result * 37 + (filterby != null ? filterby.hashCode() : 0);
			result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
			result = result * 37 + (template != null ? template.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
