/*
 * Reports level statistics as three repeated lists of LevelNumberItems, charmLevel, worthLevel and
 * passionLevel, under tags 1 to 3 of a Wire message. Callers set each list through the Builder,
 * whose setters run checkForNulls. build() passes the builder to the private constructor, which
 * runs each list through immutableCopyOf. Equality requires all three lists to match, and hashCode
 * folds them in order, caching the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserLevelStatRes extends Message {

    /**
     * Shared empty defaults for the three lists, one per repeated field.
     */
    public static final List<LevelNumberItems> DEFAULT_CHARMLEVEL = Collections.emptyList();
    public static final List<LevelNumberItems> DEFAULT_WORTHLEVEL = Collections.emptyList();
    public static final List<LevelNumberItems> DEFAULT_PASSIONLEVEL = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED)
    public final List<LevelNumberItems> charmLevel;

    @ProtoField(tag = 2, label = REPEATED)
    public final List<LevelNumberItems> worthLevel;

    @ProtoField(tag = 3, label = REPEATED)
    public final List<LevelNumberItems> passionLevel;

    private UserLevelStatRes(Builder builder) {
        charmLevel = immutableCopyOf(builder.charmLevel);
        worthLevel = immutableCopyOf(builder.worthLevel);
        passionLevel = immutableCopyOf(builder.passionLevel);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserLevelStatRes)) return false;
        UserLevelStatRes other = (UserLevelStatRes) o;
        return equals(charmLevel, other.charmLevel)
                && equals(worthLevel, other.worthLevel)
                && equals(passionLevel, other.passionLevel);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null list counts as 1, like an empty list, so three null or empty lists give 1, then
        // 1*37+1 = 38, then 38*37+1 = 1407. Zero means not yet computed.
        if (result == 0) {
            result = charmLevel != null ? charmLevel.hashCode() : 1;
            result = result * 37 + (worthLevel != null ? worthLevel.hashCode() : 1);
            result = result * 37 + (passionLevel != null ? passionLevel.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserLevelStatRes> {

        public List<LevelNumberItems> charmLevel;
        public List<LevelNumberItems> worthLevel;
        public List<LevelNumberItems> passionLevel;

        public Builder() {
        }

        public Builder(UserLevelStatRes message) {
            super(message);
            // A null message leaves all three builder lists null after super has run.
            if (message == null) return;
            this.charmLevel = copyOf(message.charmLevel);
            this.worthLevel = copyOf(message.worthLevel);
            this.passionLevel = copyOf(message.passionLevel);
        }

        public Builder charmLevel(List<LevelNumberItems> charmLevel) {
            // checkForNulls runs only through these setters; direct assignment to the public list
            // fields skips it.
            this.charmLevel = checkForNulls(charmLevel);
            return this;
        }

        public Builder worthLevel(List<LevelNumberItems> worthLevel) {
            this.worthLevel = checkForNulls(worthLevel);
            return this;
        }

        public Builder passionLevel(List<LevelNumberItems> passionLevel) {
            this.passionLevel = checkForNulls(passionLevel);
            return this;
        }

        @Override
        public UserLevelStatRes build() {
            // No field is REQUIRED, so build() needs no checkRequiredFields call.
            return new UserLevelStatRes(this);
        }
    }
}
