/*
 * Describes a game search response as a protobuf message. It carries the same paging, keyword,
 * game ids, group id, filter and sort fields as GameSearchReq, drops template, and adds
 * totalresults and a list of GameInfo results. Values go on a Builder, whose build() calls the
 * private constructor; the two list fields go through immutableCopyOf and the rest are assigned as
 * set. equals and hashCode cover all nine fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GameSearchRes extends Message {

	/**
	 * These are the values for unset fields. The constructor does not apply them, so any field
	 * left unset stays null.
	 */
	public static final String DEFAULT_KEYWORD = "";
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final Integer DEFAULT_TOTALRESULTS = 0;
	public static final List<Integer> DEFAULT_GAMEIDS = Collections.emptyList();
	public static final Long DEFAULT_GROUPID = 0L;
	public static final GameSearchFilter DEFAULT_FILTERBY = GameSearchFilter.UnknownFilter;
	public static final GameSearchSortBy DEFAULT_SORTBY = GameSearchSortBy.GameSortById;
	public static final List<GameInfo> DEFAULT_GAMES = Collections.emptyList();

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer index;
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer fetchs;
	/**
	 * totalresults takes tag 3, which GameSearchReq uses for keyword. As a result, every later
	 * field here is one tag higher than its counterpart in the request, and the bytes of one
	 * message cannot be read as the other.
	 */
	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer totalresults;	
	@ProtoField(tag = 4, type = Datatype.STRING)
	public final String keyword;
	@ProtoField(label = Label.REPEATED, tag = 5, type = Datatype.UINT32)
	public final List<Integer> gameids;
	@ProtoField(tag = 6, type = Datatype.UINT64)
	public final Long groupid;
	@ProtoField(tag = 7, type = Datatype.ENUM)
	public final GameSearchFilter filterby;
	@ProtoField(tag = 8, type = Datatype.ENUM)
	public final GameSearchSortBy sortby;
	/**
	 * Unlike gameids, games holds whole GameInfo messages. Its annotation gives no Datatype, the
	 * same as the other message-typed fields in these files.
	 */
	@ProtoField(label = Label.REPEATED, tag = 9)
	public final List<GameInfo> games;

	private GameSearchRes(GameSearchRes.Builder builder) {
		index = builder.index;
		fetchs = builder.fetchs;
		totalresults = builder.totalresults;
		keyword = builder.keyword;
		gameids = immutableCopyOf(builder.gameids);
		groupid = builder.groupid;
		filterby = builder.filterby;
		sortby = builder.sortby;
		// Both list fields, gameids and games, are passed through immutableCopyOf; the scalar and
		// enum fields are assigned directly.
		games = immutableCopyOf(builder.games);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<GameSearchRes> {

		public Integer index;
		public Integer fetchs;
		public Integer totalresults;		
		public String keyword;
		public List<Integer> gameids;
		public Long groupid;
		public GameSearchFilter filterby;
		public GameSearchSortBy sortby;
		public List<GameInfo> games;

		public Builder() {
			super();
		}

		/**
		 * A null message yields a Builder with every field null. Otherwise the two lists go
		 * through copyOf and the other fields are assigned directly.
		 */
		public Builder(GameSearchRes message) {
			super(message);
			if (message == null)
				return;
			index = message.index;
			fetchs = message.fetchs;
			totalresults = message.totalresults;
			keyword = message.keyword;
			gameids = copyOf(message.gameids);
			groupid = message.groupid;
			filterby = message.filterby;
			sortby = message.sortby;
			games = copyOf(message.games);
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}
		
		public Builder totalresults(Integer totalresults) {
			this.totalresults = totalresults;
			return this;
		}		

		public Builder keyword(String keyword) {
			this.keyword = keyword;
			return this;
		}

		public Builder gameids(List<Integer> gameids) {
			// checkForNulls rejects a null element here, because repeated uint32 cannot encode
			// null.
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

		public Builder games(List<GameInfo> games) {
			// The same null-element check applies to games. Setting the public field directly
			// bypasses it.
			this.games = checkForNulls(games);
			return this;
		}

		@Override
		public GameSearchRes build() {
			return new GameSearchRes(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof GameSearchRes))
			return false;
		GameSearchRes o = (GameSearchRes) obj;
		return equals(index, o.index) && equals(fetchs, o.fetchs)
				&& equals(totalresults, o.totalresults)
				&& equals(keyword, o.keyword)
				&& equals(gameids, o.gameids) && equals(groupid, o.groupid)
				&& equals(filterby, o.filterby) && equals(sortby, o.sortby)
				&& equals(games, o.games);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means the hash has not been computed yet. A result that truly is 0 is therefore
		// recomputed on each call.
		if (result == 0) {
			result = index != null ? index.hashCode() : 0;
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
			result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
			// Null lists contribute 1, the same as an empty list, while null scalars and enums
			// contribute 0. This applies to games as well.
			result = result * 37 + (gameids != null ? gameids.hashCode() : 1);
			result = result * 37 + (groupid != null ? groupid.hashCode() : 0);
			result = result * 37 + (filterby != null ? filterby.hashCode() : 0);
			result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
			result = result * 37 + (games != null ? games.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
