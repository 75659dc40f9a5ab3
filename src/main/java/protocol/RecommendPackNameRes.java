/*
 * An immutable Wire message holding one required package name and a repeated list of recommended
 * names. Callers fill a Builder through its chained setters and then call build(). build() runs
 * checkRequiredFields and then passes the builder to the private constructor. Builder(message)
 * works the other way, seeding a builder from an existing message so it can be edited and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 推荐包名
 */
public final class RecommendPackNameRes extends Message
{
	/**
	 * This class never applies these defaults, so an unset packname or recommendName stays null in
	 * the built message.
	 */
	public static final String	 DEFAULT_PACKNAME		= "";

	public static final List<String> DEFAULT_RECOMMENDNAME	= Collections.emptyList();

	/**
	 * 包名
	 */
	@ProtoField (tag = 1, type = STRING, label = REQUIRED)
	public final String				 packname;

	/**
	 * 推荐名称
	 */
	@ProtoField (tag = 2, type = STRING, label = REPEATED)
	public final List<String>		 recommendName;

	private RecommendPackNameRes(Builder builder)
	{
		packname = builder.packname;
		recommendName = immutableCopyOf(builder.recommendName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof RecommendPackNameRes)) return false;
		RecommendPackNameRes o2 = (RecommendPackNameRes) o;
		return equals(packname, o2.packname)
			&& equals(recommendName, o2.recommendName);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		// The inherited hashCode field caches the result, and 0 means not yet computed, so a
		// message whose real hash is 0 recomputes it on every call.
		if (result == 0)
		{
			result = packname != null ? packname.hashCode() : 0;
			// A null list adds 1 where a null scalar adds 0; for example, packname "a" (hash 97)
			// with an empty list (List hash 1) gives 97 * 37 + 1 = 3590.
			result = result * 37 + (recommendName != null ? recommendName.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RecommendPackNameRes>
	{

		public String	 packname;

		public List<String> recommendName;

		public Builder()
		{}

		public Builder(RecommendPackNameRes message)
		{
			super(message);
			if (message == null) return;
			packname = message.packname;
			recommendName = copyOf(message.recommendName);
		}

		/**
		 * 包名
		 */
		public Builder packname(String packname)
		{
			this.packname = packname;
			return this;
		}

		/**
		 * 推荐名称
		 */
		public Builder recommendName(List<String> recommendName)
		{
			this.recommendName = checkForNulls(recommendName);
			return this;
		}

		@Override
		public RecommendPackNameRes build()
		{
			// packname is the only field labelled REQUIRED here, and the constructor runs only
			// after this check returns.
			checkRequiredFields();
			return new RecommendPackNameRes(this);
		}
	}
}
